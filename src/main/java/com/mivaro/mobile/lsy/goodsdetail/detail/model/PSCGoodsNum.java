/*
 * Holds a stock-query result: a fail code, a result message, a success flag kept as a string, and
 * one double price. Each value is read and set through plain accessors with no checks.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

/**
 * 获取商品库存
 */
public class PSCGoodsNum {

    private String failCode;
    /**
     * A primitive, so it reads 0.0 until set.
     */
    private double fxPrice;
    private String isSuccess;
    private String resultMsg;

    public String getFailCode() {
        return failCode;
    }

    public double getFxPrice() {
        return fxPrice;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setFxPrice(double fxPrice) {
        this.fxPrice = fxPrice;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
