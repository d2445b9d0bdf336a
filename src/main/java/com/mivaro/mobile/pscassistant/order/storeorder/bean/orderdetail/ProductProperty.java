/*
 * Holds a name and value pair tied to a cmmdtyCode as three strings. It passes through Parcel by
 * writing and reading those strings in one fixed order.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 商品属性
 */
public class ProductProperty implements Parcelable {
    private String cmmdtyCode;
    private String name;
    private String value;

    public ProductProperty() {
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    /**
     * Reads the three strings in writeToParcel's order; swapping any two reads would exchange
     * those values after a round trip.
     */
    protected ProductProperty(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.name = in.readString();
        this.value = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR, because Android locates it by that name.
     */
    public static final Creator<ProductProperty> CREATOR = new Creator<ProductProperty>() {
        @Override
        public ProductProperty createFromParcel(Parcel source) {
            return new ProductProperty(source);
        }

        @Override
        public ProductProperty[] newArray(int size) {
            return new ProductProperty[size];
        }
    };
}
