/*
 * Holds a display address for a settle cart as twenty independent string fields: province, city,
 * district and town codes and names, the detailed address, the receiver's name, mobile and phone,
 * the address id and tag, pickup and delivery choices, self-pickup codes, the modify type and the
 * region code. It has only getters, setters and a toString that prints every field. Unlike the
 * other types here it does not implement Parcelable, so it has no CREATOR and no field order that
 * must be kept in sync.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

/**
 * Declares no constructor, so Java supplies a public no-argument one that leaves every field null.
 */
public class SettleCartDisplayAddr {
    /**
     * 省份Code
     */
    private String provinceCode;
    /**
     * 省份名称
     */
    private String provinceName;
    /**
     * 城市Code
     */
    private String cityCode;
    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 区Code
     */
    private String districtCode;
    /**
     * 区名称
     */
    private String districtName;
    /**
     * 街道Code<设置配送地址时> M
     */
    private String townCode;
    /**
     * 街道名称<设置配送地址时>
     */
    private String townName;
    /**
     * 详细地址<设置配送地址时> M
     */
    private String address;
    /**
     * [Optional]收货人姓名 O
     */
    private String receiveName;
    /**
     * [Optional]收货人联系手机号 O
     */
    private String receiveMobile;
    /**
     * [Optional]收货人联系电话 O
     */
    private String receivePhone;
    /**
     * [Optional]地址ID O
     */
    private String addressID;
    /**
     * [Optional]地址标签 O
     */
    private String addrTag;
    /**
     * [Optional]用户选择的取货类型 Character(1) O
     */
    private String pickupType;
    /**
     * [Conditional]自提区域编号 String C
     */
    private String selfTakeLocaleCode;
    /**
     * [Conditional]自提门店编号 String C
     */
    private String selfTakeShopCode;
    /**
     * [Conditional]配送类型 Character(1) C
     */
    private String deliveryType;
    /**
     * [Conditional]地址修改类型 String(2) C
     */
    private String modifyType;
    /**
     * [Conditional]主订单的所属区域	String(3) C
     */
    private String deliverRegionCode;

    /**
     * Each getter returns its field unchanged, so an unset field reads as null, never as an empty
     * string.
     */
    public String getAddrTag() {
        return addrTag;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressID() {
        return addressID;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDeliverRegionCode() {
        return deliverRegionCode;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getModifyType() {
        return modifyType;
    }

    public String getPickupType() {
        return pickupType;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getSelfTakeLocaleCode() {
        return selfTakeLocaleCode;
    }

    public String getSelfTakeShopCode() {
        return selfTakeShopCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setAddrTag(String addrTag) {
        this.addrTag = addrTag;
    }

    /**
     * Stores the text as given, without trimming and without checking that the town fields are
     * also set.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The address id is stored independently of the province, city and district fields; setting it
     * does not update them.
     */
    public void setAddressID(String addressID) {
        this.addressID = addressID;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDeliverRegionCode(String deliverRegionCode) {
        this.deliverRegionCode = deliverRegionCode;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setModifyType(String modifyType) {
        this.modifyType = modifyType;
    }

    /**
     * Setting the pickup type does not clear or check selfTakeLocaleCode, selfTakeShopCode or
     * deliveryType; every field here is set on its own, and keeping them consistent is up to the
     * caller.
     */
    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * The mobile and phone numbers are separate fields and neither is checked for format.
     */
    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    /**
     * Stored on its own even when pickupType is not set.
     */
    public void setSelfTakeLocaleCode(String selfTakeLocaleCode) {
        this.selfTakeLocaleCode = selfTakeLocaleCode;
    }

    public void setSelfTakeShopCode(String selfTakeShopCode) {
        this.selfTakeShopCode = selfTakeShopCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Builds its output by string concatenation, so a null field prints as the text null. For
     * example, with only cityName set to X the output contains cityName=X, and provinceCode=null.
     */
    @Override
    public String toString() {
        // The output includes receiveName, receiveMobile and receivePhone, so anything that logs
        // this string records those values as well.
        return "SettleCartDisplayAddr [provinceCode=" + provinceCode + ", provinceName=" + provinceName
                + ", cityCode=" + cityCode + ", cityName=" + cityName + ", districtCode=" + districtCode
                + ", districtName=" + districtName + ", townCode=" + townCode + ", townName=" + townName
                + ", address=" + address + ", receiveName=" + receiveName + ", receiveMobile=" + receiveMobile
                + ", receivePhone=" + receivePhone + ", addressID=" + addressID + ", addrTag=" + addrTag
                + ", pickupType=" + pickupType + ", selfTakeLocaleCode=" + selfTakeLocaleCode + ", selfTakeShopCode=" + selfTakeShopCode
                + ", deliveryType=" + deliveryType + ", modifyType=" + modifyType + ", deliverRegionCode=" + deliverRegionCode + "]";
    }

}
