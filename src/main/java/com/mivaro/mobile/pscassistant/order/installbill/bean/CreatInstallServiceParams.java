/*
 * Collects the values needed to create an installation service for one order line: order and line
 * codes, two product codes, the install date and time, the address as province, city, district and
 * town codes plus free text, and the receiver's name and phone. Every field is a String passed
 * through unchanged by plain getters and setters, with no checks on format, emptiness or null.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

/**
 * Description：创建装配服务实体
 */

public class CreatInstallServiceParams {

    ///订单编码
    private String orderCode;
    ///明细行号
    private String orderItemCode;
    ///云店商品编码
    private String cmmdtyCode;
    ///B2C商品编码
    private String goodsCode;
    ///安装日期
    private String installDate;
    ///安装时间
    private String installTime;
    ///省份编码
    private String provinceCode;
    ///城市编码
    private String cityCode;
    ///区县编码
    private String districtCode;
    ///乡镇编码
    private String townCode;
    ///详细地址
    private String serviceAddress;
    ///收货人
    private String receiver;
    ///联系电话
    private String receiverPhone;


    /**
     * Getters return the stored value, which is null for any field never set.
     */
    public String getCityCode() {
        return cityCode;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getInstallDate() {
        return installDate;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * cmmdtyCode and goodsCode are kept as separate fields; setting one leaves the other
     * untouched.
     */
    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    /**
     * Date and time are stored separately as given, with no parsing, so their format is whatever
     * the caller supplies.
     */
    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    /**
     * Town code is the finest of the four address codes; nothing here checks that it belongs to
     * the district code set above.
     */
    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }
}
