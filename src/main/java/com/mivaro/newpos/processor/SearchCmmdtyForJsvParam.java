/*
 * Holds a paged commodity search driven by recognised jsv text, posted as JSON to a fixed action
 * on Configs.mHostUrl. The caller sets the group, the text, the shop, the sort value and the
 * paging through setters before the request is sent.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
* 语音搜索
*/
public class SearchCmmdtyForJsvParam extends JPostParams {
    /** 所在分组Id */
    private String groupId;
    /**jsv识别内容*/
    private String jsvValue;
    /**第几页*/
    private int pageNo;
    /**每页大小*/
    private int pageSize;
    /**营业员所在门店编码*/
    private String shopCode;
    /**
     * Sort value is an opaque string; nothing here limits which values it may take.
     */
    private String sortOperation;

    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getJsvValue() {
        return jsvValue;
    }

    /**
     * pageNo and pageSize are ints, so if never set they read as 0 rather than null, unlike the
     * string paging in SearchCmmdtyReq.
     */
    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getSortOperation() {
        return sortOperation;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setJsvValue(String jsvValue) {
        this.jsvValue = jsvValue;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setSortOperation(String sortOperation) {
        this.sortOperation = sortOperation;
    }

    /*
    * 拼接请求Action
    */
    @Override
    public String getAction() {
        return "/cart1/searchCmmdtyForJsv.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
