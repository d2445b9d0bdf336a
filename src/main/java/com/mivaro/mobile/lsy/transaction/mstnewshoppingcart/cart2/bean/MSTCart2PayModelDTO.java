/*
 * Serializable record of payment options: a default pay way string and four flags for cash,
 * online, online Alipay and POS support.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import java.io.Serializable;

/**
 * @desc :支付信息
 */

public class MSTCart2PayModelDTO implements Serializable {
    private String defaultPayWay;
    /**
     * The four flags default to false until set; their getters are named getX rather than isX, so
     * code reflecting on these names must use getSupportCash and the like.
     */
    private boolean supportCash;
    private boolean supportOnline;
    private boolean supportOnlineAlipay;
    private boolean supportPOS;

    public String getDefaultPayWay() {
        return defaultPayWay;
    }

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
