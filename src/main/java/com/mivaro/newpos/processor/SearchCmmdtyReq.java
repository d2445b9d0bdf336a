/*
 * Carries a paged keyword search for commodities in one shop, sent as a JSON POST to a fixed
 * action on Configs.mHostUrl.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * Paging values are strings, so the caller formats the numbers itself, for example setPageNo("1");
 * a value never set stays null rather than 0.
 */
public class SearchCmmdtyReq extends JPostParams {

    /**
     * 页码
     */
    private String pageNo;
    /**
     * 每页条数
     */
    private String pageSize;
    /**
     * 搜索关键词
     */
    private String query;
    /**
     * 门店编号
     */
    private String shopCode;
    /**
     * Sort option has no description; it is stored and returned unchanged.
     */
    private String sortOperation;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getQuery() {
        return query;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getSortOperation() {
        return sortOperation;
    }

    /**
     * 页号
     *
     * @param pageNo
     */
    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * 每页条数
     *
     * @param pageSize
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setSortOperation(String sortOperation) {
        this.sortOperation = sortOperation;
    }

    @Override
    public String getAction() {
        return "/cart1/searchCmmdty.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
