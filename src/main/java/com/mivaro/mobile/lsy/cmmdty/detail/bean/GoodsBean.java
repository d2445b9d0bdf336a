package com.mivaro.mobile.lsy.cmmdty.detail.bean;

/**
 * One goods line of the freight request, sent as JSON (partNumber, quantity, factorySend).
 */
public class GoodsBean {
    private String partNumber;
    private String quantity;
    private String factorySend;

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setFactorySend(String factorySend) {
        this.factorySend = factorySend;
    }
}
