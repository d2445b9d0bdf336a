/*
 * Holds one store's profile as strings and lets it travel between Android components as a
 * Parcelable. The profile covers store identity, a mobile number, business days and hours, payment
 * identifiers, and an address given as a name and a code at province, city, district and town
 * level. Setters fill the fields and getters read them. writeToParcel and the Parcel constructor
 * must use the same field order, because a Parcel reads strings back one after another with no
 * keys. CREATOR is what Android calls to rebuild an instance from a Parcel.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSWeiShopSingleBean implements Parcelable{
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
     * Each address level is kept as a name/code pair; nothing here checks that a name matches its
     * code.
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
     * Leaves every field null until setters run; the protected Parcel constructor is the only
     * other way to build one.
     */
    public GSWeiShopSingleBean() {
    }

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeCode);
        dest.writeString(this.storeName);
        dest.writeString(this.mobile);
        dest.writeString(this.beginBusinessDay);
        dest.writeString(this.endBusinessDay);
        dest.writeString(this.beginTime);
        dest.writeString(this.closeTime);
        dest.writeString(this.unionpayMerchantNo);
        dest.writeString(this.enterpriseUserNo);
        dest.writeString(this.terminalNo);
        dest.writeString(this.provName);
        dest.writeString(this.provCode);
        dest.writeString(this.cityName);
        dest.writeString(this.cityCode);
        dest.writeString(this.districtName);
        dest.writeString(this.districtCode);
        dest.writeString(this.townName);
        dest.writeString(this.townCode);
        dest.writeString(this.detailAddress);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; for example, reading
     * storeName before storeCode would silently swap the two values.
     */
    protected GSWeiShopSingleBean(Parcel in) {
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
     * Required by the Parcelable contract: createFromParcel goes through the protected
     * constructor, and newArray lets Android build typed arrays of the bean.
     */
    public static final Creator<GSWeiShopSingleBean> CREATOR = new Creator<GSWeiShopSingleBean>() {
        @Override
        public GSWeiShopSingleBean createFromParcel(Parcel source) {
            return new GSWeiShopSingleBean(source);
        }

        @Override
        public GSWeiShopSingleBean[] newArray(int size) {
            return new GSWeiShopSingleBean[size];
        }
    };
}
