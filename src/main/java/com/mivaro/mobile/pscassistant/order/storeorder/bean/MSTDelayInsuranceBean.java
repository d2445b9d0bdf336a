/*
 * Holds one commodity's code, image, name, price, order type, quantity and two flags as plain
 * Strings, and reaches callers as the cmmdtyInfo part of MSTDelayInsuranceData. Unlike the cart
 * item bean it has no parcel support, so it cannot be put into an Intent or Bundle as a
 * Parcelable.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

public class MSTDelayInsuranceBean {
    private String cmmdtyCode;
    private String cmmdtyImage;
    private String cmmdtyName;
    private String cmmdtyPrice;
    /**
     * entImeiFlag and mustNeedEnt share their names with fields of MSTInsuranceCommitBean; their
     * values are not interpreted anywhere in this class.
     */
    private String entImeiFlag;
    private String mustNeedEnt;
    private String orderType;
    private String quantity;



    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public String getCmmdtyImage() {
        return cmmdtyImage;
    }

    public void setCmmdtyImage(String cmmdtyImage) {
        this.cmmdtyImage = cmmdtyImage;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public String getCmmdtyPrice() {
        return cmmdtyPrice;
    }

    public void setCmmdtyPrice(String cmmdtyPrice) {
        this.cmmdtyPrice = cmmdtyPrice;
    }

    public String getEntImeiFlag() {
        return entImeiFlag;
    }

    public void setEntImeiFlag(String entImeiFlag) {
        this.entImeiFlag = entImeiFlag;
    }

    public String getMustNeedEnt() {
        return mustNeedEnt;
    }

    public void setMustNeedEnt(String mustNeedEnt) {
        this.mustNeedEnt = mustNeedEnt;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

}
