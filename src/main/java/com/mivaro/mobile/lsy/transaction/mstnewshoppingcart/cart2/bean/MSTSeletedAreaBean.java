/*
 * Holds the province, city, district and town a user picked, each as a code and a name, and makes
 * the set Parcelable. isFull reports whether all eight values are present, and clear resets them
 * to empty strings. writeToParcel and the Parcel constructor copy the eight strings out and back
 * in one fixed order.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * 选择的区域数据
 */

public class MSTSeletedAreaBean implements Parcelable {

    private String provinceCode;
    private String provinceName;

    private String cityCode;
    private String cityName;

    private String distCode; //区编码
    private String distName; //区名称

    private String townCode; //镇编码
    private String townName; //镇名称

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

    /**
     * 是否集齐各项数据
     */
    public boolean isFull(){
        // Joins eight GeneralUtils.isNotNullOrZeroLenght checks with &&, so it is true only when
        // every field passes. Evaluation stops at the first field that fails. For example, a pick
        // with province, city and district but no town returns false.
        boolean allEmpty = GeneralUtils.isNotNullOrZeroLenght(provinceCode) &&
                GeneralUtils.isNotNullOrZeroLenght(provinceName) &&
                GeneralUtils.isNotNullOrZeroLenght(cityCode) &&
                GeneralUtils.isNotNullOrZeroLenght(cityName) &&
                GeneralUtils.isNotNullOrZeroLenght(distCode) &&
                GeneralUtils.isNotNullOrZeroLenght(distName) &&
                GeneralUtils.isNotNullOrZeroLenght(townName) &&
                GeneralUtils.isNotNullOrZeroLenght(townCode);
        return allEmpty;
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

    /**
     * 清空数据
     */
    public void clear() {
        // Writes empty strings rather than null, so getters return "" after a clear. A fresh
        // instance from the no-argument constructor still holds null in every field.
        this.provinceCode = "";
        this.provinceName = "";
        this.cityCode = "";
        this.cityName = "";
        this.distCode = "";
        this.distName = "";
        this.townName = "";
        this.townCode = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The eight strings are written in this exact order, and the Parcel constructor reads them
        // back in the same order. Because all are strings, swapping two lines on only one side
        // would silently swap values, such as cityCode landing in provinceCode.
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
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.distCode = in.readString();
        this.distName = in.readString();
        this.townCode = in.readString();
        this.townName = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays of this
     * type.
     */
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
