/*
 * Holds the fields of one order submission result: a success flag and fail code as text, a result
 * message, a warning message to show, the pay way, and two order numbers, orderNo and b2cOrderNo.
 * It is a plain mutable bean with no validation or defaults, so each getter returns null until its
 * setter runs; OrderReviewRespVo embeds one of these next to its own failCode, isSuccess and
 * resultMsg fields.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

/**訂單提交
 */
public class OrderReviewRspDTO {
    private String b2cOrderNo;
    private String failCode;
    private String isSuccess;
    private String orderNo;
    private String payWay;
    private String resultMsg;
    private String showWarningMsg;

    public String getB2cOrderNo() {
        return b2cOrderNo;
    }

    public String getFailCode() {
        return failCode;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getShowWarningMsg() {
        return showWarningMsg;
    }

    public void setB2cOrderNo(String b2cOrderNo) {
        this.b2cOrderNo = b2cOrderNo;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setShowWarningMsg(String showWarningMsg) {
        this.showWarningMsg = showWarningMsg;
    }
}
