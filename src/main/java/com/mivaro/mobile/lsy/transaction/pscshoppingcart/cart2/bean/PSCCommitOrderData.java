/*
 * Pairs the order submit result with the online payment data returned after an order is committed;
 * either may be null when the response omits it or nothing has set it.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

public class PSCCommitOrderData {


    private OrderSubmitResp orderSubmitResp;
    private PayOnLineVo payOnlineVo;

    public OrderSubmitResp getOrderSubmitResp() {
        return orderSubmitResp;
    }

    public PayOnLineVo getPayOnlineVo() {
        return payOnlineVo;
    }

    public void setOrderSubmitResp(OrderSubmitResp orderSubmitResp) {
        this.orderSubmitResp = orderSubmitResp;
    }

    public void setPayOnlineVo(PayOnLineVo payOnlineVo) {
        this.payOnlineVo = payOnlineVo;
    }
}
