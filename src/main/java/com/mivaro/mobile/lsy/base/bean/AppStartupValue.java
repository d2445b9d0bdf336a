/*
 * Serializable holder for three strings carried at app start-up: an add id, a store type code and
 * a scheme URL, set through constructors or setters.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.io.Serializable;

public class AppStartupValue implements Serializable {
    private String addId;
    private String snstoreTypeCode;
    private String schemeUrl;

    public AppStartupValue() {
    }

    public String getAddId() {
        return addId;
    }

    public String getSchemeUrl() {
        return schemeUrl;
    }

    public String getSnstoreTypeCode() {
        return snstoreTypeCode;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }

    public void setSnstoreTypeCode(String snstoreTypeCode) {
        this.snstoreTypeCode = snstoreTypeCode;
    }

    /**
     * Leaves schemeUrl null. Both constructors take snstoreTypeCode before addId, the reverse of
     * the field order.
     */
    public AppStartupValue(String snstoreTypeCode, String addId) {
        this.snstoreTypeCode = snstoreTypeCode;
        this.addId = addId;
    }
    public AppStartupValue(String snstoreTypeCode, String addId, String schemeUrl) {
        this.snstoreTypeCode = snstoreTypeCode;
        this.addId = addId;
        this.schemeUrl = schemeUrl;
    }
}
