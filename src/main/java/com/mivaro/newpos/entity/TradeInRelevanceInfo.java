/*
 * Carries the details of one trade-in item between Android components by writing its twelve string
 * fields into a Parcel and rebuilding it from one. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order, because a Parcel holds no field names. The nested
 * QryOrderItemStatus constants give the text codes that queryOrderItemStatus is compared against.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeInRelevanceInfo implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel. With no public
     * constructor, new can be used only inside this package or in subclasses.
     */
    public static final Creator<TradeInRelevanceInfo> CREATOR = new Creator<TradeInRelevanceInfo>() {
        @Override
        public TradeInRelevanceInfo createFromParcel(Parcel in) {
            return new TradeInRelevanceInfo(in);
        }

        @Override
        public TradeInRelevanceInfo[] newArray(int size) {
            return new TradeInRelevanceInfo[size];
        }
    };

    /**
     * Order item status codes are held as strings, so a status must be compared by string
     * equality.
     */
    public static interface QryOrderItemStatus {
        String SERVICE_TO_DO = "1";
        String SERVICE_DOING = "2";
        String SERVICE_FINISH = "3";
        String SERVICE_CANCEL = "4";
        /**
         * PAYING is "70" and PAYED is "7". A prefix or contains test for "7" would also match
         * "70", so use equals.
         */
        String PAYING = "70";
        String PAYED = "7";
        String PAY_FAIL = "8";
    }

    /**
     * Amounts such as evaluatePrice and overFlowAmount are kept as text; any parsing to numbers is
     * left to callers.
     */
    private String itemCode;//商品编码
    private String itemName;//商品名称
    private String suppCode;//SCMS供应商编码
    private String recyclingWay;//回收方式
    private String evaluatePrice;//取中价
    private String hxSubsidy;//回馈补贴
    private String evaluationCode;//估价单号
    private String overFlowAmount;//溢价金额
    private String brand;//品牌ID
    private String reserveTime;//预约上门时间
    private String asomOrderId;//旧换新订单ID
    private String queryOrderItemStatus;//订单商品状态，取值见 QryOrderItemStatus

    /**
     * Reads the fields in the same sequence writeToParcel writes them. If a field moves in only
     * one of the two methods, every later field receives its neighbour's value.
     */
    protected TradeInRelevanceInfo(Parcel in) {
        itemCode = in.readString();
        itemName = in.readString();
        suppCode = in.readString();
        recyclingWay = in.readString();
        evaluatePrice = in.readString();
        hxSubsidy = in.readString();
        evaluationCode = in.readString();
        overFlowAmount = in.readString();
        brand = in.readString();
        reserveTime = in.readString();
        asomOrderId = in.readString();
        queryOrderItemStatus = in.readString();
    }

    public String getAsomOrderId() {
        return asomOrderId;
    }

    public String getBrand() {
        return brand;
    }

    public String getEvaluatePrice() {
        return evaluatePrice;
    }

    public String getEvaluationCode() {
        return evaluationCode;
    }

    public String getHxSubsidy() {
        return hxSubsidy;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getOverFlowAmount() {
        return overFlowAmount;
    }

    public String getQueryOrderItemStatus() {
        return queryOrderItemStatus;
    }

    public String getRecyclingWay() {
        return recyclingWay;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public String getSuppCode() {
        return suppCode;
    }

    public void setAsomOrderId(String asomOrderId) {
        this.asomOrderId = asomOrderId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setEvaluatePrice(String evaluatePrice) {
        this.evaluatePrice = evaluatePrice;
    }

    public void setEvaluationCode(String evaluationCode) {
        this.evaluationCode = evaluationCode;
    }

    public void setHxSubsidy(String hxSubsidy) {
        this.hxSubsidy = hxSubsidy;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setOverFlowAmount(String overFlowAmount) {
        this.overFlowAmount = overFlowAmount;
    }

    public void setQueryOrderItemStatus(String queryOrderItemStatus) {
        this.queryOrderItemStatus = queryOrderItemStatus;
    }

    public void setRecyclingWay(String recyclingWay) {
        this.recyclingWay = recyclingWay;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public void setSuppCode(String suppCode) {
        this.suppCode = suppCode;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemCode);
        dest.writeString(itemName);
        dest.writeString(suppCode);
        dest.writeString(recyclingWay);
        dest.writeString(evaluatePrice);
        dest.writeString(hxSubsidy);
        dest.writeString(evaluationCode);
        dest.writeString(overFlowAmount);
        dest.writeString(brand);
        dest.writeString(reserveTime);
        dest.writeString(asomOrderId);
        dest.writeString(queryOrderItemStatus);
    }
}
