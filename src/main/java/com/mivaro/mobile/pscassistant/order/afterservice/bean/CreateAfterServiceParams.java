/*
 * Carries the values sent to create an after-sales service order. These are the order item, the
 * chosen service type and install flag, the contact, and address codes for province, city,
 * district and town. It also holds the visit date and time, a reason code with description, a
 * remark and the store code. It is a plain mutable holder with no checks; every field starts null
 * until its setter is called. Unlike CreateAfterServiceInfo it carries codes only, with no area
 * names, product details or lists.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

/**
 * @des 创建售后服务单的参数
 */

public class CreateAfterServiceParams {
    /**
     * Area fields hold codes only; the matching names are not carried in this class.
     */
    private String cityCode;//城市
    private String districtCode;//区
    private String installFlag;//安装标识
    private String orderItemCode;//	一级订单号
    private String orderSrvType;//	服务类型
    private String provinceCode;//省
    private String receiver;//	联系人姓名
    private String receiverPhone;//联系人手机
    /**
     * The reason is split into a code and a free description; setting one does not touch the
     * other.
     */
    private String reasonType;//	服务原因编码
    private String reasonDesc;//	服务原因描述
    private String remark;//	服务备注
    private String serviceAddress;//服务地址
    /**
     * Date and time are kept as two separate Strings and neither is parsed or checked here.
     */
    private String serviceDate;//上门日期
    private String serviceTime;//期望上门时间
    /**
     * storeCode, like reasonType, reasonDesc and remark, has no counterpart in
     * CreateAfterServiceInfo, so parameters filled only from that class leave these four null
     * until set separately.
     */
    private String storeCode;//门店编码
    private String townCode;//乡镇

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getInstallFlag() {
        return installFlag;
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

    public String getReasonDesc() {
        return reasonDesc;
    }

    public String getReasonType() {
        return reasonType;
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

    public void setInstallFlag(String installFlag) {
        this.installFlag = installFlag;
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

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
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
