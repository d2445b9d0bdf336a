/*
 * Represents a contact point: a delivery address with receiver name and phones, region codes and
 * names from province down to village, coordinates and a boundary value, contact metadata, and an
 * isSelect flag for the current order. Most fields are public and read directly, while nine
 * location fields are private behind getters and setters. writeToParcel writes all 32 strings and
 * then isSelect as one byte, and the Parcel constructor reads them back in the same sequence.
 * Adding or moving a field in only one of the two shifts every later value.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CntctPoint implements Parcelable {
    public String addrNum;
    public String address; // 地址拼接全称
    public String detailAddress;
    public String receiverName;
    public String receiverMobile;
    public String alternatePhone;//备用电话

    /**
     * These nine fields are private and reached only through the accessors below, unlike the
     * public fields around them.
     */
    private String cityCode3;
    private String cityCode7;
    private String villageCode;
    private String villageName;
    private String villageType;
    /**
     * Latitude and longitude are stored as strings, so any numeric use needs parsing first.
     */
    private String latitude;
    private String longitude;
    private String borderline;
    private String provinceCode;
    public String cityCode;
    public String cityName;
    public String cntctPointName;
    public String cntctPointType;
    public String districtCode;
    public String districtName;
    public String ecifCreatedTime;
    public String ecifUpdatedTime;
    public String mobileNumMain;
    public String preferFlag;
    public String state;
    public String stateName;
    public String storeCityCode;
    public String teleNumMain;
    public String townCode;
    public String townCode4;
    public String townName;

    /**
     * False for a new instance; it is parcelled as a byte so the selection survives being passed
     * between components.
     */
    public boolean isSelect = false; // 当前下单中是否选中

    public String getBorderline() {
        return borderline;
    }

    public String getCityCode3() {
        return cityCode3;
    }

    public String getCityCode7() {
        return cityCode7;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getVillageType() {
        return villageType;
    }

    public void setBorderline(String borderline) {
        this.borderline = borderline;
    }

    public void setCityCode3(String cityCode3) {
        this.cityCode3 = cityCode3;
    }

    public void setCityCode7(String cityCode7) {
        this.cityCode7 = cityCode7;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setVillageType(String villageType) {
        this.villageType = villageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here defines the parcel layout; the Parcel constructor reads fields in this exact
        // sequence.
        dest.writeString(this.addrNum);
        dest.writeString(this.address);
        dest.writeString(this.detailAddress);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverMobile);
        dest.writeString(this.alternatePhone);
        dest.writeString(this.cityCode3);
        dest.writeString(this.cityCode7);
        dest.writeString(this.villageCode);
        dest.writeString(this.villageName);
        dest.writeString(this.villageType);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.borderline);
        dest.writeString(this.provinceCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.cntctPointName);
        dest.writeString(this.cntctPointType);
        dest.writeString(this.districtCode);
        dest.writeString(this.districtName);
        dest.writeString(this.ecifCreatedTime);
        dest.writeString(this.ecifUpdatedTime);
        dest.writeString(this.mobileNumMain);
        dest.writeString(this.preferFlag);
        dest.writeString(this.state);
        dest.writeString(this.stateName);
        dest.writeString(this.storeCityCode);
        dest.writeString(this.teleNumMain);
        dest.writeString(this.townCode);
        dest.writeString(this.townCode4);
        dest.writeString(this.townName);
        // The boolean goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Builds an empty contact point whose strings are null and isSelect false, for filling field
     * by field; the Parcel constructor is the other way to create one.
     */
    public CntctPoint() {
    }

    /**
     * Mirrors writeToParcel field for field; reading one string out of step would put every later
     * value into the wrong field.
     */
    protected CntctPoint(Parcel in) {
        this.addrNum = in.readString();
        this.address = in.readString();
        this.detailAddress = in.readString();
        this.receiverName = in.readString();
        this.receiverMobile = in.readString();
        this.alternatePhone = in.readString();
        this.cityCode3 = in.readString();
        this.cityCode7 = in.readString();
        this.villageCode = in.readString();
        this.villageName = in.readString();
        this.villageType = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.borderline = in.readString();
        this.provinceCode = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.cntctPointName = in.readString();
        this.cntctPointType = in.readString();
        this.districtCode = in.readString();
        this.districtName = in.readString();
        this.ecifCreatedTime = in.readString();
        this.ecifUpdatedTime = in.readString();
        this.mobileNumMain = in.readString();
        this.preferFlag = in.readString();
        this.state = in.readString();
        this.stateName = in.readString();
        this.storeCityCode = in.readString();
        this.teleNumMain = in.readString();
        this.townCode = in.readString();
        this.townCode4 = in.readString();
        this.townName = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 written above.
        this.isSelect = in.readByte()!=0;
    }

    /**
     * Parcelable entry point: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of the given size with every slot null.
     */
    public static final Creator<CntctPoint> CREATOR = new Creator<CntctPoint>() {
        @Override
        public CntctPoint createFromParcel(Parcel source) {
            return new CntctPoint(source);
        }

        @Override
        public CntctPoint[] newArray(int size) {
            return new CntctPoint[size];
        }
    };
}
