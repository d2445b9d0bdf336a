/*
 * Request for changing the quantity on one line of an allocation order, identified by store, order
 * number and the line's sub-order serial number. All four values are Strings, set in the
 * constructor and replaceable through fluent setters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params;

import com.google.gson.annotations.SerializedName;

public class UpdateAllocLineNumberParams extends BaseParams {

    /**
     * 门店编码
     */
    @SerializedName("storeCode")
    private String storeCode;

    /**
     * 商品数量
     */
    @SerializedName("allotNum")
    private String allotNum;

    /**
     * 子单流水号
     */
    @SerializedName("allotItemNo")
    private String allotItemNo;
    /**
     * 分单号
     */
    @SerializedName("allotNo")
    private String allotNo;

    /**
     * Arguments come in the order storeCode, allotNum, allotItemNo, allotNo, and since all are
     * Strings a swap still compiles; e.g. new UpdateAllocLineNumberParams("S1", "2", "I1", "O1")
     * sets quantity 2 on line I1 of order O1.
     */
    public UpdateAllocLineNumberParams(String storeCode, String allotNum, String allotItemNo, String allotNo) {
        this.storeCode = storeCode;
        this.allotNum = allotNum;
        this.allotItemNo = allotItemNo;
        this.allotNo = allotNo;
    }

    public String getAllotItemNo() {
        return allotItemNo;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getAllotNum() {
        return allotNum;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public UpdateAllocLineNumberParams setAllotItemNo(String allotItemNo) {
        this.allotItemNo = allotItemNo;
        return this;
    }

    public UpdateAllocLineNumberParams setAllotNo(String allotNo) {
        this.allotNo = allotNo;
        return this;
    }

    /**
     * The quantity stays a String, so neither its number form nor its range is checked here.
     */
    public UpdateAllocLineNumberParams setAllotNum(String allotNum) {
        this.allotNum = allotNum;
        return this;
    }

    public UpdateAllocLineNumberParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    @Override
    public String toString() {
        return "UpdateAllocLineNumberParams{" +
                "storeCode='" + storeCode + '\'' +
                ", allotNum='" + allotNum + '\'' +
                ", allotItemNo='" + allotItemNo + '\'' +
                ", allotNo='" + allotNo + '\'' +
                '}';
    }
}
