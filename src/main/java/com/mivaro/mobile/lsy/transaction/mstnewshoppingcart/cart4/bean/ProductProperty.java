/*
 * Holds a cmmdtyCode string together with a name and a value string, and carries the three across
 * components as a Parcelable; the no-arg constructor leaves them null for setters to fill.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import android.os.Parcel;
import android.os.Parcelable;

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

    /**
     * Rebuilds instances through the protected constructor when the framework unparcels this type.
     */
    public static final Creator<ProductProperty> CREATOR = new Creator<ProductProperty>() {
        @Override
        public ProductProperty createFromParcel(Parcel in) {
            return new ProductProperty(in);
        }

        @Override
        public ProductProperty[] newArray(int size) {
            return new ProductProperty[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is cmmdtyCode, name, value; the protected constructor reads the same order,
        // so both must change together or values land in the wrong field.
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    protected ProductProperty(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.name = in.readString();
        this.value = in.readString();
    }
}
