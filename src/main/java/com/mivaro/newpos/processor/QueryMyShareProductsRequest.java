/*
 * Requests one page of a staff member's shared commodities in a shop from the myShare action under
 * Configs.mHostUrl, sent as JSON.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 请求/commodity/myShare.do
 */

public class QueryMyShareProductsRequest extends JPostParams {

    private String staffId;
    private String shopCode;    //查询的门店编码
    /**
     * Page number and page size are strings, so a numeric value has to be turned into text before
     * setting it. No range is checked here.
     */
    private String pageNo;      //页数
    private String size;        //每页条数

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/commodity/myShare.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getSize() {
        return size;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
