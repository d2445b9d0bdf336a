/*
 * Groups the parts of one receipt order: a header from the payment module's OrderHeadInfoBean, a
 * settlement summary, and lists of commodity details and payment entries. Getters and setters
 * store and return the same references, so a list handed in is not copied. Any later change to
 * that list shows through this bean.
 */
package com.mivaro.newpos.entity;

import com.mivaro.payment.entity.OrderHeadInfoBean;

import java.util.List;

public class ReceiptOrderBean {

    private OrderHeadInfoBean orderHeadInfo;
    private SettlementInfoBean settlementInfo;
    /**
     * Either list stays null until set, so callers must check it before iterating.
     */
    private List<CmmdtyDetailsBean> cmmdtyDetails;
    private List<PaymentInfoBean> paymentInfo;

    public List<CmmdtyDetailsBean> getCmmdtyDetails() {
        return cmmdtyDetails;
    }

    public OrderHeadInfoBean getOrderHeadInfo() {
        return orderHeadInfo;
    }

    public List<PaymentInfoBean> getPaymentInfo() {
        return paymentInfo;
    }

    public SettlementInfoBean getSettlementInfo() {
        return settlementInfo;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setCmmdtyDetails(List<CmmdtyDetailsBean> cmmdtyDetails) {
        this.cmmdtyDetails = cmmdtyDetails;
    }

    public void setOrderHeadInfo(OrderHeadInfoBean orderHeadInfo) {
        this.orderHeadInfo = orderHeadInfo;
    }

    public void setPaymentInfo(List<PaymentInfoBean> paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setSettlementInfo(SettlementInfoBean settlementInfo) {
        this.settlementInfo = settlementInfo;
    }
}
