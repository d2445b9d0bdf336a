/*
 * Request body for changing delivery details of one or more order lines together: one set of
 * receiver, address and arrival values plus a list of order line codes. Four update flags sit
 * among the values they mark. Every member is a plain field with a getter and a setter, and the
 * class does no validation, defaulting or conversion.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import java.util.List;

public class ModifyDeliveryInfoReqBean {
    /**
     * Fields are in alphabetical order, so each flag is not next to what it marks: by name,
     * nameUpdateFlag goes with receiverName, phoneUpdateFlag with receiverPhone, addressUpdateFlag
     * with the region fields and detailAddress, and deliveryTimeUpdateFlag with arrivalDate and
     * arrivalTime.
     */
    private String addressUpdateFlag;
    private String arrivalDate;
    private String arrivalTime;
    private String cityCode;
    private String cityName;
    private String deliveryRemark;
    private String deliveryTimeUpdateFlag;
    private String detailAddress;
    private String districtCode;
    private String districtName;
    private String nameUpdateFlag;
    /**
     * A List here rather than the single String in ModificationDispatchingParams; a null list and
     * an empty one stay distinct, since nothing in this class turns one into the other.
     */
    private List<String> orderItemCodes;
    private String phoneUpdateFlag;
    private String provinceCode;
    private String provinceName;
    private String receiverName;
    private String receiverPhone;
    private String townCode;
    private String townName;

    public String getAddressUpdateFlag() {
        return addressUpdateFlag;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDeliveryRemark() {
        return deliveryRemark;
    }

    public String getDeliveryTimeUpdateFlag() {
        return deliveryTimeUpdateFlag;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getNameUpdateFlag() {
        return nameUpdateFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes codes through
     * it changes this bean's contents.
     */
    public List<String> getOrderItemCodes() {
        return orderItemCodes;
    }

    public String getPhoneUpdateFlag() {
        return phoneUpdateFlag;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setAddressUpdateFlag(String addressUpdateFlag) {
        this.addressUpdateFlag = addressUpdateFlag;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDeliveryRemark(String deliveryRemark) {
        this.deliveryRemark = deliveryRemark;
    }

    public void setDeliveryTimeUpdateFlag(String deliveryTimeUpdateFlag) {
        this.deliveryTimeUpdateFlag = deliveryTimeUpdateFlag;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setNameUpdateFlag(String nameUpdateFlag) {
        this.nameUpdateFlag = nameUpdateFlag;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show up through this
     * bean.
     */
    public void setOrderItemCodes(List<String> orderItemCodes) {
        this.orderItemCodes = orderItemCodes;
    }

    public void setPhoneUpdateFlag(String phoneUpdateFlag) {
        this.phoneUpdateFlag = phoneUpdateFlag;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
