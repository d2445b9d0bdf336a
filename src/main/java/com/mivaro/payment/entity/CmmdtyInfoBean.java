/*
 * Plain holder for one goods line's details (goods name and code, invoice and order type, supplier
 * code, POS and OMS order numbers, unit price, quantity, total and card check code), exposed
 * through getters and setters. It has the same fields as CmmdtyDetailsBean except the supplier
 * name and the nested list, and it is not Parcelable.
 */
package com.mivaro.payment.entity;

/**
 * Every value is a String and is never parsed, so price, quantity and sum keep the exact text they
 * were given. For example, "0.10" stays "0.10" rather than becoming 0.1.
 */
public class CmmdtyInfoBean {
    /**
     * 易购商品名称
     */
    private String cmmdtyName;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 订单类型
     */
    private String orderType;
    /**
     * 供应商编码
     */
    private String supplierCode;
    /**
     * 易购商品编码
     */
    private String cmmdtyCode;
    /**
     * POS小票号或POS接龙单号
     */
    private String posOrderNo;
    /**
     * 易购主订单号（商品所属）
     */
    private String omsOrderNo;
    /**
     * 成交单价
     */
    private String price;
    /**
     * 购买数量
     */
    private String quantity;
    /**
     * 实售总价
     */
    private String sum;
    /**
     * 针对购物卡（券）的识别码。若为非购物卡、购物券类商品 ，则填“0”
     */
    private String checkCode;

    public String getCheckCode() {
        return checkCode;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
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

    public String getSupplierCode() {
        return supplierCode;
    }

    /**
     * The setter stores whatever it is given. Nothing here checks that checkCode is "0" for goods
     * that are not cards or coupons.
     */
    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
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

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
