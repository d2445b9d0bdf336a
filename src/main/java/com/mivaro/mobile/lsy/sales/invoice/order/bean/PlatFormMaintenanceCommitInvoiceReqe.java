/*
 * Collects the fields for submitting an invoice as plain text behind getters and setters:
 * recipient address, name and phone, amount, title and type, company registration and bank
 * details, scene type, store code, tax number and order numbers. Nothing is checked, trimmed or
 * defaulted, so any field that is never set stays null.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

public class PlatFormMaintenanceCommitInvoiceReqe {

    /**
     * address : string  收件人收货地址
     * invoiceAmount : string  开票金额
     * invoiceTitle : string  发票抬头
     * invoiceType : string  发票类型
     * name : string  收件人姓名
     * orderNo : string  单号
     * phone : string  收件人手机号
     * regAccount : string  公司银行账号
     * regAddress : string  公司注册地址
     * regBank : string  公司开户银行
     * regTel : string  公司注册电话
     * sceneType : string  开票场景
     * storeCode : string  门店编码
     * taxNo : string  公司税号
     * transNoStr : string  多个单号，以【,】分割
     */

    String address;
    /**
     * Like address above, these fields have no access modifier, so code in the same package can
     * read or write them directly and bypass the setters.
     */
    String invoiceAmount;
    String invoiceTitle;
    String invoiceType;
    String name;
    String orderNo;
    String phone;
    String regAccount;
    String regAddress;
    String regBank;
    String regTel;
    String sceneType;
    String storeCode;
    String taxNo;
    /**
     * Holds the already joined string, and this class does no joining or splitting; a caller with
     * two numbers A1 and B2 must build the text A1,B2 itself.
     */
    String transNoStr;

    public String getAddress() {
        return address;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPhone() {
        return phone;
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

    public String getSceneType() {
        return sceneType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getTransNoStr() {
        return transNoStr;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    /**
     * Stores the argument as given, including null or empty text, with no check that it contains
     * commas or that it agrees with orderNo.
     */
    public void setTransNoStr(String transNoStr) {
        this.transNoStr = transNoStr;
    }
}
