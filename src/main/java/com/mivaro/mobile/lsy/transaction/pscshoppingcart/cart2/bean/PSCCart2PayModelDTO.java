/*
 * Carries the payment options for a cart2 order as one default pay-way string plus five boolean
 * switches. Each switch is false until it is set, so a response that omits a switch reads as
 * false.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;

public class PSCCart2PayModelDTO implements Serializable {

    /**
     * A free string with no check against the boolean switches, so it may name a way whose switch
     * is false.
     */
    private String defaultPayWay;
    private boolean signContract;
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

    public boolean isSignContract() {
        return signContract;
    }

    public void setDefaultPayWay(String defaultPayWay) {
        this.defaultPayWay = defaultPayWay;
    }

    public void setSignContract(boolean signContract) {
        this.signContract = signContract;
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
