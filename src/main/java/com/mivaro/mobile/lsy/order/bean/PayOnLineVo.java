/*
 * Holds the outcome of an online payment as four strings: a result message, a failure code, a
 * success indicator and order info.
 */
package com.mivaro.mobile.lsy.order.bean;

/**
 *  在线支付
 */

public class PayOnLineVo {
    private String resultMsg;
    private String failCode;
    /**
     * A string, not a boolean, so success checks compare text, and null means it was never set.
     */
    private String isSuccess;
    private String orderInfo;

    public String getFailCode() {
        return failCode;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
