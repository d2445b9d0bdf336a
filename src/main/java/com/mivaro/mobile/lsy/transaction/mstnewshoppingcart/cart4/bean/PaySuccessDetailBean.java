/*
 * Carries the payment-success details of one order: order code, cashier and buyer contacts, the
 * discount, payable, paid and payment amounts, the paid time, and two lists, the
 * PaySuccessItemBean goods rows and the PayInfoBean payment lines. It is the data payload of
 * PaySuccessDetailResp and does not implement Parcelable. All amounts are strings with no relation
 * between them enforced here.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import java.util.List;

public class PaySuccessDetailBean {
    /**
     *  订单编号
     */
    private String orderCode;
    /**
     *  收银员名称
     */
    private String cashierName;
    /**
     *  收银员号码
     */
    private String cashierPhone;
    /**
     *  买家手机号码
     */
    private String buyerPhone;
    /**
     *  优惠金额
     */
    private String discountAmount;
    /**
     *  支付金额
     */
    private String payAmount;
    /**
     *  应收金额
     */
    private String totalAmount;
    /**
     *  实收金额
     */
    private String paidAmount;
    /**
     *  收款时间
     */
    private String paidTime;
    /**
     *  订单商品列表
     */
    private List<PaySuccessItemBean> orderItemList;
    /**
     *  小票付款明细
     */
    private List<PayInfoBean> payInfoList;

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCashierName() {
        return cashierName;
    }

    public String getCashierPhone() {
        return cashierPhone;
    }

    /**
     * None of the amount getters computes anything; discountAmount, totalAmount, paidAmount and
     * payAmount are returned exactly as set, so derived values such as total minus discount must
     * be worked out by callers.
     */
    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * Returns the stored list itself, which is null if never set; callers should check before
     * iterating.
     */
    public List<PaySuccessItemBean> getOrderItemList() {
        return orderItemList;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    /**
     * Same as the item list: the stored reference, null until set.
     */
    public List<PayInfoBean> getPayInfoList() {
        return payInfoList;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public void setCashierPhone(String cashierPhone) {
        this.cashierPhone = cashierPhone;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderItemList(List<PaySuccessItemBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidTime(String paidTime) {
        this.paidTime = paidTime;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayInfoList(List<PayInfoBean> payInfoList) {
        this.payInfoList = payInfoList;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
