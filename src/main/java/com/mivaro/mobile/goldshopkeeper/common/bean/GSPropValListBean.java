/*
 * Holds one product characteristic as a property name and value pair, and can travel between
 * Android components as a Parcelable. Both strings are written and read back in the same order,
 * with nulls kept.
 */
package com.mivaro.mobile.goldshopkeeper.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品搜索（平台）返回的商品特征信息
 */
public class GSPropValListBean implements Parcelable {

    //属性名称
    private String property;
    //属性取值
    private String value;

    public GSPropValListBean() {
    }

    public String getProperty() {
        return property;
    }

    public String getValue() {
        return value;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setValue(String value) {
        this.value = value;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes property first, then value; the Parcel constructor reads them back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.property);
        dest.writeString(this.value);
    }

    /**
     * Reading in the other order would swap name and value, since both are strings.
     */
    protected GSPropValListBean(Parcel in) {
        this.property = in.readString();
        this.value = in.readString();
    }

    /**
     * Found by Android under the name CREATOR, so it must stay public, static and final.
     */
    public static final Creator<GSPropValListBean> CREATOR = new Creator<GSPropValListBean>() {
        @Override
        public GSPropValListBean createFromParcel(Parcel source) {
            return new GSPropValListBean(source);
        }

        @Override
        public GSPropValListBean[] newArray(int size) {
            return new GSPropValListBean[size];
        }
    };
}
