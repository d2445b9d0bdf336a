/*
 * Records which payment methods a checkout supports (online, online via Alipay, cash and card
 * terminal) as booleans, plus the default method as a string. The booleans default to false, so a
 * method counts as unsupported until its setter passes true. It implements Serializable, so
 * instances can go through Java serialization.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import java.io.Serializable;

public class MSTNewCart2PayModelDTO implements Serializable {
    private boolean supportOnline;//线上
    private boolean supportOnlineAlipay;//支付宝
    private boolean supportCash;//线下现金
    private boolean supportPOS;//线下刷卡
    /**
     * Stored as free text; nothing checks that it names a method whose support flag is true.
     */
    private String defaultPayWay;//默认支付方式

    public String getDefaultPayWay() {
        return defaultPayWay;
    }

    /**
     * The boolean getters use the get prefix rather than is.
     */
    public boolean getSupportCash() {
        return supportCash;
    }

    public boolean getSupportOnline() {
        return supportOnline;
    }

    public boolean getSupportOnlineAlipay() {
        return supportOnlineAlipay;
    }

    public boolean getSupportPOS() {
        return supportPOS;
    }

    public void setDefaultPayWay(String defaultPayWay) {
        this.defaultPayWay = defaultPayWay;
    }

    public void setSupportCash(boolean supportCash) {
        this.supportCash = supportCash;
    }

    public void setSupportOnline(boolean supportOnline) {
        this.supportOnline = supportOnline;
    }

    public void setSupportOnlineAlipay(boolean supportOnlineAlipay) {
        this.supportOnlineAlipay = supportOnlineAlipay;
    }

    public void setSupportPOS(boolean supportPOS) {
        this.supportPOS = supportPOS;
    }
}
