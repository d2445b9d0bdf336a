/*
 * Carries the values sent to change an existing after-sales service order. These are its service
 * code, the order item and service type, the contact, and address codes for province, city,
 * district and town. It also holds the visit date and time, a remark and the store code. It is a
 * plain mutable holder with no checks; every field starts null until set. Compared with
 * CreateAfterServiceParams it adds serviceCode and drops installFlag, reasonType and reasonDesc.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

/**
 * @des 修改售后服务单的参数
 */
public class ModifyAfterServiceParams {
    /**
     * Area fields hold codes only; ModifyAfterServiceInfo carries the matching names, which are
     * not sent through this class.
     */
    private String cityCode;//城市
    private String districtCode;//区
    private String orderItemCode;//	一级订单号
    private String orderSrvType;//	服务类型
    private String provinceCode;//省
    private String receiver;//	联系人姓名
    private String receiverPhone;//联系人手机
    /**
     * Only one remark field exists here; the serviceRemark field of ModifyAfterServiceInfo has no
     * counterpart in this class.
     */
    private String remark;//	服务备注
    private String serviceAddress;//服务地址
    private String serviceCode;//售后服务单号
    /**
     * Date and time are separate Strings and neither is parsed or checked here.
     */
    private String serviceDate;//上门日期
    private String serviceTime;//期望上门时间
    /**
     * Has no counterpart in ModifyAfterServiceInfo, so it must be set separately when these
     * parameters are filled from that class.
     */
    private String storeCode;//门店编码
    private String townCode;//乡镇

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getOrderSrvType() {
        return orderSrvType;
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

    public String getRemark() {
        return remark;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getStoreCode() {
        return storeCode;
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

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setOrderSrvType(String orderSrvType) {
        this.orderSrvType = orderSrvType;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }
}
