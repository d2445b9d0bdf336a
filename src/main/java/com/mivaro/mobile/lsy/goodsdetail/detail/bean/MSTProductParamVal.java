/*
 * Carries a parameter value plus an optional picture URL, text and label, all as strings, and
 * turns them into an Android Parcel and back through CREATOR. The Parcel order is parameterVal,
 * paramValPicURL, paramValPicText, paramValPicLabel, which is the reverse of the field declaration
 * order. Keep the writer and the reader matched to each other, not to the declarations.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTProductParamVal implements Parcelable {

    /**
     * The framework reads this public static field to rebuild instances. newArray returns an array
     * of the given size with all slots null.
     */
    public static final Creator<MSTProductParamVal> CREATOR = new Creator<MSTProductParamVal>() {
        @Override
        public MSTProductParamVal createFromParcel(Parcel in) {
            return new MSTProductParamVal(in);
        }

        @Override
        public MSTProductParamVal[] newArray(int size) {
            return new MSTProductParamVal[size];
        }
    };


    /**
     * 图片说明
     */
    private String paramValPicLabel;

    /**
     * 详细信息
     */
    private String paramValPicText;

    /**
     * 图片URL
     */
    private String paramValPicURL;

    /**
     * 属性值描述
     */
    private String parameterVal;

    public String getParamValPicLabel() {
        return paramValPicLabel;
    }

    public String getParamValPicText() {
        return paramValPicText;
    }

    public String getParamValPicURL() {
        return paramValPicURL;
    }

    public String getParameterVal() {
        return parameterVal;
    }

    public void setParamValPicLabel(String paramValPicLabel) {
        this.paramValPicLabel = paramValPicLabel;
    }

    public void setParamValPicText(String paramValPicText) {
        this.paramValPicText = paramValPicText;
    }

    public void setParamValPicURL(String paramValPicURL) {
        this.paramValPicURL = paramValPicURL;
    }

    public void setParameterVal(String parameterVal) {
        this.parameterVal = parameterVal;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null markers and come back as null, so no field needs a
        // default value before parcelling.
        dest.writeString(parameterVal);
        dest.writeString(paramValPicURL);
        dest.writeString(paramValPicText);
        dest.writeString(paramValPicLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads by position in the writer's order. The first string becomes parameterVal and the
     * fourth becomes paramValPicLabel.
     */
    protected MSTProductParamVal(Parcel in) {
        parameterVal = in.readString();
        paramValPicURL = in.readString();
        paramValPicText = in.readString();
        paramValPicLabel = in.readString();
    }
}
