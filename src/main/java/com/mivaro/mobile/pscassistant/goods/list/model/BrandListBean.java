/*
 * Holds one brand as a code and a name, and implements Parcelable so it can travel between Android
 * components through the CREATOR field and the Parcel constructor.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 品牌名称列表
 */

public class BrandListBean implements Parcelable {
    private String brandCode;
    private String brandName;

    public BrandListBean() {
    }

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

    @Override
    public String toString() {
        return "BrandListBean{" +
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
        // Written code first, then name. The Parcel constructor reads in exactly this order, so
        // the two must change together.
        dest.writeString(brandCode);
        dest.writeString(brandName);
    }

    public static final Parcelable.Creator<BrandListBean> CREATOR = new Parcelable.Creator<BrandListBean>() {
        @Override
        public BrandListBean createFromParcel(Parcel source) {
            return new BrandListBean(source);
        }

        @Override
        public BrandListBean[] newArray(int size) {
            return new BrandListBean[size];
        }
    };

    protected BrandListBean(Parcel in) {
        brandCode = in.readString();
        brandName = in.readString();
    }

}
