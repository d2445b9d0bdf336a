/*
 * One pending transfer-in line from the daily allot list. It holds identifiers, quantities and
 * times as strings, plus a client-side selection flag. Being Serializable, it can be written with
 * Java serialization, e.g. into an Android Intent extra. No serialVersionUID is declared, so the
 * JVM derives one from the class shape, and adding or removing fields changes it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean;

import java.io.Serializable;

/**
 * 每日调拨待入库
 */
public class DailyAllotPending implements Serializable {

    /**
     * allotItemNo and allotNo identify the line; the same names appear on DailyAllotPendingParam.
     */
    private String allotItemNo;
    private String allotNo;
    private String businessType;
    /**
     * Selection state starts false for every new instance. It is not transient, so it is
     * serialized along with the data fields.
     */
    private boolean isCheck = false;
    /**
     * 调拨数量
     */
    private String allotNum;
    private String allotDate;
    /**
     * 调拨时间
     */
    private String allotTime;
    /**
     * 商品名称
     */
    private String cmmdtyName;
    private String goodsCode;
    /**
     * 待入库数量
     */
    private String pendingNum;
    private String platformMerchant;
    private String snCmmdyCode;

    public String getAllotDate() {
        return allotDate;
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

    public String getAllotTime() {
        return allotTime;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getPendingNum() {
        return pendingNum;
    }

    public String getPlatformMerchant() {
        return platformMerchant;
    }

    public String getSnCmmdyCode() {
        return snCmmdyCode;
    }

    /**
     * The isCheck()/setCheck() pair follows the JavaBeans boolean pattern, so bean tools see a
     * property named check.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setAllotDate(String allotDate) {
        this.allotDate = allotDate;
    }

    public void setAllotItemNo(String allotItemNo) {
        this.allotItemNo = allotItemNo;
    }

    public void setAllotNo(String allotNo) {
        this.allotNo = allotNo;
    }

    public void setAllotNum(String allotNum) {
        this.allotNum = allotNum;
    }

    public void setAllotTime(String allotTime) {
        this.allotTime = allotTime;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setPendingNum(String pendingNum) {
        this.pendingNum = pendingNum;
    }

    public void setPlatformMerchant(String platformMerchant) {
        this.platformMerchant = platformMerchant;
    }

    public void setSnCmmdyCode(String snCmmdyCode) {
        this.snCmmdyCode = snCmmdyCode;
    }
}
