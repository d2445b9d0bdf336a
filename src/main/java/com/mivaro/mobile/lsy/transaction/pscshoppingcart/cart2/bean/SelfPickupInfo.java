/*
 * Self-pickup details for an order: the store address and a display form of it, the expected
 * pickup date, the pickup person's name, ID number and phone, a version flag, a warehouse code,
 * and lists of dates and item numbers. All fields start null and the class only stores them.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;
import java.util.List;

public class SelfPickupInfo implements Serializable {
    private String pickupAddr;//门店地址
    /**
     * Kept beside pickupAddr as a separate string; nothing here derives one from the other.
     */
    private String pickupAddrShow;
    private String expectPickupTime;//期望取货日期
    private String customerName;//提货人姓名
    private String customerIdNumber;//提货人身份证号
    private String customerTel;//提货人电话
    /**
     * Stored as given; no value of it is checked in this class.
     */
    private String versionFlag;
    private String warehouseCode;//小店编码
    /**
     * Plain date strings, unlike ShippingTimeChangeDTO whose dateList holds TimeList entries with
     * time slots.
     */
    private List<String> dateList;
    /**
     * The getter hands back this same list, so changes a caller makes to it show up here.
     */
    private List<String> itemNoList;

    public List<String> getItemNoList() {
        return itemNoList;
    }

    public void setItemNoList(List<String> itemNoList) {
        this.itemNoList = itemNoList;
    }

    public String getPickupAddr() {
        return pickupAddr;
    }

    public void setPickupAddr(String pickupAddr) {
        this.pickupAddr = pickupAddr;
    }

    public String getPickupAddrShow() {
        return pickupAddrShow;
    }

    public void setPickupAddrShow(String pickupAddrShow) {
        this.pickupAddrShow = pickupAddrShow;
    }

    public String getExpectPickupTime() {
        return expectPickupTime;
    }

    public void setExpectPickupTime(String expectPickupTime) {
        this.expectPickupTime = expectPickupTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerIdNumber() {
        return customerIdNumber;
    }

    public void setCustomerIdNumber(String customerIdNumber) {
        this.customerIdNumber = customerIdNumber;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getVersionFlag() {
        return versionFlag;
    }

    public void setVersionFlag(String versionFlag) {
        this.versionFlag = versionFlag;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }
}
