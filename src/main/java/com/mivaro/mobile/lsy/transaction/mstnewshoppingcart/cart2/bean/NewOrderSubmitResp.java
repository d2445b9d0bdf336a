/*
 * Describes one entry of an order submit response as text. It holds a commodity code, a
 * distributor code, an error description, an isEnough flag, a count and blueAConsistent.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

public class NewOrderSubmitResp {

    private String blueAConsistent;
    private String cmmdtyCode; //商品编码
    private String distributorCode;  //注销店铺编码
    private String errorDesc;
    /**
     * Kept as text with no boolean helper, so its values reach readers unchanged and it may be
     * null.
     */
    private String isEnough;
    /**
     * A count kept as text. It must be parsed before any arithmetic, and Integer.parseInt throws
     * NumberFormatException on null or non-digit text.
     */
    private String num;

    public String getBlueAConsistent() {
        return blueAConsistent;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getIsEnough() {
        return isEnough;
    }

    public String getNum() {
        return num;
    }

    public void setBlueAConsistent(String blueAConsistent) {
        this.blueAConsistent = blueAConsistent;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setIsEnough(String isEnough) {
        this.isEnough = isEnough;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
