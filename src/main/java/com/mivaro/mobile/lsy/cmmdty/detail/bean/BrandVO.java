/*
 * Holds a brand's code and name, read by Gson from JSON keys of the same names and passed around
 * as a Parcelable. writeToParcel writes the code and then the name, and the Parcel constructor
 * reads them in that order, so the two methods must change together.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 品牌 相关vo
 */

public class BrandVO implements Parcelable {
    /**
     * Because the key is given explicitly, renaming this Java field keeps the JSON key brandCode
     * unchanged.
     */
    @SerializedName("brandCode")
    private String brandCode;
    @SerializedName("brandName")
    private String brandName;

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * A null field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "BrandVO{" +
                "brandCode='" + brandCode + '\'' +
                ", brandName='" + brandName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandCode);
        dest.writeString(this.brandName);
    }

    public BrandVO() {
    }

    protected BrandVO(Parcel in) {
        this.brandCode = in.readString();
        this.brandName = in.readString();
    }

    public static final Parcelable.Creator<BrandVO> CREATOR = new Parcelable.Creator<BrandVO>() {
        @Override
        public BrandVO createFromParcel(Parcel source) {
            return new BrandVO(source);
        }

        @Override
        public BrandVO[] newArray(int size) {
            return new BrandVO[size];
        }
    };
}
