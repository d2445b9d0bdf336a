/*
 * Parameters for a paged main commodity list. Like HomeActivitiesParams, it has getters as well as
 * setters. Its seven String fields map one-to-one to the keys in their @SerializedName
 * annotations, and getPrefix returns null.
 */
package com.mivaro.mobile.home.model;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

public class MainCmmdtyListParams extends BaseParams {
    /**
     * changeLabelTime is a String, so any time value must be formatted by the caller before it is
     * set.
     */
    @SerializedName("changeLabelTime")
    private String changeLabelTime;
    @SerializedName("classifyId")
    private String classifyId;
    /**
     * pageNum and pageSize are Strings, as in CmmdtyListParams, so Gson writes them as JSON
     * strings.
     */
    @SerializedName("pageNum")
    private String pageNum;
    @SerializedName("pageSize")
    private String pageSize;
    @SerializedName("sort")
    private String sort;
    @SerializedName("storeCode")
    private String storeCode;
    /**
     * vsaTag is sent under the key "vsaTag" exactly as set; like every field here, it stays null
     * until its setter is called.
     */
    @SerializedName("vsaTag")
    private String vsaTag;

    public String getChangeLabelTime() {
        return changeLabelTime;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSort() {
        return sort;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getVsaTag() {
        return vsaTag;
    }

    public void setChangeLabelTime(String changeLabelTime) {
        this.changeLabelTime = changeLabelTime;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setVsaTag(String vsaTag) {
        this.vsaTag = vsaTag;
    }

    @Override
    public String getPrefix() {
        return null;
    }
}
