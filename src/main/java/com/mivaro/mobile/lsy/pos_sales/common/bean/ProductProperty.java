/*
 * Holds one named property value for the product identified by cmmdtyCode, passed between Android
 * components as a Parcelable. The three strings are written and read back in the fixed order
 * cmmdtyCode, name, value, and both methods must keep that order.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductProperty implements Parcelable {
    private String cmmdtyCode;
    private String name;
    private String value;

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

    public ProductProperty() {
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
     * Reads the three strings in exactly the order writeToParcel wrote them; a null field comes
     * back as null.
     */
    protected ProductProperty(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.name = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<ProductProperty> CREATOR = new Parcelable.Creator<ProductProperty>() {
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
