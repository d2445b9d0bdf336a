/*
 * Plain holder for a checkout payment option: an icon resource id, the payment name and a
 * description, each with a getter and setter and no checks on the values.
 */
package com.mivaro.mobile.user.setting.bean;

public class PayCheckoutBean {
    /**
     * 支付图标
     */
    private int payIcon;
    /**
     * 支付方式
     */
    private String payName;

    private String payDescribe;

    public String getPayDescribe() {
        return payDescribe;
    }

    public int getPayIcon() {
        return payIcon;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayDescribe(String payDescribe) {
        this.payDescribe = payDescribe;
    }

    public void setPayIcon(int payIcon) {
        this.payIcon = payIcon;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }
}
