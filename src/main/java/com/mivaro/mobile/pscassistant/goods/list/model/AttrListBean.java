/*
 * Holds one category attribute as a name and a code, and implements Parcelable so it can be passed
 * between Android components. writeToParcel and the Parcel constructor form a pair that must keep
 * the same field order.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 品类属性列表
 */

public class AttrListBean implements Parcelable{
    private String attrName;
    private String attrCode;

    public AttrListBean() {
    }

    public String getAttrCode() {
        return attrCode;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrCode(String attrCode) {
        this.attrCode = attrCode;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    @Override
    public String toString() {
        return "AttrListBean{" +
                "attrName='" + attrName + '\'' +
                ", attrCode='" + attrCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors, which is true here
        // because only two strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: attrName first, then attrCode. Swapping one
        // side would load each value into the other field.
        dest.writeString(attrName);
        dest.writeString(attrCode);
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild these objects from a Parcel,
     * so the field must keep that name.
     */
    public static final Parcelable.Creator<AttrListBean> CREATOR = new Parcelable.Creator<AttrListBean>() {
        @Override
        public AttrListBean createFromParcel(Parcel source) {
            return new AttrListBean(source);
        }

        @Override
        public AttrListBean[] newArray(int size) {
            return new AttrListBean[size];
        }
    };

    protected AttrListBean(Parcel in) {
        attrName = in.readString();
        attrCode = in.readString();
    }

}
