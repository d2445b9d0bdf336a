/*
 * Holds one picked location as code and name pairs for four levels, province, city, district and
 * town, and passes it between Android components as a Parcelable. Every field is a String set on
 * its own; writeToParcel emits the eight values in a fixed order that the Parcel constructor reads
 * back in that same order, and nothing here checks that a lower level belongs to the level above
 * it.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTSeletedAreaBean implements Parcelable {
    /**
     * Each level keeps a code and a display name in separate fields; a level left unset stays
     * null, and writeString with readString carries null through the parcel as null.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String distCode;
    private String distName;
    private String townCode;
    private String townName;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistCode() {
        return distCode;
    }

    public String getDistName() {
        return distName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is province, city, district, town, with the code before the name at each level;
        // this order, not the getter order above, is what the Parcel constructor relies on.
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.distCode);
        dest.writeString(this.distName);
        dest.writeString(this.townCode);
        dest.writeString(this.townName);
    }

    public MSTSeletedAreaBean() {
    }

    protected MSTSeletedAreaBean(Parcel in) {
        // Strings are read by position only, so reordering or dropping one read would put values
        // into the wrong fields, such as a city name into a district field, without any error.
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.distCode = in.readString();
        this.distName = in.readString();
        this.townCode = in.readString();
        this.townName = in.readString();
    }

    public static final Parcelable.Creator<MSTSeletedAreaBean> CREATOR = new Parcelable.Creator<MSTSeletedAreaBean>() {
        @Override
        public MSTSeletedAreaBean createFromParcel(Parcel source) {
            return new MSTSeletedAreaBean(source);
        }

        @Override
        public MSTSeletedAreaBean[] newArray(int size) {
            return new MSTSeletedAreaBean[size];
        }
    };
}
