/*
 * Holds one parameter as three strings: a description, a value and a coreFlag. It exposes the
 * description and value as a key/value pair through CoreParamInterface, and copies all three
 * strings into an Android Parcel and back.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTProductSnCmmdtyParam implements Parcelable, CoreParamInterface {

    public static final Creator<MSTProductSnCmmdtyParam> CREATOR = new Creator<MSTProductSnCmmdtyParam>() {
        @Override
        public MSTProductSnCmmdtyParam createFromParcel(Parcel in) {
            return new MSTProductSnCmmdtyParam(in);
        }

        @Override
        public MSTProductSnCmmdtyParam[] newArray(int size) {
            return new MSTProductSnCmmdtyParam[size];
        }
    };

    /**
     * 核心参数
     */
    private String coreFlag;

    /**
     * 描述
     */
    private String paramDesc;

    /**
     * 属性值描述
     */
    private String paramValue;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public MSTProductSnCmmdtyParam() {
    }


    public String getCoreFlag() {
        return coreFlag;
    }

    public String getParamDesc() {
        return paramDesc;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setCoreFlag(String coreFlag) {
        this.coreFlag = coreFlag;
    }

    public void setParamDesc(String paramDesc) {
        this.paramDesc = paramDesc;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes paramDesc, paramValue and then coreFlag; the Parcel constructor matches this
        // order position by position. Nulls survive the round trip as nulls.
        dest.writeString(paramDesc);
        dest.writeString(paramValue);
        dest.writeString(coreFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns paramDesc, the same string getParamDesc returns, while getValue returns paramValue.
     * coreFlag is not reachable through the interface methods.
     */
    @Override
    public String getKey() {
        return paramDesc;
    }

    @Override
    public String getValue() {
        return paramValue;
    }

    /**
     * Reads in write order: the first string becomes paramDesc, the second paramValue, the third
     * coreFlag.
     */
    protected MSTProductSnCmmdtyParam(Parcel in) {
        paramDesc = in.readString();
        paramValue = in.readString();
        coreFlag = in.readString();
    }
}
