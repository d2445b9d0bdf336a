/*
 * Pairs an OrderReviewRespDTO with a NewPayOnLineVo so one object carries both; either is null
 * until set. The field is named orderReviewRspDTO, unlike its type, and any binding by name uses
 * the field name.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.bean;

public class OrderReviewData {
    private OrderReviewRespDTO orderReviewRspDTO;
    private NewPayOnLineVo payOnlineVo;

    public OrderReviewRespDTO getOrderReviewRspDTO() {
        return orderReviewRspDTO;
    }

    public NewPayOnLineVo getPayOnlineVo() {
        return payOnlineVo;
    }

    public void setOrderReviewRspDTO(OrderReviewRespDTO orderReviewRspDTO) {
        this.orderReviewRspDTO = orderReviewRspDTO;
    }

    public void setPayOnlineVo(NewPayOnLineVo payOnlineVo) {
        this.payOnlineVo = payOnlineVo;
    }
}
