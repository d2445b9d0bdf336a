/*
 * Groups an order's details with two flags that select the coupon or classified-cash payment path.
 * It is a plain holder with no parceling or logic; both booleans default to false until set, and
 * orderDetail stays null until setOrderDetail runs.
 */
package com.mivaro.payment.entity;

import com.mivaro.payment.processor.result.OrderDetailResult;

/**
 * 现金支付包装实体对象：主要用于有优惠券和分类现金支付两种特殊情况
 */
public class WrapCashPay {
    // 是否通过优惠券支付
    private boolean isCoupon;
    // 订单信息
    private OrderDetailResult.OrderDetail orderDetail;
    // 是否分类现金支付
    private boolean payByClassCash;

    /**
     * Returns the stored reference as is; callers must handle null when no detail has been set.
     */
    public OrderDetailResult.OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public boolean isCoupon() {
        return isCoupon;
    }

    public boolean isPayByClassCash() {
        return payByClassCash;
    }

    public void setCoupon(boolean isCoupon) {
        this.isCoupon = isCoupon;
    }

    public void setOrderDetail(OrderDetailResult.OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setPayByClassCash(boolean payByClassCash) {
        this.payByClassCash = payByClassCash;
    }

}
