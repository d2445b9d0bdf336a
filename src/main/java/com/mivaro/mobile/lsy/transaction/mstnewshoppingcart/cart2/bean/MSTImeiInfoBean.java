/*
 * Pairs an IMEI record id with its IMEI code as two plain strings; the class sets no format and
 * checks neither value.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

public class MSTImeiInfoBean {
    private String imeiId;
    private String imeiCode;

    public String getImeiCode() {
        return imeiCode;
    }

    public String getImeiId() {
        return imeiId;
    }

    public void setImeiCode(String imeiCode) {
        this.imeiCode = imeiCode;
    }

    public void setImeiId(String imeiId) {
        this.imeiId = imeiId;
    }
}
