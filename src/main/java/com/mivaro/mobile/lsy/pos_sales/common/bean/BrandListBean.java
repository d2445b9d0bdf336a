/*
 * Carries one brand's code and name and moves them between Android components as a Parcelable,
 * using the parcel constructor at the end of the class.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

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

    /**
     * CREATOR builds each instance through the protected parcel constructor, and newArray leaves
     * every slot null.
     */
    public static final Creator<BrandListBean> CREATOR = new Creator<BrandListBean>() {
        @Override
        public BrandListBean createFromParcel(Parcel in) {
            return new BrandListBean(in);
        }

        @Override
        public BrandListBean[] newArray(int size) {
            return new BrandListBean[size];
        }
    };

    /**
     * Both values are printed as they stand, so an unset field appears as null inside the quotes.
     */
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

    /**
     * Writes brandCode before brandName. The parcel constructor must read them in this same order,
     * or the two values come back swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandCode);
        dest.writeString(brandName);
    }

    protected BrandListBean(Parcel in) {

        brandCode = in.readString();
        brandName = in.readString();
    }
}
