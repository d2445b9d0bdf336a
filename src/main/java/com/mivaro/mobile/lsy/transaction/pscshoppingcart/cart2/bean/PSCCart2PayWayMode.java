/*
 * Pairs a pay-way name, a support flag and a code, and orders instances by that code so that lists
 * of them can be sorted.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

public class PSCCart2PayWayMode implements Comparable {


    private String payWay;
    private String isSupport;
    private String payWayCode;

    public PSCCart2PayWayMode(String payWay, String isSupport, String payWayCode) {
        this.payWay = payWay;
        this.isSupport = isSupport;
        this.payWayCode = payWayCode;
    }

    @Override
    public int compareTo(Object o) {
        PSCCart2PayWayMode pscCart2PayWayMode = (PSCCart2PayWayMode) o;
        return this.payWayCode.compareTo(pscCart2PayWayMode.getPayWayCode());
    }

    public String getIsSupport() {
        return isSupport;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getPayWayCode() {
        return payWayCode;
    }

    public void setIsSupport(String isSupport) {
        this.isSupport = isSupport;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }
}
