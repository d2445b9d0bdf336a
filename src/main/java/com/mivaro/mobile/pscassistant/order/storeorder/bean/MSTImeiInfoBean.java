/*
 * Pairs an imei id with its code as two Strings; MSTCartTwoItemBean keeps a list of these in
 * imeiList.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

public class MSTImeiInfoBean{
    private String imeiId;
    private String imeiCode;

    public String getImeiId() {
        return imeiId;
    }

    public void setImeiId(String imeiId) {
        this.imeiId = imeiId;
    }

    public String getImeiCode() {
        return imeiCode;
    }

    public void setImeiCode(String imeiCode) {
        this.imeiCode = imeiCode;
    }
}
