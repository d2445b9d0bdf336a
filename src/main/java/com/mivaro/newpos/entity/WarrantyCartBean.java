/*
 * Holds the strings for a warranty cart: pay amount, invoice type and title, taxpayer number,
 * customer number, card name and number, paywarrantyNum and a cart number. Every value sits behind
 * plain accessors, so the required-field rules in the field notes are not enforced here. A caller
 * must fill payAmount, invoiceType and invoiceTitle before the bean is used.
 */
package com.mivaro.newpos.entity;

public class WarrantyCartBean{

    /**
     * 退货单总金额（必输）
     */
    private String payAmount;

    /**
     * 发票类型（必输）
     * 1--电子发票
     * 2--纸质发票
     * 0-无发票
     */
    private String invoiceType;

    private String customerNo;

    /**
     * 纳税人编号（315码必填）
     */
    private String taxPayerNo;

    private String customerCardName;

    private String customerCardNo;

    private String paywarrantyNum;

    private String cartNo;

    /**
     * 发票抬头（必输）
     */
    private String invoiceTitle;

    /**
     * payAmount is a string; parse it before any arithmetic, such as comparing it with a paid
     * total.
     */
    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Returns the code as a string, for example "1" for an electronic invoice; it is not checked
     * against the listed values.
     */
    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getTaxPayerNo() {
        return taxPayerNo;
    }

    public void setTaxPayerNo(String taxPayerNo) {
        this.taxPayerNo = taxPayerNo;
    }

    public String getCustomerCardName() {
        return customerCardName;
    }

    public void setCustomerCardName(String customerCardName) {
        this.customerCardName = customerCardName;
    }

    public String getCustomerCardNo() {
        return customerCardNo;
    }

    public void setCustomerCardNo(String customerCardNo) {
        this.customerCardNo = customerCardNo;
    }

    public String getPaywarrantyNum() {
        return paywarrantyNum;
    }

    public void setPaywarrantyNum(String paywarrantyNum) {
        this.paywarrantyNum = paywarrantyNum;
    }

    public String getCartNo() {
        return cartNo;
    }

    public void setCartNo(String cartNo) {
        this.cartNo = cartNo;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }
}
