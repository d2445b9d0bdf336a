/*
 * Carries one store's public details and mini-program code image URL for the share page, and
 * flattens them into an Android Parcel so they can pass between components. writeToParcel and the
 * Parcel constructor must handle the strings in the same order, since Parcel reads are positional.
 * CREATOR is what the framework uses to rebuild instances and typed arrays.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSWeiShopShareBean implements Parcelable {
    /**
     * 门店编号
     */
    private String storeCode;
    /**
     * 门店名称
     */
    private String storeName;
    /**
     * 营业时间
     */
    private String businessTime;
    /**
     * 联系电话
     */
    private String businessPhone;
    /**
     * 经营范围
     */
    private String businessScopeDesc;
    /**
     * 市名称
     */
    private String cityName;
    /**
     * 区名称
     */
    private String districtName;
    /**
     * 镇名称
     */
    private String townName;
    /**
     * 详细地址
     */
    private String detailAddress;

    /**
     * 微信二维码
     */
    private String wxaCodeUrl;


    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getBusinessScopeDesc() {
        return businessScopeDesc;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTownName() {
        return townName;
    }

    public String getWxaCodeUrl() {
        return wxaCodeUrl;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public void setBusinessScopeDesc(String businessScopeDesc) {
        this.businessScopeDesc = businessScopeDesc;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setWxaCodeUrl(String wxaCodeUrl) {
        this.wxaCodeUrl = wxaCodeUrl;
    }

    /**
     * No-arg constructor leaves every field null, so the fields can be filled afterwards through
     * the setters.
     */
    public GSWeiShopShareBean() {
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go out in a fixed sequence; any field added, removed or reordered here must
        // change in the same way in the Parcel constructor, or values land in the wrong fields
        // when read back.
        dest.writeString(this.storeCode);
        dest.writeString(this.storeName);
        dest.writeString(this.businessTime);
        dest.writeString(this.businessPhone);
        dest.writeString(this.businessScopeDesc);
        dest.writeString(this.cityName);
        dest.writeString(this.districtName);
        dest.writeString(this.townName);
        dest.writeString(this.detailAddress);
        dest.writeString(this.cityName);
        dest.writeString(this.wxaCodeUrl);
    }

    protected GSWeiShopShareBean(Parcel in) {
        // Reads back in exactly the sequence writeToParcel used; readString returns null for a
        // string written as null, so null fields survive the round trip.
        this.storeCode = in.readString();
        this.storeName = in.readString();
        this.businessTime = in.readString();
        this.businessPhone = in.readString();
        this.businessScopeDesc = in.readString();
        this.cityName = in.readString();
        this.districtName = in.readString();
        this.townName = in.readString();
        this.detailAddress = in.readString();
        this.cityName = in.readString();
        this.wxaCodeUrl = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR field; the framework looks it up to unparcel
     * instances.
     */
    public static final Creator<GSWeiShopShareBean> CREATOR = new Creator<GSWeiShopShareBean>() {
        @Override
        public GSWeiShopShareBean createFromParcel(Parcel source) {
            return new GSWeiShopShareBean(source);
        }

        @Override
        public GSWeiShopShareBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new GSWeiShopShareBean[size];
        }
    };
}
