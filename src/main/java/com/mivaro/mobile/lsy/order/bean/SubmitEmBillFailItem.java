/*
 * One failing goods line, as reported in SubmitEmBillVailFailInfo.failList. It holds the goods
 * code, name and image URL, the distributor code, an arrival quantity and a failure message, all
 * as Strings.
 */
package com.mivaro.mobile.lsy.order.bean;

public class SubmitEmBillFailItem {

    /**
     * Kept as a String, so a caller that compares it with a requested quantity must parse it
     * first; empty or non-numeric text is not rejected here.
     */
    private String arrivalQuantity;
    private String distributorCode;
    private String failMsg;
    private String goodsCode;
    private String goodsImgUrl;
    private String goodsName;

    public String getArrivalQuantity() {
        return arrivalQuantity;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setArrivalQuantity(String arrivalQuantity) {
        this.arrivalQuantity = arrivalQuantity;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
