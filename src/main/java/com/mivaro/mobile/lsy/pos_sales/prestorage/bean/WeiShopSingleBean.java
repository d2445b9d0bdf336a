/*
 * Holds one store's profile as plain strings: codes, name, contact mobile, business days and
 * hours, payment terminal identifiers and a province-to-town address. It can cross Android
 * component boundaries as a Parcelable. writeToParcel flattens the nineteen fields in a fixed
 * sequence, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. The getters and setters store and return values unchanged, with no validation or
 * formatting.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * things : 微商店信息
 */

public class WeiShopSingleBean implements Parcelable{
    /**
     * Every field is a String and may be null; writeString and readString carry null through a
     * Parcel, so an unset field is still null after a round trip.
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
     * Leaves all nineteen fields null until the setters fill them.
     */
    public WeiShopSingleBean() {
    }

    /**
     * Each getter returns the stored reference as is, or null if it was never set.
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

    /**
     * Each setter stores its argument unchanged, null included, with no check on format or length.
     */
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
        // Returns 0 because the flattened form holds only strings and no file descriptors, so the
        // CONTENTS_FILE_DESCRIPTOR flag does not apply.
        return 0;
    }

    /**
     * A Parcel stores no field names, so these writes must stay in exactly the order the Parcel
     * constructor reads them. Adding, removing or reordering a write without the matching read
     * shifts every later value into the wrong field. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeCode);
        dest.writeString(storeName);
        dest.writeString(mobile);
        dest.writeString(beginBusinessDay);
        dest.writeString(endBusinessDay);
        dest.writeString(beginTime);
        dest.writeString(closeTime);
        dest.writeString(unionpayMerchantNo);
        dest.writeString(enterpriseUserNo);
        dest.writeString(terminalNo);
        dest.writeString(provName);
        dest.writeString(provCode);
        dest.writeString(cityName);
        dest.writeString(cityCode);
        dest.writeString(districtName);
        dest.writeString(districtCode);
        dest.writeString(townName);
        dest.writeString(townCode);
        dest.writeString(detailAddress);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them: storeCode first, then
     * storeName, then mobile, ending with detailAddress as the nineteenth read. Outside its
     * package and subclasses, it is reachable only through CREATOR.
     */
    protected WeiShopSingleBean(Parcel in) {
        storeCode = in.readString();
        storeName = in.readString();
        mobile = in.readString();
        beginBusinessDay = in.readString();
        endBusinessDay = in.readString();
        beginTime = in.readString();
        closeTime = in.readString();
        unionpayMerchantNo = in.readString();
        enterpriseUserNo = in.readString();
        terminalNo = in.readString();
        provName = in.readString();
        provCode = in.readString();
        cityName = in.readString();
        cityCode = in.readString();
        districtName = in.readString();
        districtCode = in.readString();
        townName = in.readString();
        townCode = in.readString();
        detailAddress = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling.
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<WeiShopSingleBean> CREATOR = new Creator<WeiShopSingleBean>() {
        @Override
        public WeiShopSingleBean createFromParcel(Parcel source) {
            return new WeiShopSingleBean(source);
        }

        @Override
        public WeiShopSingleBean[] newArray(int size) {
            return new WeiShopSingleBean[size];
        }
    };
}
