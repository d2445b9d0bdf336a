/*
 * Holds an order as plain getters and setters with no parcel support. At order level it keeps ids,
 * a time and a real-pay amount stored as a String, plus a list of OrderItemsBean lines. Each line
 * keeps string identifiers, invoice details and a memo, int amounts for quantity, totals, coupons,
 * vouchers, points and prices, and a list of ActivityTypesBean entries. Both inner classes are
 * static and nested, so from outside this file ActivityTypesBean is named
 * OrderBean.OrderItemsBean.ActivityTypesBean.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class OrderBean {
    private String mergeNo;
    private String orderTime;
    private String orderId;
    private String realPayAmount;
    /**
     * Null until setOrderItems is called; getOrderItems hands back this same list, not a copy.
     */
    private List<OrderItemsBean> orderItems;

    public String getMergeNo() {
        return mergeNo;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(String realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * A static nested class of OrderBean describing one order line. The brace after
     * ActivityTypesBean closes this class, and the last brace in the file closes OrderBean.
     */
    public static class OrderItemsBean {
    private String orderItemId;
    private String posOrderId;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String shopCode;
    private String memo;
    private String distChannel;
    private String invoiceType;
    private String invoiceHead;
    /**
     * The field and its accessors use the spelling saleAmout, so any code that reads or writes
     * this property by name must use that exact spelling.
     */
    private int saleAmout;
    /**
     * These int amounts default to 0 when never set, so an unset amount reads the same as a real
     * zero.
     */
    private int totalAmount;
    /**
     * itemRealPayAmount is a per-line int, while the order-level realPayAmount is a String that
     * reads null when unset. Comparing the two therefore needs a conversion first.
     */
    private int itemRealPayAmount;
    private int couponTotalMoney;
    private int voucherTotalMoney;
    private int pointMoney;
    private int unitPrice;
    private int referencePrice;
    /**
     * Null until setActivityTypes is called.
     */
    private List<ActivityTypesBean> activityTypes;

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getDistChannel() {
        return distChannel;
    }

    public void setDistChannel(String distChannel) {
        this.distChannel = distChannel;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceHead() {
        return invoiceHead;
    }

    public void setInvoiceHead(String invoiceHead) {
        this.invoiceHead = invoiceHead;
    }

    public int getSaleAmout() {
        return saleAmout;
    }

    public void setSaleAmout(int saleAmout) {
        this.saleAmout = saleAmout;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getItemRealPayAmount() {
        return itemRealPayAmount;
    }

    public void setItemRealPayAmount(int itemRealPayAmount) {
        this.itemRealPayAmount = itemRealPayAmount;
    }

    public int getCouponTotalMoney() {
        return couponTotalMoney;
    }

    public void setCouponTotalMoney(int couponTotalMoney) {
        this.couponTotalMoney = couponTotalMoney;
    }

    public int getVoucherTotalMoney() {
        return voucherTotalMoney;
    }

    public void setVoucherTotalMoney(int voucherTotalMoney) {
        this.voucherTotalMoney = voucherTotalMoney;
    }

    public int getPointMoney() {
        return pointMoney;
    }

    public void setPointMoney(int pointMoney) {
        this.pointMoney = pointMoney;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(int referencePrice) {
        this.referencePrice = referencePrice;
    }

    /**
     * Returns the stored list itself, so callers that edit it change this item.
     */
    public List<ActivityTypesBean> getActivityTypes() {
        return activityTypes;
    }

    public void setActivityTypes(List<ActivityTypesBean> activityTypes) {
        this.activityTypes = activityTypes;
    }

    /**
     * Three string fields with getters and setters. dealType and dealtypeflag differ in letter
     * case, and each accessor follows its field as written, for example getDealtypeflag.
     */
    public static class ActivityTypesBean {
        private String dealType;
        private String promotionNum;
        private String dealtypeflag;

        public String getDealType() {
            return dealType;
        }

        public void setDealType(String dealType) {
            this.dealType = dealType;
        }

        public String getPromotionNum() {
            return promotionNum;
        }

        public void setPromotionNum(String promotionNum) {
            this.promotionNum = promotionNum;
        }

        public String getDealtypeflag() {
            return dealtypeflag;
        }

        public void setDealtypeflag(String dealtypeflag) {
            this.dealtypeflag = dealtypeflag;
        }
    }
}

}
