/*
 * Pairs an order review result with a PayOnLineVo; both fields are null until set, and the
 * accessors follow the field names rather than the type names.
 */
package com.mivaro.mobile.lsy.order.bean;

public class OrderReviewData {

    private OrderReviewRespDTO orderReviewRspDTO;

    private PayOnLineVo payOnlineVo;

    public OrderReviewRespDTO getOrderReviewRspDTO() {
        return this.orderReviewRspDTO;
    }

    public PayOnLineVo getPayOnlineVo() {
        return this.payOnlineVo;
    }

    public void setOrderReviewRspDTO(OrderReviewRespDTO orderReviewRspDTO) {
        this.orderReviewRspDTO = orderReviewRspDTO;
    }

    public void setPayOnlineVo(PayOnLineVo payOnlineVo) {
        this.payOnlineVo = payOnlineVo;
    }

}
