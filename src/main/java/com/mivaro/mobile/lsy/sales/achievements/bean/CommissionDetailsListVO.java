/*
 * Carries one commission-detail row as flat String fields: order and item codes, order status and
 * direction, pay and pickup times, store, distributor and merchant identifiers, cmmdty fields, a
 * picture URL and two amounts. Every value, amounts and times included, is kept exactly as the
 * String it was given. Any parsing, formatting or arithmetic therefore happens in callers. A row
 * can be created empty and filled through setters, or built with only a store name and cmmdty name
 * set.
 */
package com.mivaro.mobile.lsy.sales.achievements.bean;

import java.io.Serializable;

public class CommissionDetailsListVO implements Serializable {
    private String omsOrderItemCode;
    private String omsOrderCode;
    private String orderDirection;
    /**
     * oriOmsOrderItemCode is a separate string beside omsOrderItemCode; nothing in this class
     * links the two or checks that either is set.
     */
    private String oriOmsOrderItemCode;
    private String orderStatus;
    /**
     * Both times are stored as plain strings with no format check here, so comparing or sorting
     * them depends on whatever text was supplied.
     */
    private String payTime;
    private String pickupTime;
    private String storeCode;
    private String snStoreCode;
    private String distributorCode;
    private String storeName;
    private String bMerchantName;
    private String cmmdtyCode;
    private String pfcTag;
    private String cmmdtyNum;
    private String estimatedAmount;//预估连单奖励
    private String picUrl;
    private String cmmdtyName;
    /**
     * orderAmount and estimatedAmount are both plain strings; no relation between them is computed
     * or enforced here, and an empty or non-numeric value is accepted as is.
     */
    private String orderAmount;

    /**
     * Leaves all nineteen fields null; every later value comes from the setters.
     */
    public CommissionDetailsListVO() {
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyNum() {
        return cmmdtyNum;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getEstimatedAmount() {
        return estimatedAmount;
    }

    public String getOmsOrderCode() {
        return omsOrderCode;
    }

    public String getOmsOrderItemCode() {
        return omsOrderItemCode;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderDirection() {
        return orderDirection;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOriOmsOrderItemCode() {
        return oriOmsOrderItemCode;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPfcTag() {
        return pfcTag;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public String getSnStoreCode() {
        return snStoreCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * The accessors keep the field's lowercase b, so they are getbMerchantName and
     * setbMerchantName rather than getBMerchantName. Anything that matches accessors by name sees
     * this spelling.
     */
    public String getbMerchantName() {
        return bMerchantName;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyNum(String cmmdtyNum) {
        this.cmmdtyNum = cmmdtyNum;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setEstimatedAmount(String estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
    }

    public void setOmsOrderCode(String omsOrderCode) {
        this.omsOrderCode = omsOrderCode;
    }

    public void setOmsOrderItemCode(String omsOrderItemCode) {
        this.omsOrderItemCode = omsOrderItemCode;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderDirection(String orderDirection) {
        this.orderDirection = orderDirection;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOriOmsOrderItemCode(String oriOmsOrderItemCode) {
        this.oriOmsOrderItemCode = oriOmsOrderItemCode;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPfcTag(String pfcTag) {
        this.pfcTag = pfcTag;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setSnStoreCode(String snStoreCode) {
        this.snStoreCode = snStoreCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setbMerchantName(String bMerchantName) {
        this.bMerchantName = bMerchantName;
    }

    /**
     * Every field is wrapped in single quotes, so a null field prints as 'null'. For example, a
     * row built with ("S1", "C1") prints storeName='S1' and cmmdtyName='C1', while the other
     * seventeen fields print as 'null'.
     */
    @Override
    public String toString() {
        return "CommissionDetailsListVO{" +
                "omsOrderItemCode='" + omsOrderItemCode + '\'' +
                ", omsOrderCode='" + omsOrderCode + '\'' +
                ", orderDirection='" + orderDirection + '\'' +
                ", oriOmsOrderItemCode='" + oriOmsOrderItemCode + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", payTime='" + payTime + '\'' +
                ", pickupTime='" + pickupTime + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", snStoreCode='" + snStoreCode + '\'' +
                ", distributorCode='" + distributorCode + '\'' +
                ", storeName='" + storeName + '\'' +
                ", bMerchantName='" + bMerchantName + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", pfcTag='" + pfcTag + '\'' +
                ", cmmdtyNum='" + cmmdtyNum + '\'' +
                ", estimatedAmount='" + estimatedAmount + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                '}';
    }

    /**
     * Sets only storeName and cmmdtyName. The other seventeen fields stay null, so getters such as
     * getOrderAmount or getPicUrl return null for rows built this way.
     */
    public CommissionDetailsListVO(String storeName,String cmmdtyName){
        this.storeName=storeName;
        this.cmmdtyName=cmmdtyName;
    }
}
