/*
 * Holds the data for filling in an after-sales service form for one order item. It carries the
 * product name, image and purchase time, and the contact. The address is held as province, city,
 * district and town code and name pairs, alongside the requested visit date and time and lists of
 * ServiceReasonInfo and ServiceTimeInfo entries. It is a mutable holder with no validation or
 * derived values: every field starts null, each getter returns the field as stored and each setter
 * replaces it. Compared with CreateAfterServiceParams it also carries display names, product
 * details and the two lists, but no reason, remark or store code.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import java.util.List;

/**
 * @des 填写~服务单数据
 */
public class CreateAfterServiceInfo {
    /**
     * Kept as a String; no date format is parsed or checked here.
     */
    private String buyTime;//买家购买时间
    private String cityCode;//城市编码
    private String cityName;//城市名称
    private String districtCode;//地区编码
    private String districtName;//地区名称
    private String goodsName;//商品名称
    private String imageUrl;//商品图片
    /**
     * Any text is accepted; this class defines no allowed values for the flag.
     */
    private String installFlag;//	安装标识
    private String orderItemCode;//商品明细行号
    /**
     * A single String even though its comment speaks of a collection; how several types would be
     * packed into it is not defined here.
     */
    private String orderSrvType;//支持的服务类型集合
    private String provinceCode;//省份编码
    private String provinceName;//省份名称
    private String receiver;//联系人姓名
    private String receiverPhone;//联系人手机
    private String serviceAddress;//服务地址
    private String serviceDate;//	期望上门日期
    private String serviceMethod;//服务方式
    /**
     * A count held as a String rather than a number, so it must be parsed before any arithmetic.
     */
    private String serviceNum;//服务数量
    /**
     * Null until set; no empty list is created by default.
     */
    private List<ServiceReasonInfo> serviceReasonList;//服务原因集合
    private String serviceTime;//期望上门时间
    private List<ServiceTimeInfo> serviceTimeList;//期望服务时间集合
    private String serviceType;//服务类型

    /**
     * The town pair, like the province, city and district pairs, is set field by field, so nothing
     * keeps a code and its name in step.
     */
    private String townCode;//乡镇编码
    private String townName;//乡镇名称

    public String getBuyTime() {
        return buyTime;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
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

    public String getProvinceName() {
        return provinceName;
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

    public String getServiceDate() {
        return serviceDate;
    }

    public String getServiceMethod() {
        return serviceMethod;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean, and null comes
     * back if it was never set.
     */
    public List<ServiceReasonInfo> getServiceReasonList() {
        return serviceReasonList;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    /**
     * Same as the reason list: the stored reference or null, never a copy.
     */
    public List<ServiceTimeInfo> getServiceTimeList() {
        return serviceTimeList;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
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

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setServiceMethod(String serviceMethod) {
        this.serviceMethod = serviceMethod;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes by the caller
     * show through this bean.
     */
    public void setServiceReasonList(List<ServiceReasonInfo> serviceReasonList) {
        this.serviceReasonList = serviceReasonList;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeList(List<ServiceTimeInfo> serviceTimeList) {
        this.serviceTimeList = serviceTimeList;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
