/*
 * Plain holder for one store's receiving address. It holds region codes and names from province
 * down to town, a free-text detail line, and a contact person and phone. The detail query fills it
 * through the JSON mapping, and the edit presenter receives it from there. The modify request
 * reads it back but sends only four of its fields.
 */
package com.mivaro.mobile.user.shippingaddress.bean;

/**
 * 门店详细地址
 */

public class StoreAddress {

    /**
     * addressId : 59
     * storeCode : 1888467
     * provCode : 12
     * provName : 上海
     * cityCode : 0
     * cityName : 市辖区
     * districtCode : 33
     * districtName : 浦东新区
     * townCode : 270
     * townName : 康桥镇
     * detailAddress : aaaaasssssssssddddd
     */

    private String addressId;
    /**
     * Key the detail query is made by; it is sent again with the modify request so the server can
     * match the store.
     */
    private String storeCode;
    /**
     * Region codes are kept as strings exactly as the JSON gives them; nothing here parses or
     * checks them.
     */
    private String provCode;
    private String provName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String townCode;
    private String townName;
    private String detailAddress;
    /**
     * With addressId and storeCode, the contact person and phone make up the whole modify request
     * body. Changes to the region or detail fields are therefore never sent by
     * ModifyReceiveAddressTask.
     */
    private String contactPerson;
    private String contactPhone;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
