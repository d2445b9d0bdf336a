/*
 * Carries one supplier's invoice and delivery details: taxpayer and bank registration data, the
 * recipient's name, phone and address, region codes with their names, the invoice title and type,
 * and the order item numbers the invoice covers. Fields are public and can also be reached through
 * getter and setter pairs that read and write them directly. Two pairs use property names that
 * differ from their fields: ReceiveAddr maps to receiveAddress, and SelectedInvoiceType maps to
 * chooseInvoiceType. Binding by field name and binding by property name therefore see different
 * keys for those two values.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import java.io.Serializable;
import java.util.List;

public class PSCInvoiceBillInfoRespBean implements Serializable {
    public String supplierCode;
    /**
     * Order item numbers this invoice applies to. The getter returns this same list, so changes
     * made through it change this bean.
     */
    public List<String> omsOrderItemNos;

    public String taxNo;//纳税人识别号-增票
    public String cityCode;//增票市编码-地址
    public String districtCode;//增票区编码-地址
    public String invoiceTitle;
    public String invoiceType;//发票类型 01：增值税电子普通发票	02：增值税专用发票
    public String provCode;//收货人省份code
    public String townCode;//街道code
    public String receiveAddress;//收货地址
    public String receiveName;//收票人
    public String receiveTel;//收票人电话
    public String regAccount;//开户行账号
    public String regAddress;//注册地址-增票
    public String regBank;//开户银行-增票
    public String regTel;//注册电话-增票

    /**
     * Names matching the region codes above. The bean never derives a name from a code or a code
     * from a name, so callers must set each code and its name together to keep them consistent.
     */
    public String provName;//收货人省份名称
    public String cityName;
    public String townName;
    public String districtName;

    /**
     * 选择的发票类型
     */
    public String chooseInvoiceType;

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

    public List<String> getOmsOrderItemNos() {
        return omsOrderItemNos;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getProvName() {
        return provName;
    }

    /**
     * Reads the receiveAddress field under the property name ReceiveAddr; setReceiveAddr is the
     * matching setter.
     */
    public String getReceiveAddr() {
        return receiveAddress;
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

    public String getRegAddress() {
        return regAddress;
    }

    public String getRegBank() {
        return regBank;
    }

    public String getRegTel() {
        return regTel;
    }

    /**
     * Returns chooseInvoiceType, which is a separate field from invoiceType, so setting one leaves
     * the other unchanged.
     */
    public String getSelectedInvoiceType() {
        return chooseInvoiceType;
    }

    public String getSupplierCode() {
        return supplierCode;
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

    /**
     * Like every setter here, this stores the value as given, null included, with no check against
     * any code list.
     */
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

    public void setOmsOrderItemNos(List<String> omsOrderItemNos) {
        this.omsOrderItemNos = omsOrderItemNos;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    /**
     * Writes receiveAddress, the same field exposed as the public receiveAddress member.
     */
    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddress = receiveAddr;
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

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public void setRegBank(String regBank) {
        this.regBank = regBank;
    }

    public void setRegTel(String regTel) {
        this.regTel = regTel;
    }

    /**
     * Stores into chooseInvoiceType and leaves invoiceType untouched.
     */
    public void setSelectedInvoiceType(String selectedInvoiceType) {
        this.chooseInvoiceType = selectedInvoiceType;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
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
