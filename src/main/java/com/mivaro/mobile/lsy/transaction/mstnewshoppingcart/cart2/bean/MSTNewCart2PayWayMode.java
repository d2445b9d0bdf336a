/*
 * Describes one payment option for display: a label, a support flag and a code, all strings, set
 * together through the constructor and changeable later through setters.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

/**
 * 支付方式实体类
 */

public class MSTNewCart2PayWayMode implements Comparable{
    private String payWay;//支付方式文字显示
    private String isSupport;//支付方式是否支持
    private String payWayCode;//支付方式code码

    public MSTNewCart2PayWayMode(String payWay, String isSupport, String payWayCode) {
        this.payWay = payWay;
        this.isSupport = isSupport;
        this.payWayCode = payWayCode;
    }

    //重写排序方法
    @Override
    public int compareTo(Object o) {
        // The cast has no type check, so comparing with an object of any other type throws
        // ClassCastException.
        MSTNewCart2PayWayMode payWayMode = (MSTNewCart2PayWayMode)o;
        // Orders options only by the text of isSupport using String.compareTo, so smaller flag
        // strings sort first; if the flags were "0" and "1", the "0" options would come first.
        // Equal flags compare as 0, so a stable sort such as Collections.sort keeps their order. A
        // null isSupport on either side throws NullPointerException.
        return this.isSupport.compareTo(payWayMode.getIsSupport());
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
