/*
 * Carries the values for changing an installation service order line as flat String fields with
 * plain getters and setters and no other logic. Regions appear as codes only, with no names beside
 * them, and the install schedule is split into a date and a time slot.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

/**
 * 修改安装服务费预估单参数
 */
public class ModificationInstallServiceParams {
    /**
     * The only order identifier in this class; there is no order code or order type field.
     */
    private String orderItemCode;//4票订单项行号
    private String receiver; //姓名
    private String receiverPhone; //手机号
    private String provinceCode; //省
    private String cityCode; //市
    private String districtCode; //区
    private String townCode; //镇
    private String serviceAddress; //服务地址
    /**
     * The comment gives it the same meaning as distributeCode in ModificationDispatchingParams,
     * but the names differ, so copying by property name would not move it.
     */
    private String serviceCode; //配送方式
    private String installDate; //安装日期
    private String installTime; //安装时间段

    /**
     * Accessors do no checking or conversion, so unset fields read back as null and any string,
     * empty or not, is stored as given.
     */
    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getInstallDate() {
        return installDate;
    }

    public String getInstallTime() {
        return installTime;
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

    public String getServiceCode() {
        return serviceCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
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

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }
}
