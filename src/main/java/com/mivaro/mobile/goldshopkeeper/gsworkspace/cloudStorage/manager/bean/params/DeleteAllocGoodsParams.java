/*
 * Request for deleting goods from an allocation order, naming the store, the order number and the
 * sub-order serial numbers to remove.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params;

import com.google.gson.annotations.SerializedName;

public class DeleteAllocGoodsParams extends BaseParams {

    /**
     * 门店Code
     */
    @SerializedName("storeCode")
    private String storeCode;

    /**
     * 子单流水号
     */
    @SerializedName("allotItemNos")
    private String allotItemNos;
    /**
     * 子单订单号
     */
    @SerializedName("allotNo")
    private String allotNo;

    /**
     * The constructor is the only way to build one, so all three values are given up front; the
     * fluent setters can then replace any of them, e.g. new DeleteAllocGoodsParams("S1", "I1",
     * "O1").setAllotNo("O2").
     */
    public DeleteAllocGoodsParams(String storeCode, String allotItemNos, String allotNo) {
        this.storeCode = storeCode;
        this.allotItemNos = allotItemNos;
        this.allotNo = allotNo;
    }

    /**
     * allotItemNos is a single String even though its name is plural; no splitting or joining
     * happens in this class.
     */
    public String getAllotItemNos() {
        return allotItemNos;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public DeleteAllocGoodsParams setAllotItemNos(String allotItemNos) {
        this.allotItemNos = allotItemNos;
        return this;
    }

    public DeleteAllocGoodsParams setAllotNo(String allotNo) {
        this.allotNo = allotNo;
        return this;
    }

    public DeleteAllocGoodsParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    @Override
    public String toString() {
        return "DeleteAllocGoodsParams{" +
                "storeCode='" + storeCode + '\'' +
                ", allotItemNos='" + allotItemNos + '\'' +
                ", allotNo='" + allotNo + '\'' +
                '}';
    }
}
