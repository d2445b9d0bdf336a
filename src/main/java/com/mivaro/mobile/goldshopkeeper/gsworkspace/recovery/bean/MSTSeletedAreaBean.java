/*
 * Records an area picked at four levels (province, city, district and town), each as a code and a
 * name, and makes the choice Parcelable. writeToParcel emits the eight strings in a fixed order,
 * and the parcel constructor reads them back in that same order. The levels are independent
 * fields, so nothing checks that a city lies inside the chosen province or that the levels are
 * filled from the top down.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTSeletedAreaBean implements Parcelable {

    private String provinceCode;//所选省份编码
    private String provinceName;//所选省份名称

    private String cityCode;//所选城市编码
    private String cityName;//所选城市名称

    private String distCode;//所选区县编码
    private String distName;//所选区县名称

    private String townCode;//所选城镇编码
    private String townName;//所选城镇名称

    /**
     * Every field starts null, and a level left unset is parcelled and restored as null, since
     * writeString and readString both accept null.
     */
    public MSTSeletedAreaBean() {
    }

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
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the read order in the parcel constructor; because every
        // field is a String, swapping two lines would not fail but would silently put, for
        // example, a city name into cityCode.
        parcel.writeString(provinceCode);
        parcel.writeString(provinceName);
        parcel.writeString(cityCode);
        parcel.writeString(cityName);
        parcel.writeString(distCode);
        parcel.writeString(distName);
        parcel.writeString(townCode);
        parcel.writeString(townName);
    }

    /**
     * Reads the eight strings back in exactly the order writeToParcel wrote them.
     */
    protected MSTSeletedAreaBean(Parcel in) {
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.distCode = in.readString();
        this.distName = in.readString();
        this.townCode = in.readString();
        this.townName = in.readString();
    }

    public static final Creator<MSTSeletedAreaBean> CREATOR = new Creator<MSTSeletedAreaBean>() {
        @Override
        public MSTSeletedAreaBean createFromParcel(Parcel in) {
            return new MSTSeletedAreaBean(in);
        }

        @Override
        public MSTSeletedAreaBean[] newArray(int size) {
            return new MSTSeletedAreaBean[size];
        }
    };
}
