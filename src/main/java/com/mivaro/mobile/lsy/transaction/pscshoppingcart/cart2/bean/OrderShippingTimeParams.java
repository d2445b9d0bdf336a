/*
 * Carries a customer name and phone, separate date and time strings, an expected pickup time, a
 * list of item numbers, a pickup address and a warehouse code as a Serializable bean with
 * unchecked setters. Five of these fields, customerName, customerTel, expectPickupTime, pickupAddr
 * and warehouseCode, share both names and String types with fields of
 * GroupCartTwoInfoVOS.SelfPickupInfo.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;
import java.util.List;

public class OrderShippingTimeParams implements Serializable {
    private String customerName;//客户姓名
    private String customerTel;//电话
    /**
     * date and time are kept as separate unparsed strings beside expectPickupTime; nothing here
     * combines them or checks their format.
     */
    private String date;
    private String expectPickupTime;//期望提货选择时间
    /**
     * The setter keeps the caller's list object, so later changes to it are seen through
     * getItemNoList.
     */
    private List<String> itemNoList;
    private String pickupAddr;//提货地址
    private String time;
    private String warehouseCode;//仓库

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getDate() {
        return date;
    }

    public String getExpectPickupTime() {
        return expectPickupTime;
    }

    public List<String> getItemNoList() {
        return itemNoList;
    }

    public String getPickupAddr() {
        return pickupAddr;
    }

    public String getTime() {
        return time;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpectPickupTime(String expectPickupTime) {
        this.expectPickupTime = expectPickupTime;
    }

    public void setItemNoList(List<String> itemNoList) {
        this.itemNoList = itemNoList;
    }

    public void setPickupAddr(String pickupAddr) {
        this.pickupAddr = pickupAddr;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }
}
