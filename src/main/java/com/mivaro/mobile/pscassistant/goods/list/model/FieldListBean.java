/*
 * Models one filter field with its name, a multi-select flag held as a String, and a list of
 * AttrListBean attributes. It is Parcelable: writeToParcel sends the two strings and then the list
 * through Parcel.writeList, and the Parcel constructor reads them back in that order into a fresh
 * ArrayList. CREATOR is how Android rebuilds instances and arrays of them.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FieldListBean implements Parcelable {
    /**
     * Kept as a String, unlike the int in CpsScreenBean and the boolean in FilterBean.
     */
    private String isMultiSel;
    private String fieldName;
    private List<AttrListBean> attrList;

    public List<AttrListBean> getAttrList() {
        return attrList;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getIsMultiSel() {
        return isMultiSel;
    }

    public void setAttrList(List<AttrListBean> attrList) {
        this.attrList = attrList;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setIsMultiSel(String isMultiSel) {
        this.isMultiSel = isMultiSel;
    }

    @Override
    public String toString() {
        return "FieldListBean{" +
                "isMultiSel='" + isMultiSel + '\'' +
                ", fieldName='" + fieldName + '\'' +
                ", attrList=" + attrList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isMultiSel);
        dest.writeString(this.fieldName);
        // writeList writes the size and then each element through Parcel.writeValue, so every
        // element must be of a kind writeValue can handle.
        dest.writeList(this.attrList);
    }

    public FieldListBean() {
    }

    protected FieldListBean(Parcel in) {
        this.isMultiSel = in.readString();
        this.fieldName = in.readString();
        // The list is created before reading because readList only appends to it. A null attrList
        // was written with size -1, so it comes back as this empty list rather than null.
        this.attrList = new ArrayList<AttrListBean>();
        // The class loader of AttrListBean is passed so that each written element can be resolved
        // back to its class.
        in.readList(this.attrList, AttrListBean.class.getClassLoader());
    }

    public static final Creator<FieldListBean> CREATOR = new Creator<FieldListBean>() {
        @Override
        public FieldListBean createFromParcel(Parcel source) {
            return new FieldListBean(source);
        }

        @Override
        public FieldListBean[] newArray(int size) {
            return new FieldListBean[size];
        }
    };
}
