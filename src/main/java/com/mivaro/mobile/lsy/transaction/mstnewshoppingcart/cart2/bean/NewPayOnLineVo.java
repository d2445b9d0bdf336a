/*
 * Holds the outcome of an online payment call as text: a success flag, a fail code, order info and
 * a result message.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

public class NewPayOnLineVo {


    /**
     * A string rather than a boolean, so success is read by comparing text; no method here
     * interprets it.
     */
    private String isSuccess;
    private String failCode;
    private String orderInfo;
    private String resultMsg;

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
