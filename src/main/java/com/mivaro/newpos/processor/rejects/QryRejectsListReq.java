/*
 * Holds paging and filter values for a POST to /blp/queryBlpList.do, with the host read from
 * Configs.mHostUrl and the JSON flag set. Every field, including page and pageSize, is a String.
 * Callers must therefore turn numbers into text before setting them. Nothing here checks their
 * range or format.
 */
package com.mivaro.newpos.processor.rejects;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryRejectsListReq extends JPostParams{

    /**
     * Inside this class the simple name System refers to this field, so any use of the
     * java.lang.System class here must be written with its full name.
     */
    private String System;

    private String areaCode;
    private String buyerCode;
    private String cityCode;
    private String page;
    private String pageSize;
    private String type;

    public String getAreaCode() {
        return areaCode;
    }

    public String getBuyerCode() {
        return buyerCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSystem() {
        return System;
    }

    public String getType() {
        return type;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSystem(String system) {
        // No this. prefix is needed because the field name differs from the parameter only in the
        // case of its first letter.
        System = system;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getAction() {
        return "/blp/queryBlpList.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
