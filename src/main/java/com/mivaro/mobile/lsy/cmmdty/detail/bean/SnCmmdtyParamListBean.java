/*
 * Represents one commodity parameter as a description and value pair of strings. Gson reads it
 * from JSON, and Android components pass it as a Parcelable. Both the write side and the read side
 * handle the description first and the value second.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 商品参数
 */
public class SnCmmdtyParamListBean implements Parcelable {

    @SerializedName("paramDesc")
    private String paramDesc;

    @SerializedName("paramValue")
    private String paramValue;

    public String getParamDesc() {
        return paramDesc;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamDesc(String paramDesc) {
        this.paramDesc = paramDesc;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    @Override
    public String toString() {
        return "SnCmmdtyParamListBean{" +
                "paramDesc='" + paramDesc + '\'' +
                ", paramValue='" + paramValue + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor below. Changing the order on only
        // one side would load the value into paramDesc and the description into paramValue.
        dest.writeString(this.paramDesc);
        dest.writeString(this.paramValue);
    }

    public SnCmmdtyParamListBean() {
    }

    protected SnCmmdtyParamListBean(Parcel in) {
        this.paramDesc = in.readString();
        this.paramValue = in.readString();
    }

    /**
     * Lets the framework rebuild single instances and arrays of this type from a Parcel.
     */
    public static final Parcelable.Creator<SnCmmdtyParamListBean> CREATOR = new Parcelable.Creator<SnCmmdtyParamListBean>() {
        @Override
        public SnCmmdtyParamListBean createFromParcel(Parcel source) {
            return new SnCmmdtyParamListBean(source);
        }

        @Override
        public SnCmmdtyParamListBean[] newArray(int size) {
            return new SnCmmdtyParamListBean[size];
        }
    };
}
