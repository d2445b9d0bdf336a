/*
 * Holds the request body for the commission-details query: store code, quarter code, page number
 * and page size. Each field is serialized under the JSON key given in its SerializedName
 * annotation. MainPushCommissionPresenter fills the quarter code as the year, a dash and Q1–Q4,
 * and sets page and size itself; AchievementsRepository fixes the size at 10.
 */
package com.mivaro.mobile.lsy.sales.achievements.model;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

public class CommissionDetailsParams extends BaseParams {
    /**
     * 店铺code
     */
    @SerializedName("storeCode")
    private String storeCode;

    /**
     * 季度
     */
    @SerializedName("quarterCode")
    private String quarterCode;
    /**
     * 第几页
     */
    @SerializedName("pageNum")
    private int pageNum;
    /**
     * 每页的数量
     */
    @SerializedName("pageSize")
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getQuarterCode() {
        return quarterCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuarterCode(String quarterCode) {
        this.quarterCode = quarterCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getPrefix() {
        // The BaseParams prefix hook yields null for this request.
        return null;
    }
}
