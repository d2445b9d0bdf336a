/*
 * Holds one commission order's amount, image, order code, return tip, time, and item code and
 * name, each read and written through a plain pair of accessors.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

/**
 * @brief 佣金订单详情
 */

public class CommisionOrderVO {

    private String amount;
    private String imageUrl;
    /**
     * The field is named isLast, but its accessors are isLast and setLast, so under bean naming
     * the property is last. It is a primitive and defaults to false.
     */
    private boolean isLast;
    private String orderCode;
    private String orderReturnTip;
    private String orderTime;
    private String snCmmdtyCode;
    private String snCmmdtyName;

    public String getAmount() {
        return amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderReturnTip() {
        return orderReturnTip;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public String getSnCmmdtyName() {
        return snCmmdtyName;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Assigns without this, because the parameter last does not shadow the field isLast.
     */
    public void setLast(boolean last) {
        isLast = last;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderReturnTip(String orderReturnTip) {
        this.orderReturnTip = orderReturnTip;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public void setSnCmmdtyName(String snCmmdtyName) {
        this.snCmmdtyName = snCmmdtyName;
    }
}
