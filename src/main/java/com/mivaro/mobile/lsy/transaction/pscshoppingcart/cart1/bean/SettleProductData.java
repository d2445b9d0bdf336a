/*
 * Gathers what a settlement call can return in one object: a list of failed product groups, a
 * return code and message, a settlement list in data1, a full cart in data, and a cart head id.
 * Every field is independent and may be null. Nothing here checks which fields are filled for a
 * given return code.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

import java.util.List;

public class SettleProductData {
    private List<PSCSettleFailedProductData> failList;
    private String returnCode;
    private String resultMsg;
    /**
     * Holds the settlement list and is distinct from data, which holds cart contents as
     * PSCShopCartData.
     */
    private PSCSettleProductData data1;
    private PSCShopCartData data;
    private String cartHeadId;

    public List<PSCSettleFailedProductData> getFailList() {
        return failList;
    }

    public void setFailList(List<PSCSettleFailedProductData> failList) {
        this.failList = failList;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public PSCSettleProductData getData1() {
        return data1;
    }

    public void setData1(PSCSettleProductData data1) {
        this.data1 = data1;
    }

    public PSCShopCartData getData() {
        return data;
    }

    public void setData(PSCShopCartData data) {
        this.data = data;
    }

    public String getCartHeadId() {
        return cartHeadId;
    }

    public void setCartHeadId(String cartHeadId) {
        this.cartHeadId = cartHeadId;
    }
}
