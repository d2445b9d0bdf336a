/*
 * Holds the logistics details of one cart item: delivery date and time, install date, time, fee
 * and contact phone, two install flags, an order name, a pick date and the delivering warehouse
 * code and name. Every value, the fee included, is a String, so the fee must be parsed before any
 * arithmetic. Only orderName has a default, an empty string; every other field stays null until
 * set.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

public class MSTLogisticsInfoBean {
    /**
     * 送货日期
     */
    private String deliveryDate;
    /**
     * 送货时间
     */
    private String deliveryTime;
    /**
     * 预计安装日期
     */
    private String installDate;
    /**
     * 安装费用
     */
    private String installFee;
    /**
     * 预计安装人员联系电话
     */
    private String installMobile;
    /**
     * 预计安装时间(-)
     */
    private String installTime;
    /**
     * 是否需要安装
     */
    private String needInstall;
    /**
     * 商品是否需要安装服务
     */
    private String needInstallServiceFlag;
    /**
     * Starts as an empty string, so getOrderName returns non-null on a fresh bean;
     * setOrderName(null) can still make it null.
     */
    private String orderName= "";
    /**
     * No format for the pick date is set here; it is stored as given.
     */
    private String pickDate;
    /**
     * 配送仓库编码
     */
    private String warehouseCode;

    /**
     * 配送仓库名称
     */
    private String warehouseName;

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getInstallDate() {
        return installDate;
    }

    public String getInstallFee() {
        return installFee;
    }

    public String getInstallMobile() {
        return installMobile;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getNeedInstall() {
        return needInstall;
    }

    public String getNeedInstallServiceFlag() {
        return needInstallServiceFlag;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getPickDate() {
        return pickDate;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    /**
     * The fee is stored as the given text with no number check, so a value such as "abc" is
     * accepted.
     */
    public void setInstallFee(String installFee) {
        this.installFee = installFee;
    }

    public void setInstallMobile(String installMobile) {
        this.installMobile = installMobile;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    /**
     * needInstall and needInstallServiceFlag are set separately; nothing here keeps the two in
     * agreement.
     */
    public void setNeedInstall(String needInstall) {
        this.needInstall = needInstall;
    }

    public void setNeedInstallServiceFlag(String needInstallServiceFlag) {
        this.needInstallServiceFlag = needInstallServiceFlag;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setPickDate(String pickDate) {
        this.pickDate = pickDate;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
