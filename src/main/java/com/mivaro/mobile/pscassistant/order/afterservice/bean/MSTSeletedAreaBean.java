/*
 * Holds one area path as flat code and name Strings for province, city, district and town, and is
 * Parcelable so it can be passed between Android components. Unlike the tree beans it has no
 * nested lists: writeToParcel and the Parcel constructor simply write and read the eight Strings.
 * All fields start null and setters change one field at a time, so a code and its name are not
 * kept in step.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTSeletedAreaBean implements Parcelable {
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

    public MSTSeletedAreaBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these eight writes is the parcel layout. The Parcel constructor must read
        // them in exactly this sequence, and a new field has to be added at the same position in
        // both places, or every later value lands in the wrong field.
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.distCode);
        dest.writeString(this.distName);
        dest.writeString(this.townCode);
        dest.writeString(this.townName);
    }

    protected MSTSeletedAreaBean(Parcel in) {
        // writeString and readString carry null as well as text, so fields left unset come back
        // null rather than empty.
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
