/*
 * Plain data holder for one sold item within a payment: code, name, amount, local order id,
 * quantity and sales type, each read and written only through getters and setters. It does not
 * implement Parcelable, so it cannot be put into a Parcel or Bundle as it is.
 */
package com.mivaro.newpos.entity;

/**
 * 实体商品和服务商品
 */


public class PayInfosBean {

    private String cmmdtyCode;

    private String cmmdtyName;

    /**
     * Amount and quantity are doubles here, unlike the string amounts of PayDetailBean, so values
     * such as 0.1 are held only approximately.
     */
    private double payAmount;

    /**
     * 本地单号
     */
    private String posOrderId;

    /**
     * 销售数量
     */
    private double saleQty;

    /**
     * 销售类型
     */
    private String sapOrderType;


    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public double getSaleQty() {
        return saleQty;
    }

    public String getSapOrderType() {
        return sapOrderType;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setSaleQty(double saleQty) {
        this.saleQty = saleQty;
    }

    public void setSapOrderType(String sapOrderType) {
        this.sapOrderType = sapOrderType;
    }
}
