/*
 * Two-string result of a password-free signing lookup; unifiedSign is text, not a boolean, so
 * callers compare it as a string and must allow null.
 */
package com.mivaro.mobile.lsy.order.bean;

/**
 * 获取免密签约结果
 */
public class UnifiedSignResultVO {

    /**
     * 授信公司编码
     */
    private String payMode;
    /**
     * 是否授信
     */
    private String unifiedSign;

    public String getPayMode() {
        return payMode;
    }

    public String getUnifiedSign() {
        return unifiedSign;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setUnifiedSign(String unifiedSign) {
        this.unifiedSign = unifiedSign;
    }
}
