/*
 * Holds an order code and a trade amount, both as plain strings. No amount parsing or rounding
 * happens in this class.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.model;

/**
 * 银联
 */

public class UnionPay {

    private String orderCode;
    private String tradeAmount;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }
}
