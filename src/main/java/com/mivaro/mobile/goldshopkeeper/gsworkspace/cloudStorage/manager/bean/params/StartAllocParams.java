/*
 * Request for starting an allocation order. The constructor requires the store code and order
 * number, and setters can add the receiver's name, phones and address down to town level plus an
 * address flag. Only setAllotNo and setStoreCode return this; the rest return void, so the
 * receiver fields cannot be chained.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params;

import com.google.gson.annotations.SerializedName;

public class StartAllocParams extends BaseParams {
    /**
     * addressOptFlag has a setter but no getter, and its values are not defined here.
     */
    @SerializedName("addressOptFlag")
    private String addressOptFlag;

    /**
     * 顾客所在市
     */
    @SerializedName("receiverCity")
    private String receiverCity;

    /**
     * 顾客详细地址
     */
    @SerializedName("receiverDetailAddress")
    private String receiverDetailAddress;

    /**
     * 顾客所在区
     */
    @SerializedName("receiverDistrict")
    private String receiverDistrict;

    /**
     * 顾客手机号码
     */
    @SerializedName("receiverMobile")
    private String receiverMobile;

    /**
     * 顾客姓名
     */
    @SerializedName("receiverName")
    private String receiverName;

    /**
     * 顾客所在省
     */
    @SerializedName("receiverProvince")
    private String receiverProvince;

    /**
     * 顾客固定电话（座机）
     */
    @SerializedName("receiverTelephone")
    private String receiverTelephone;

    /**
     * 顾客所在乡/镇/街道
     */
    @SerializedName("receiverTown")
    private String receiverTown;

    /**
     * 门店编码
     */
    @SerializedName("storeCode")
    private String storeCode;

    /**
     * 订单号
     */
    @SerializedName("allotNo")
    private String allotNo;

    /**
     * Both required values are Strings, so swapping them still compiles; every other field starts
     * null.
     */
    public StartAllocParams(String storeCode, String allotNo) {
        this.storeCode = storeCode;
        this.allotNo = allotNo;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setAddressOptFlag(String addressOptFlag) {
        this.addressOptFlag = addressOptFlag;
    }

    public StartAllocParams setAllotNo(String allotNo) {
        this.allotNo = allotNo;
        return this;
    }

    /**
     * The receiver setters are write-only: no getter in this class reads these fields back.
     */
    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
    }

    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public void setReceiverTelephone(String receiverTelephone) {
        this.receiverTelephone = receiverTelephone;
    }

    public void setReceiverTown(String receiverTown) {
        this.receiverTown = receiverTown;
    }

    public StartAllocParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    /**
     * Prints only storeCode and allotNo, e.g. StartAllocParams{storeCode='S1', allotNo='O1'}, so
     * the receiver's name, phones and address never appear in the output.
     */
    @Override
    public String toString() {
        return "StartAllocParams{" +
                "storeCode='" + storeCode + '\'' +
                ", allotNo='" + allotNo + '\'' +
                '}';
    }
}
