/*
 * Carries the result of editing a BlueA amount for one product line: display message and type,
 * report flag, quantity, amounts and owner codes. Every value is a String, amounts and quantity
 * included, so callers parse before doing arithmetic and handle null or non-numeric text
 * themselves. No field has a default, so unset fields read as null.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

/**
 *修改金额Data
 */

public class MSTNewEditBlueAAmountData {
    private String blueADisplayMsg;//	蓝A优惠的提示信息	String	—
    private String blueADisplayType;  //蓝A优惠提示类型  String	—
    private String deficitFlag;// 特批报备标识	String	—
    /**
     * Quantity is kept as text, and Integer.parseInt throws NumberFormatException on null or
     * non-digit input, so guard before converting.
     */
    private String num;// 数量	String	—
    private String productCode;// 商品code	String	—
    /**
     * The line discount total and the discounted subtotal arrive as separate values, and nothing
     * here derives one from the other, so both must be read from the response.
     */
    private String realFavAmount; //商品单行总优惠金额	String	—
    private String realTotalFavAmount; //  折后商品小计	String	—
    private String supplierCode; //	商品所属的供应商Code	String	—
    private String wholesalerCode; //商品所属的批发商Code	String	—

    public String getBlueADisplayMsg() {
        return blueADisplayMsg;
    }

    public String getBlueADisplayType() {
        return blueADisplayType;
    }

    public String getDeficitFlag() {
        return deficitFlag;
    }

    public String getNum() {
        return num;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getRealFavAmount() {
        return realFavAmount;
    }

    public String getRealTotalFavAmount() {
        return realTotalFavAmount;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getWholesalerCode() {
        return wholesalerCode;
    }

    public void setBlueADisplayMsg(String blueADisplayMsg) {
        this.blueADisplayMsg = blueADisplayMsg;
    }

    public void setBlueADisplayType(String blueADisplayType) {
        this.blueADisplayType = blueADisplayType;
    }

    public void setDeficitFlag(String deficitFlag) {
        this.deficitFlag = deficitFlag;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRealFavAmount(String realFavAmount) {
        this.realFavAmount = realFavAmount;
    }

    public void setRealTotalFavAmount(String realTotalFavAmount) {
        this.realTotalFavAmount = realTotalFavAmount;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setWholesalerCode(String wholesalerCode) {
        this.wholesalerCode = wholesalerCode;
    }
}
