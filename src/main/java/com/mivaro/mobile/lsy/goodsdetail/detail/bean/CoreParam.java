/*
 * Plain description/value pair for a goods parameter that can be passed between Android components
 * as a Parcelable. It exposes the pair under two names: its own getters, and the key/value view
 * declared by CoreParamInterface. The two fields are written to a Parcel in a fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基础参数
 */
public class CoreParam implements CoreParamInterface, Parcelable {

    public CoreParam(){}

    private String paramDesc;

    private String paramValue;

    /**
     * The interface key is the description text, so getKey and getParamDesc always return the same
     * string.
     */
    @Override
    public String getKey() {
        return paramDesc;
    }

    public String getParamDesc() {
        return paramDesc;
    }

    public String getParamValue() {
        return paramValue;
    }

    @Override
    public String getValue() {
        return paramValue;
    }

    public void setParamDesc(String paramDesc) {
        this.paramDesc = paramDesc;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The description is written first and the value second, and the Parcel constructor must read
     * them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paramDesc);
        dest.writeString(this.paramValue);
    }

    protected CoreParam(Parcel in) {
        this.paramDesc = in.readString();
        this.paramValue = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<CoreParam> CREATOR = new Creator<CoreParam>() {
        @Override
        public CoreParam createFromParcel(Parcel source) {
            return new CoreParam(source);
        }

        @Override
        public CoreParam[] newArray(int size) {
            return new CoreParam[size];
        }
    };
}
