/*
 * Carries one attribute's name and code and passes them between Android components as a
 * Parcelable.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttrListBean implements Parcelable {
    /**
     * Reads attrName and then attrCode, the same order in which writeToParcel writes them.
     * Swapping either side would swap the two values on arrival.
     */
    protected AttrListBean(Parcel in) {
        attrName = in.readString();
        attrCode = in.readString();
    }

    public AttrListBean() {

    }

    private String attrName;
    private String attrCode;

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

    /**
     * CREATOR rebuilds each instance through the parcel constructor, and newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<AttrListBean> CREATOR = new Creator<AttrListBean>() {
        @Override
        public AttrListBean createFromParcel(Parcel in) {
            return new AttrListBean(in);
        }

        @Override
        public AttrListBean[] newArray(int size) {
            return new AttrListBean[size];
        }
    };

    @Override
    public String toString() {
        return "AttrListBean{" +
                "attrName='" + attrName + '\'' +
                ", attrCode='" + attrCode + '\'' +
                '}';
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attrName);
        dest.writeString(attrCode);
    }
}
