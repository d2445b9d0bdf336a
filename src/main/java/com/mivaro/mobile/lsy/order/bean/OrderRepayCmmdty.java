/*
 * Describes one group of items in a repay request: the item numbers that share one pick date and
 * one shipping date, plus an install flag and a receiver-modify flag. Instances go into the
 * repayCmmdtyList of OrderRepayParam.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

/**
 * 订单重新支付，标记重新支付商品，以区分不同的配送时间/
 **/
public class OrderRepayCmmdty {

    // yyyyMMdd
    private String pickDate;
    // yyyyMMdd
    private String shippingDate;

    /**
     * Item numbers grouped under the two dates above.
     */
    private List<String> b2bOrderItemNoList;
    // 是否需要home+安装,String未知 0苏宁不需要 ，1苏宁需要
    private String suningInstallFlag;
    /**
     * Public with no accessors, unlike the private fields around it.
     */
    public String receiverModifyFlag;

    public List<String> getB2bOrderItemNoList() {
        return b2bOrderItemNoList;
    }

    public String getPickDate() {
        return pickDate;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public String getSuningInstallFlag() {
        return suningInstallFlag;
    }

    public void setB2bOrderItemNoList(List<String> b2bOrderItemNoList) {
        this.b2bOrderItemNoList = b2bOrderItemNoList;
    }

    public void setPickDate(String pickDate) {
        this.pickDate = pickDate;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public void setSuningInstallFlag(String suningInstallFlag) {
        this.suningInstallFlag = suningInstallFlag;
    }

    /**
     * Prints only the two dates and the item numbers; both flags are left out.
     */
    @Override
    public String toString() {
        return "RepayCmmdty [shippingDate=" + shippingDate
                + ", pickDate=" + pickDate + ", b2bOrderItemNoList="
                + b2bOrderItemNoList;
    }

}
