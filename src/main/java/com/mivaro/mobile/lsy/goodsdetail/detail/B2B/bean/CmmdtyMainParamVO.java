/*
 * Holds one product parameter as a description/value pair plus a core flag. It exposes the pair
 * through CoreParamInterface's getKey and getValue, so it can be handled alongside other
 * implementers. Its three strings pass through a Parcel in the order paramDesc, paramValue,
 * coreFlag.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CoreParamInterface;

public class CmmdtyMainParamVO implements Parcelable,CoreParamInterface {
    /**
     * paramDesc : key
     * paramValue : value
     */

    private String paramDesc;
    private String paramValue;
    private String coreFlag;

    public CmmdtyMainParamVO() {
    }

    public String getCoreFlag() {
        return coreFlag;
    }

    /**
     * Returns the same value as getParamDesc, so through the interface paramDesc acts as the key.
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

    /**
     * Unlike the other setters this returns nothing, so it cannot be part of a chain.
     */
    public void setCoreFlag(String coreFlag) {
        this.coreFlag = coreFlag;
    }

    public CmmdtyMainParamVO setParamDesc(String paramDesc) {
        this.paramDesc = paramDesc;
        return this;
    }

    public CmmdtyMainParamVO setParamValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paramDesc);
        dest.writeString(this.paramValue);
        dest.writeString(this.coreFlag);
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them. Changing one side without the
     * other moves values into the wrong fields.
     */
    protected CmmdtyMainParamVO(Parcel in) {
        this.paramDesc = in.readString();
        this.paramValue = in.readString();
        this.coreFlag = in.readString();
    }

    public static final Creator<CmmdtyMainParamVO> CREATOR = new Creator<CmmdtyMainParamVO>() {
        @Override
        public CmmdtyMainParamVO createFromParcel(Parcel source) {
            return new CmmdtyMainParamVO(source);
        }

        @Override
        public CmmdtyMainParamVO[] newArray(int size) {
            return new CmmdtyMainParamVO[size];
        }
    };
}
