package com.mivaro.mobile.ebuy.poiaddress.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place picked on the map page, with the area (province to town, names and pd codes) it lies in.
 */
public class SnPoi implements Parcelable {

    private final String poiId;
    private final String poiName;
    private final String address;
    private final String locLat;
    private final String locLng;
    private final String provCode;
    private final String provName;
    private final String cityCode;
    private final String cityName;
    private final String districtCode;
    private final String districtName;
    private final String townCode;
    private final String townName;

    public SnPoi(String poiId, String poiName, String address, String locLat, String locLng, String provCode,
            String provName, String cityCode, String cityName, String districtCode, String districtName,
            String townCode, String townName) {
        this.poiId = poiId;
        this.poiName = poiName;
        this.address = address;
        this.locLat = locLat;
        this.locLng = locLng;
        this.provCode = provCode;
        this.provName = provName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.districtCode = districtCode;
        this.districtName = districtName;
        this.townCode = townCode;
        this.townName = townName;
    }

    protected SnPoi(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString());
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAddress() {
        return address;
    }

    public String getLocLat() {
        return locLat;
    }

    public String getLocLng() {
        return locLng;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getProvName() {
        return provName;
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

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeString(poiName);
        dest.writeString(address);
        dest.writeString(locLat);
        dest.writeString(locLng);
        dest.writeString(provCode);
        dest.writeString(provName);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(districtCode);
        dest.writeString(districtName);
        dest.writeString(townCode);
        dest.writeString(townName);
    }

    public static final Creator<SnPoi> CREATOR = new Creator<SnPoi>() {
        @Override
        public SnPoi createFromParcel(Parcel in) {
            return new SnPoi(in);
        }

        @Override
        public SnPoi[] newArray(int size) {
            return new SnPoi[size];
        }
    };
}
