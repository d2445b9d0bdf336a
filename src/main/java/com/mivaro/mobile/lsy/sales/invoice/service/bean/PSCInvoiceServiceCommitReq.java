/*
 * Holds the fields of one invoice commit request as plain strings plus a list of order numbers.
 * The strings cover the invoice title and type, taxNo with the reg* registration details, a
 * receive name, phone and address, and a province, city, district and town, each given as a code
 * and a name. No method does more than store or return one field. Nothing is validated, trimmed or
 * defaulted, and any field never set reads back as null.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.bean;

import java.util.List;

public class PSCInvoiceServiceCommitReq {

    /**
     * Each region level is split into a code field and a name field. The class never checks that
     * the two agree, so it is up to whoever fills the request to keep them consistent.
     */
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    /**
     * invoiceType is a free string with no check or mapping here, so an unexpected value passes
     * through unchanged.
     */
    private String invoiceTitle;
    private String invoiceType;
    private String merchantCustNo;
    private String provCode;
    private String provName;
    private String receiveAddr;
    private String receiveName;
    private String receiveTel;
    /**
     * regAccount through taxNo form the reg* registration block. It is independent of the receive
     * fields, so a request can have one group set and the other left null.
     */
    private String regAccount;
    private String regAddr;
    private String regBank;
    private String regTel;
    private String taxNo;
    private String townCode;
    private String townName;
    /**
     * Order numbers are held as a list reference. Duplicates and empty strings stay as given.
     */
    private List<String> orderNo;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public List<String> getOrderNo() {
        return orderNo;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getProvName() {
        return provName;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveTel() {
        return receiveTel;
    }

    public String getRegAccount() {
        return regAccount;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public String getRegBank() {
        return regBank;
    }

    public String getRegTel() {
        return regTel;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up through
     * getOrderNo. Passing null clears it.
     */
    public void setOrderNo(List<String> orderNo) {
        this.orderNo = orderNo;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiveTel(String receiveTel) {
        this.receiveTel = receiveTel;
    }

    public void setRegAccount(String regAccount) {
        this.regAccount = regAccount;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    public void setRegBank(String regBank) {
        this.regBank = regBank;
    }

    public void setRegTel(String regTel) {
        this.regTel = regTel;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
