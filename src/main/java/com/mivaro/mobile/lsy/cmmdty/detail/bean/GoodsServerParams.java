/*
 * Groups four strings, a commodity code, a shop code, a factorySend value and a supplier flag,
 * into one parameter object. It can be filled all at once through the four-argument constructor or
 * one field at a time through the void setters; nothing is validated, so any field may be null.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

public class GoodsServerParams {
    private String cmmdtyCode;
    private String shopCode;
    private String factorySend;
    private String cpSupplierFlag;


    public GoodsServerParams() {
    }

    /**
     * Arguments come in the order cmmdtyCode, shopCode, factorySend, cpSupplierFlag; all four are
     * Strings, so arguments passed in the wrong order still compile.
     */
    public GoodsServerParams(String cmmdtyCode, String shopCode, String factorySend, String cpSupplierFlag) {
        this.cmmdtyCode = cmmdtyCode;
        this.shopCode = shopCode;
        this.factorySend = factorySend;
        this.cpSupplierFlag = cpSupplierFlag;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCpSupplierFlag() {
        return cpSupplierFlag;
    }

    public String getFactorySend() {
        return factorySend;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCpSupplierFlag(String cpSupplierFlag) {
        this.cpSupplierFlag = cpSupplierFlag;
    }

    public void setFactorySend(String factorySend) {
        this.factorySend = factorySend;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    @Override
    public String toString() {
        return "GoodsServerParams{" +
                "cmmdtyCode='" + cmmdtyCode + '\'' +
                ", shopCode='" + shopCode + '\'' +
                ", factorySend='" + factorySend + '\'' +
                '}';
    }
}
