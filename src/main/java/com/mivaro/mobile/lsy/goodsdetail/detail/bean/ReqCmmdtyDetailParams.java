/*
 * Holds the inputs for a goods detail request: a goods code, a supplier code, a store, a token and
 * several app and device fields. The class only stores values. Each setter returns the same
 * instance, so a request can be built in one chained expression. No field is checked, defaulted or
 * required here, so any field left unset stays null.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;

public class ReqCmmdtyDetailParams {

    private String appVersionNo;
    private String cmmdtyCode;
    private String devAlias;
    private String egoAppToken;
    private String funcKey;
    private String packageName;
    /**
     * The only field that is not a String; toString prints it through its own toString, or as null
     * when unset.
     */
    private StoreInfo storeInfo;
    private String supplierCode;
    private String sysVer;

    public ReqCmmdtyDetailParams() {
    }

    public String getAppVersionNo() {
        return appVersionNo;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getEgoAppToken() {
        return egoAppToken;
    }

    public String getFuncKey() {
        return funcKey;
    }

    public String getPackageName() {
        return packageName;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSysVer() {
        return sysVer;
    }

    /**
     * Setters return this instead of void, so calls such as new
     * ReqCmmdtyDetailParams().setCmmdtyCode(code).setSupplierCode(supplier) can be chained.
     */
    public ReqCmmdtyDetailParams setAppVersionNo(String appVersionNo) {
        this.appVersionNo = appVersionNo;
        return this;
    }

    public ReqCmmdtyDetailParams setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
        return this;
    }

    public ReqCmmdtyDetailParams setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public ReqCmmdtyDetailParams setEgoAppToken(String egoAppToken) {
        this.egoAppToken = egoAppToken;
        return this;
    }

    public ReqCmmdtyDetailParams setFuncKey(String funcKey) {
        this.funcKey = funcKey;
        return this;
    }

    public ReqCmmdtyDetailParams setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public ReqCmmdtyDetailParams setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
        return this;
    }

    public ReqCmmdtyDetailParams setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
        return this;
    }

    public ReqCmmdtyDetailParams setSysVer(String sysVer) {
        this.sysVer = sysVer;
        return this;
    }

    @Override
    public String toString() {
        // Fields are printed in a fixed order that differs from their declaration order, and an
        // unset string appears as 'null' inside quotes.
        return "ReqCmmdtyDetailParams{" +
                "cmmdtyCode='" + cmmdtyCode + '\'' +
                ", funcKey='" + funcKey + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                ", storeInfo=" + storeInfo +
                ", egoAppToken='" + egoAppToken + '\'' +
                ", packageName='" + packageName + '\'' +
                ", appVersionNo='" + appVersionNo + '\'' +
                ", sysVer='" + sysVer + '\'' +
                ", devAlias='" + devAlias + '\'' +
                '}';
    }
}
