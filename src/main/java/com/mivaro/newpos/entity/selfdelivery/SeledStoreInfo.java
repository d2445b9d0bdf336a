/*
 * Carries a store's code, name, city, district and address as strings and moves them through
 * Android Parcels. writeToParcel writes the seven fields in one fixed order, and both the Parcel
 * constructor used by CREATOR and readFromParcel read them back in that same order. Parcel strings
 * carry no field names, so changing the order or count in one of these three places but not the
 * others shifts later values into the wrong fields. No equals or hashCode is defined, so instances
 * compare by identity.
 */
package com.mivaro.newpos.entity.selfdelivery;

import android.os.Parcel;
import android.os.Parcelable;

public class SeledStoreInfo implements Parcelable {
    /**
     * 地址详细信息
     */
    private String address;
    /**
     * 区编号
     */
    private String cityAreaCode;
    /**
     * 区名称
     */
    private String cityAreaName;
    /**
     * 城市编号
     */
    private String cityCode;
    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 店编号
     */
    private String storeCode;
    /**
     * 店名称
     */
    private String storeName;


    public String getAddress() {
        return address;
    }

    public String getCityAreaCode() {
        return cityAreaCode;
    }

    public String getCityAreaName() {
        return cityAreaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Setters assign without any check; a null value is allowed and is written to the parcel as a
     * null string, which reads back as null.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityAreaCode(String cityAreaCode) {
        this.cityAreaCode = cityAreaCode;
    }

    public void setCityAreaName(String cityAreaName) {
        this.cityAreaName = cityAreaName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is store, city, district, then address, not the declaration order; the two
        // readers below mirror this sequence exactly.
        dest.writeString(this.storeCode);
        dest.writeString(this.storeName);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.cityAreaCode);
        dest.writeString(this.cityAreaName);
        dest.writeString(this.address);
    }
    /**
     * Refills this instance in place and assumes the next seven strings at the parcel's read
     * position were written by writeToParcel.
     */
    public void readFromParcel(Parcel dest){
        this.storeCode = dest.readString();
        this.storeName = dest.readString();
        this.cityCode = dest.readString();
        this.cityName = dest.readString();
        this.cityAreaCode = dest.readString();
        this.cityAreaName = dest.readString();
        this.address = dest.readString();
    }


    public SeledStoreInfo() {
    }

    /**
     * Called through CREATOR to build a new instance; its read sequence must stay identical to
     * readFromParcel and writeToParcel.
     */
    protected SeledStoreInfo(Parcel in) {
        this.storeCode = in.readString();
        this.storeName = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.cityAreaCode = in.readString();
        this.cityAreaName = in.readString();
        this.address = in.readString();
    }

    public static final Creator<SeledStoreInfo> CREATOR = new Creator<SeledStoreInfo>() {
        @Override
        public SeledStoreInfo createFromParcel(Parcel source) {
            return new SeledStoreInfo(source);
        }

        @Override
        public SeledStoreInfo[] newArray(int size) {
            return new SeledStoreInfo[size];
        }
    };
}
