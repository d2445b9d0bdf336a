/*
 * Holds a store's editable details as plain strings, such as name, mobile, business days and
 * hours, merchant and terminal numbers, and a province, city, district and town address with
 * codes, and lets them move between Android components as a Parcelable. writeToParcel writes all
 * nineteen fields in a fixed sequence, and the protected Parcel constructor reads them back in
 * that same sequence. CREATOR rebuilds instances through that constructor. Every field starts as
 * null, and null values survive the round trip because Parcel string writes and reads accept null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSWeiShopModifyBean implements Parcelable {

    /**
     * Store identity, contact, merchant and business-hour fields; days and times stay as strings
     * exactly as set, with no parsing or range checks here.
     */
    private String storeCode;
    private String storeName;
    private String mobile;
    private String beginBusinessDay;
    private String endBusinessDay;
    private String beginTime;
    private String closeTime;
    private String unionpayMerchantNo;
    private String enterpriseUserNo;
    private String terminalNo;

    /**
     * Each address level pairs a display name with a code; nothing ties the two together, so a
     * change to one level should set both its name and its code.
     */
    private String provName;
    private String provCode;
    private String cityName;
    private String cityCode;
    private String districtName;
    private String districtCode;
    private String townName;
    private String townCode;
    private String detailAddress;

    /**
     * Leaves every field null; GSWeiShopModifyBeanReq carries an instance of this type as its
     * data.
     */
    public GSWeiShopModifyBean() {
    }

    /**
     * The accessors below only read or assign fields, with no checks, so any value may come back
     * null.
     */
    public String getBeginBusinessDay() {
        return beginBusinessDay;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCloseTime() {
        return closeTime;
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

    public String getEndBusinessDay() {
        return endBusinessDay;
    }

    public String getEnterpriseUserNo() {
        return enterpriseUserNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getProvName() {
        return provName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public String getUnionpayMerchantNo() {
        return unionpayMerchantNo;
    }

    public void setBeginBusinessDay(String beginBusinessDay) {
        this.beginBusinessDay = beginBusinessDay;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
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

    public void setEndBusinessDay(String endBusinessDay) {
        this.endBusinessDay = endBusinessDay;
    }

    public void setEnterpriseUserNo(String enterpriseUserNo) {
        this.enterpriseUserNo = enterpriseUserNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setUnionpayMerchantNo(String unionpayMerchantNo) {
        this.unionpayMerchantNo = unionpayMerchantNo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only content kind this
        // flag reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int flags) {
        in.writeString(this.storeCode);
        in.writeString(this.storeName);
        in.writeString(this.mobile);
        in.writeString(this.beginBusinessDay);
        in.writeString(this.endBusinessDay);
        in.writeString(this.beginTime);
        in.writeString(this.closeTime);
        in.writeString(this.unionpayMerchantNo);
        in.writeString(this.enterpriseUserNo);
        in.writeString(this.terminalNo);
        in.writeString(this.provName);
        in.writeString(this.provCode);
        in.writeString(this.cityName);
        in.writeString(this.cityCode);
        in.writeString(this.districtName);
        in.writeString(this.districtCode);
        in.writeString(this.townName);
        in.writeString(this.townCode);
        in.writeString(this.detailAddress);
    }

    /**
     * Rebuilds a bean by reading strings in the sequence writeToParcel wrote them: the first
     * string read becomes storeCode and the nineteenth becomes detailAddress.
     */
    protected GSWeiShopModifyBean(Parcel in) {
        this.storeCode = in.readString();
        this.storeName = in.readString();
        this.mobile = in.readString();
        this.beginBusinessDay = in.readString();
        this.endBusinessDay = in.readString();
        this.beginTime = in.readString();
        this.closeTime = in.readString();
        this.unionpayMerchantNo = in.readString();
        this.enterpriseUserNo = in.readString();
        this.terminalNo = in.readString();
        this.provName = in.readString();
        this.provCode = in.readString();
        this.cityName = in.readString();
        this.cityCode = in.readString();
        this.districtName = in.readString();
        this.districtCode = in.readString();
        this.townName = in.readString();
        this.townCode = in.readString();
        this.detailAddress = in.readString();
    }

    /**
     * The platform finds this factory by the name CREATOR. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of the requested size with every slot
     * null.
     */
    public static final Parcelable.Creator<GSWeiShopModifyBean> CREATOR = new Parcelable.Creator<GSWeiShopModifyBean>() {
        @Override
        public GSWeiShopModifyBean createFromParcel(Parcel source) {
            return new GSWeiShopModifyBean(source);
        }

        @Override
        public GSWeiShopModifyBean[] newArray(int size) {
            return new GSWeiShopModifyBean[size];
        }
    };
}
