/*
 * Holds the payment options of an order: flags for POS, cash, online and online Alipay, plus a
 * default pay way string. The getters and setters only read and write these fields. It implements
 * Serializable, so it can be placed in an Intent or Bundle, and every flag is false until set.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.bean;

import java.io.Serializable;

public class MSTCart2PayModelDTO implements Serializable {

    private boolean supportPOS;
    private boolean supportCash;
    /**
     * A free string with no checks here; null when never set.
     */
    private String defaultPayWay;
    private boolean supportOnline;
    private boolean supportOnlineAlipay;

    public boolean getSupportPOS() {
        return supportPOS;
    }

    public boolean getSupportCash() {
        return supportCash;
    }

    public String getDefaultPayWay() {
        return defaultPayWay;
    }

    public boolean getSupportOnline() {
        return supportOnline;
    }

    public boolean getSupportOnlineAlipay() {
        return supportOnlineAlipay;
    }

    public void setSupportPOS(boolean supportPOS) {
        this.supportPOS = supportPOS;
    }

    public void setSupportCash(boolean supportCash) {
        this.supportCash = supportCash;
    }

    public void setDefaultPayWay(String defaultPayWay) {
        this.defaultPayWay = defaultPayWay;
    }

    public void setSupportOnline(boolean supportOnline) {
        this.supportOnline = supportOnline;
    }

    public void setSupportOnlineAlipay(boolean supportOnlineAlipay) {
        this.supportOnlineAlipay = supportOnlineAlipay;
    }
}
