/*
 * Holds the order-submit success details as plain strings: recipient, address parts, order number,
 * total and return message, plus a list of SaleRecordVoList line items. The accessors only store
 * and return values, with no formatting, joining or checks.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean;

import java.util.List;

/**
 * pc小sku下单成功信息data
 *
 */

public class PSCOrderSubmitSuccessInfoData {
    /**
     * 地址
     */
    private String address;
    /**
     * 城市
     */
    private String cityName;
    /**
     * distName, like provName, cityName and townName, is returned exactly as stored. No method
     * combines these region fields with address.
     */
    private String distName;
    /**
     * 收件人电话
     */
    private String linkerMobile;
    /**
     * 收件人名称
     */
    private String linkerName;
    /**
     * 订单号
     */
    private String orderNo;
    private String provName;
    /**
     * returnMsg is kept apart from the inherited response fields of MSTOrderSubmitSuccessInfoResp.
     * Nothing here fills in one from the other.
     */
    private String returnMsg;
    /**
     * Stays null until the setter is called. The getter returns the stored list itself, not a
     * copy, so a caller's changes to it show up in this object.
     */
    private List<SaleRecordVoList> saleRecordVoList;
    /**
     * The total is a string and is not checked against the line items, for example the sum of each
     * fxPrice times its saleCount.
     */
    private String totalPayAmount;
    private String townName;
    public String getAddress() {
        return address;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistName() {
        return distName;
    }

    public String getLinkerMobile() {
        return linkerMobile;
    }

    public String getLinkerName() {
        return linkerName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProvName() {
        return provName;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public List<SaleRecordVoList> getSaleRecordVoList() {
        return saleRecordVoList;
    }

    public String getTotalPayAmount() {
        return totalPayAmount;
    }

    public String getTownName() {
        return townName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public void setLinkerMobile(String linkerMobile) {
        this.linkerMobile = linkerMobile;
    }

    public void setLinkerName(String linkerName) {
        this.linkerName = linkerName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setSaleRecordVoList(List<SaleRecordVoList> saleRecordVoList) {
        this.saleRecordVoList = saleRecordVoList;
    }

    public void setTotalPayAmount(String totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
