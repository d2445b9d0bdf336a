/*
 * Payload of the settlement response. It holds a cart head id, a result message and a return code,
 * a list of failed groups, and two nested payloads: data with the cart, and data1 with
 * per-wholesaler failures. Which fields are filled depends on the data received; this class only
 * stores them.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import java.util.List;

public class SettleProductData {

    /**
     * These failed groups are distinct from the per-wholesaler failure lists inside data1.
     */
    private List<EMSettleFailedProductData> failList;

    private String cartHeadId;

    private String resultMsg;

    /**
     * Stored as a plain string alongside resultMsg; this class does not interpret either value.
     */
    private String returnCode;

    private EMShopCartData data;

    private EMSettleProductData data1;

    public String getCartHeadId() {
        return cartHeadId;
    }

    public EMShopCartData getData() {
        return data;
    }

    public EMSettleProductData getData1() {
        return data1;
    }

    public List<EMSettleFailedProductData> getFailList() {
        return failList;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setCartHeadId(String cartHeadId) {
        this.cartHeadId = cartHeadId;
    }

    public void setData(EMShopCartData data) {
        this.data = data;
    }

    public void setData1(EMSettleProductData data1) {
        this.data1 = data1;
    }

    public void setFailList(List<EMSettleFailedProductData> failList) {
        this.failList = failList;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }
}
