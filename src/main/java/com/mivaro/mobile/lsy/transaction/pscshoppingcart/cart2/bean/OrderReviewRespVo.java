/*
 * Groups a top-level failCode, isSuccess and resultMsg with two nested results, an
 * OrderReviewRspDTO and a PayOnLineVo, either of which is null until set. The nested DTO carries
 * its own failCode, isSuccess and resultMsg, so a caller has two status levels to read, and
 * isSuccess is text that is compared as a string rather than tested as a boolean.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

public class OrderReviewRespVo {
    private String failCode;
    private String isSuccess;
    private OrderReviewRspDTO orderReviewRspDTO;//订单提交出参
    private PayOnLineVo payOnlineVo;//在线支付出参
    private String resultMsg;

    public String getFailCode() {
        return failCode;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public OrderReviewRspDTO getOrderReviewRspDTO() {
        return orderReviewRspDTO;
    }

    public PayOnLineVo getPayOnlineVo() {
        return payOnlineVo;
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

    public void setOrderReviewRspDTO(OrderReviewRspDTO orderReviewRspDTO) {
        this.orderReviewRspDTO = orderReviewRspDTO;
    }

    public void setPayOnlineVo(PayOnLineVo payOnlineVo) {
        this.payOnlineVo = payOnlineVo;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
