/*
 * Holds a delivery or pickup address for an online order. It carries region codes and names from
 * province down to town, the street address and its saved id, the receiver's name and phone
 * numbers, and self-pickup fields for store collection. Every field is a String set on its own
 * through the setters, and the class checks none of them against the others. Instances travel as a
 * Parcel of nineteen strings, written and read in one order that differs from the order the fields
 * are declared, and toString prints them in that same order.
 */
package com.mivaro.newpos.entity.online;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressInfoVo implements Parcelable {

    //送货上门开关
    private String isShipAddress;
    /**	地址标签ID*/
    private String addrTag;
    /**	省份code*/
    private String provinceCode;
    /**	省份名称*/
    private String provinceName;
    /**城市code*/
    private String cityCode;
    /**城市名称*/
    private String cityName;
    /**	区code*/
    private String districtCode;
    /**	区*/
    private String districtName;
    /**	乡镇code*/
    private String townCode;
    /**	乡镇*/
    private String townName;
    /**	详细地址 */
    private String address;
    //保存地址ID
    private String addressID;
    /**
     * Written to and read from the Parcel right after addressID, ahead of the two phone fields.
     */
    private String receiveName;
    //固定电话
    private String receivePhone;
    //手机号码
    private String receiveMobile;
    /**
     * Kept as free text; nothing here ties it to the self-take fields below, so callers decide
     * which group of fields applies.
     */
    private String pickupType;
    /**
     * Self-pickup code, written after pickupType and before selfTakeShopCode in the Parcel.
     */
    private String selfTakeLocaleCode;
    private String selfTakeShopCode;
    /**	门店detail信息*/
    private String selfTakeLocaleAddress;

    /**
     * Reads the nineteen strings in writeToParcel order, starting at provinceCode. isShipAddress
     * and addrTag come near the end even though they are declared first, so a new field must be
     * inserted at the same position in both methods or every later field shifts.
     */
    protected AddressInfoVo(Parcel in) {
        provinceCode = in.readString();
        provinceName = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        districtCode = in.readString();
        districtName = in.readString();
        townCode = in.readString();
        townName = in.readString();
        address = in.readString();
        addressID = in.readString();
        receiveName = in.readString();
        receivePhone = in.readString();
        receiveMobile = in.readString();
        isShipAddress = in.readString();
        addrTag = in.readString();
        pickupType = in.readString();
        selfTakeLocaleCode = in.readString();
        selfTakeShopCode = in.readString();
        selfTakeLocaleAddress = in.readString();
    }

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

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    /**
     * A String rather than a boolean, so each caller decides which text counts as switched on.
     */
    public String getIsShipAddress() {
        return isShipAddress;
    }

    public String getPickupType() {
        return pickupType;
    }

    /**
     * Province, city, district and town each have a code getter and a name getter; the class never
     * derives one from the other, so both must be set.
     */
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

    public String getSelfTakeLocaleAddress() {
        return selfTakeLocaleAddress;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressID(String addressID) {
        this.addressID = addressID;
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

    public void setIsShipAddress(String isShipAddress) {
        this.isShipAddress = isShipAddress;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setSelfTakeLocaleAddress(String selfTakeLocaleAddress) {
        this.selfTakeLocaleAddress = selfTakeLocaleAddress;
    }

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
     * Prints all nineteen fields in Parcel order, each quoted; a null field shows as null.
     */
    @Override
    public String toString() {
        return "AddressInfoVo{" +
                "provinceCode='" + provinceCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", districtName='" + districtName + '\'' +
                ", townCode='" + townCode + '\'' +
                ", townName='" + townName + '\'' +
                ", address='" + address + '\'' +
                ", addressID='" + addressID + '\'' +
                ", receiveName='" + receiveName + '\'' +
                ", receivePhone='" + receivePhone + '\'' +
                ", receiveMobile='" + receiveMobile + '\'' +
                ", isShipAddress='" + isShipAddress + '\'' +
                ", addrTag='" + addrTag + '\'' +
                ", pickupType='" + pickupType + '\'' +
                ", selfTakeLocaleCode='" + selfTakeLocaleCode + '\'' +
                ", selfTakeShopCode='" + selfTakeShopCode + '\'' +
                ", selfTakeLocaleAddress='" + selfTakeLocaleAddress + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeString accepts null, and readString on the other side returns it as null, so unset
     * fields round-trip as null rather than as empty text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(districtCode);
        dest.writeString(districtName);
        dest.writeString(townCode);
        dest.writeString(townName);
        dest.writeString(address);
        dest.writeString(addressID);
        dest.writeString(receiveName);
        dest.writeString(receivePhone);
        dest.writeString(receiveMobile);
        dest.writeString(isShipAddress);
        dest.writeString(addrTag);
        dest.writeString(pickupType);
        dest.writeString(selfTakeLocaleCode);
        dest.writeString(selfTakeShopCode);
        dest.writeString(selfTakeLocaleAddress);
    }

    /**
     * Used by Parcel to rebuild instances through the protected constructor; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<AddressInfoVo> CREATOR = new Creator<AddressInfoVo>() {
        @Override
        public AddressInfoVo createFromParcel(Parcel source) {
            return new AddressInfoVo(source);
        }

        @Override
        public AddressInfoVo[] newArray(int size) {
            return new AddressInfoVo[size];
        }
    };

    /**
     * Used to build an instance field by field through the setters, with every field starting as
     * null.
     */
    public AddressInfoVo() {
    }
}
