/*
 * Mutable bean for one commodity detail row: order numbers, check code, invoice and order type,
 * price, quantity and sum. Every field is a String exposed by a plain getter and setter. No
 * constructor is declared, so the Java default no-arg constructor applies and all fields start
 * null.
 */
package com.mivaro.newpos.entity;

public class CmmdtyDetailsBean {

    private String checkCode;

    private String cmmdtyName;

    private String invoiceType;

    private String omsOrderNo;

    private String orderType;

    private String posOrderNo;

    /**
     * Price, quantity and sum are stored separately as text. Nothing here parses them or computes
     * sum from price times quantity, so keeping them consistent is up to the caller.
     */
    private String price;

    private String quantity;

    private String sum;

    public String getCheckCode() {
        return checkCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getOmsOrderNo() {
        return omsOrderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPosOrderNo() {
        return posOrderNo;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSum() {
        return sum;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOmsOrderNo(String omsOrderNo) {
        this.omsOrderNo = omsOrderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPosOrderNo(String posOrderNo) {
        this.posOrderNo = posOrderNo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
