/*
 * Collects invoice details for an order: a reference to a SubmitCarResult.AvailableInvoices entry
 * plus flat strings for title type, title, taxpayer number, bank, account number, registered
 * address and phones. Unlike the other types in this package it does not implement Parcelable, so
 * it has no parcel round trip. No setter checks its input, so the rules in the field comments,
 * such as the title and taxpayer number being needed for a company, are left to the code that
 * fills it in.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import com.mivaro.newpos.entity.SubmitCarResult;

/**
 * Has no declared constructor, so the default no-argument one builds an empty instance with every
 * field null until the setters run.
 */
public class WrapInvoiceInfo {
    //常用发票信息实体---适配SubmitCarResult对象
    private SubmitCarResult.AvailableInvoices invoices;
    //发票抬头类型
    private String taiTouType;
    //单位则为必填项
    private String invoiceTitle;
    //单位则为必填项
    private String taxPayerNo;
    //公司开户银行
    private String accntBank;
    //公司基本银行账号
    private String bankAccntNum;
    //公司注册地址
    private String registerAdd;
    //公司注册电话
    private String registerPhone;
    //收票人电话
    private String receivePhone;

    public String getAccntBank() {
        return accntBank;
    }

    public String getBankAccntNum() {
        return bankAccntNum;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public SubmitCarResult.AvailableInvoices getInvoices() {
        return invoices;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getRegisterAdd() {
        return registerAdd;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public String getTaiTouType() {
        return taiTouType;
    }

    public String getTaxPayerNo() {
        return taxPayerNo;
    }

    public void setAccntBank(String accntBank) {
        this.accntBank = accntBank;
    }

    public void setBankAccntNum(String bankAccntNum) {
        this.bankAccntNum = bankAccntNum;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoices(SubmitCarResult.AvailableInvoices invoices) {
        this.invoices = invoices;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setRegisterAdd(String registerAdd) {
        this.registerAdd = registerAdd;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public void setTaiTouType(String taiTouType) {
        this.taiTouType = taiTouType;
    }

    public void setTaxPayerNo(String taxPayerNo) {
        this.taxPayerNo = taxPayerNo;
    }
}
