/*
 * Describes one goods row on the payment-success view (name, requested delivery time, order item
 * code, goods type and unit price) as plain strings, and is the element type of
 * PaySuccessDetailBean's orderItemList.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

public class PaySuccessItemBean {
    /**
     *  商品名称
     */
    private String cmmdtyName;
    /**
     *  需求送达时间
     */
    private String hopeArrivalTime;
    /**
     *  订单行项目编号
     */
    private String orderItemCode;
    /**
     *  商品类型
     */
    private String orderType;
    /**
     *  商品单价
     */
    private String unitPrice;

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    /**
     * The requested arrival time is text as received; no date parsing happens here.
     */
    public String getHopeArrivalTime() {
        return hopeArrivalTime;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Unit price stays a string; this row carries no quantity, so it gives no line total by
     * itself.
     */
    public String getUnitPrice() {
        return unitPrice;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setHopeArrivalTime(String hopeArrivalTime) {
        this.hopeArrivalTime = hopeArrivalTime;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
