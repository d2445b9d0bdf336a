/*
 * Invoice details for a settled cart, carried by OnLineSaveInvoiceInfoReq. The fields cover the
 * bank, bank account, electronic invoice type, content, property, special flag, title and title
 * type, and invoice type. They also cover the registered address and phone, an identity card
 * number, and the taxpayer address, name, number and phone. All sixteen fields are strings with
 * plain getters and setters and no validation. Unlike the other value classes in this package, it
 * does not implement Parcelable.
 */
package com.mivaro.newpos.processor.online;

/**
 * 发票
 */
public class SettleCartDisplayInvoice {


    private String accntBank; // 开户银行
    private String bankAccntNum; // 银行账号
    private String electricInvoiceType;// 电子发票类型
    private String invoiceContent;//发票内容
    private String invoiceProperty;//发票属性
    private String invoiceSpecialFlag; //特殊发票标识
    private String invoiceTitle;
    private String invoiceTitleType;
    private String invoiceType; //发票类型
    private String regAddr; //注册地址
    private String regPhone; //注册电话
    private String taxIdentityCard; //身份证号码
    /**
     * invoiceTitle and the four taxPayer fields are independent strings; nothing here ties them to
     * invoiceTitleType or invoiceType.
     */
    private String taxPayerAddr;
    private String taxPayerName;
    private String taxPayerNo;
    private String taxPayerPhone;

    public String getAccntBank() {
        return accntBank;
    }

    public String getBankAccntNum() {
        return bankAccntNum;
    }

    public String getElectricInvoiceType() {
        return electricInvoiceType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceProperty() {
        return invoiceProperty;
    }

    public String getInvoiceSpecialFlag() {
        return invoiceSpecialFlag;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public String getRegPhone() {
        return regPhone;
    }

    public String getTaxIdentityCard() {
        return taxIdentityCard;
    }

    public String getTaxPayerAddr() {
        return taxPayerAddr;
    }

    public String getTaxPayerName() {
        return taxPayerName;
    }

    public String getTaxPayerNo() {
        return taxPayerNo;
    }

    public String getTaxPayerPhone() {
        return taxPayerPhone;
    }

    /**
     * Setters store the given value directly, so null clears a field and an empty string is kept
     * as it is. There is no trimming or format check on account numbers, phones or identity
     * numbers.
     */
    public void setAccntBank(String accntBank) {
        this.accntBank = accntBank;
    }

    public void setBankAccntNum(String bankAccntNum) {
        this.bankAccntNum = bankAccntNum;
    }

    public void setElectricInvoiceType(String electricInvoiceType) {
        this.electricInvoiceType = electricInvoiceType;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceProperty(String invoiceProperty) {
        this.invoiceProperty = invoiceProperty;
    }

    public void setInvoiceSpecialFlag(String invoiceSpecialFlag) {
        this.invoiceSpecialFlag = invoiceSpecialFlag;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceTitleType(String invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    public void setRegPhone(String regPhone) {
        this.regPhone = regPhone;
    }

    public void setTaxIdentityCard(String taxIdentityCard) {
        this.taxIdentityCard = taxIdentityCard;
    }

    public void setTaxPayerAddr(String taxPayerAddr) {
        this.taxPayerAddr = taxPayerAddr;
    }

    public void setTaxPayerName(String taxPayerName) {
        this.taxPayerName = taxPayerName;
    }

    public void setTaxPayerNo(String taxPayerNo) {
        this.taxPayerNo = taxPayerNo;
    }

    public void setTaxPayerPhone(String taxPayerPhone) {
        this.taxPayerPhone = taxPayerPhone;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields by name in a fixed order that differs from the declaration
        // order, starting with invoiceType and ending with invoiceTitleType. Null fields print as
        // the word null through string concatenation. Because every field is included, the bank
        // account number, identity card number and taxpayer details all appear in the returned
        // text wherever it is written.
        return "SettleCartDisplayInvoice [invoiceType=" + invoiceType
                + ", invoiceSpecialFlag=" + invoiceSpecialFlag
                + ", invoiceContent=" + invoiceContent + ", invoiceProperty="
                + invoiceProperty + ", electricInvoiceType="
                + electricInvoiceType + ", invoiceTitle=" + invoiceTitle
                + ", taxPayerNo=" + taxPayerNo + ", regAddr=" + regAddr
                + ", regPhone=" + regPhone + ", accntBank=" + accntBank
                + ", bankAccntNum=" + bankAccntNum + ", taxPayerAddr="
                + taxPayerAddr + ", taxPayerName=" + taxPayerName
                + ", taxPayerPhone=" + taxPayerPhone + ", taxIdentityCard="
                + taxIdentityCard + ", invoiceTitleType=" + invoiceTitleType;
    }


}
