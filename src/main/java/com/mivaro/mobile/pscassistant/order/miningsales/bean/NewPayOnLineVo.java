/*
 * Holds four strings: order info, a success indicator, a fail code and a result message. It
 * repeats the head fields of MiningSalesBaseHead instead of extending it, and is reached through
 * OrderReviewData.getPayOnlineVo.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.bean;

public class NewPayOnLineVo {

    private String orderInfo;
    /**
     * isSuccess is a string, not a boolean, so callers must compare its text.
     */
    private String isSuccess;
    private String failCode;
    private String resultMsg;

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getFailCode() {
        return failCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
