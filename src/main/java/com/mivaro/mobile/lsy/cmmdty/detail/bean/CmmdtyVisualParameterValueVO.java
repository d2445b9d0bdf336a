/*
 * Holds one value of a visual parameter: the value text plus an image URL, a text and a label for
 * its picture, mapped by Gson from the like-named JSON keys. It is the element type of
 * CmmdtyVisualParameterVO's value list, and that class parcels it element by element.
 * writeToParcel and the protected constructor, reached through CREATOR, must move the four strings
 * in the same order.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 类描述：详情页可视化参数值VO
 */
public class CmmdtyVisualParameterValueVO implements Parcelable {

    /**
     * Any of these four strings can be null. Gson leaves absent keys unset, and Parcel writes and
     * reads a null string back as null.
     */
    @SerializedName("parameterVal")
    private String parameterVal;
    @SerializedName("paramValPicUrl")
    private String paramValPicUrl;
    @SerializedName("paramValPicText")
    private String paramValPicText;
    @SerializedName("paramValPicLabel")
    private String paramValPicLabel;

    public String getParamValPicLabel() {
        return paramValPicLabel;
    }

    public String getParamValPicText() {
        return paramValPicText;
    }

    public String getParamValPicUrl() {
        return paramValPicUrl;
    }

    public String getParameterVal() {
        return parameterVal;
    }

    /**
     * Returns this so that several setters can be chained on one instance.
     */
    public CmmdtyVisualParameterValueVO setParamValPicLabel(String paramValPicLabel) {
        this.paramValPicLabel = paramValPicLabel;
        return this;
    }

    public CmmdtyVisualParameterValueVO setParamValPicText(String paramValPicText) {
        this.paramValPicText = paramValPicText;
        return this;
    }

    public CmmdtyVisualParameterValueVO setParamValPicUrl(String paramValPicUrl) {
        this.paramValPicUrl = paramValPicUrl;
        return this;
    }

    public CmmdtyVisualParameterValueVO setParameterVal(String parameterVal) {
        this.parameterVal = parameterVal;
        return this;
    }

    @Override
    public String toString() {
        return "CmmdtyVisualParameterValueVO{" +
                "parameterVal='" + parameterVal + '\'' +
                ", paramValPicUrl='" + paramValPicUrl + '\'' +
                ", paramValPicText='" + paramValPicText + '\'' +
                ", paramValPicLabel='" + paramValPicLabel + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero because only strings are flattened, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order parameterVal, paramValPicUrl, paramValPicText, paramValPicLabel is the wire
        // format. Reordering here without changing the constructor would swap values on read, e.g.
        // a label would end up as the URL.
        dest.writeString(this.parameterVal);
        dest.writeString(this.paramValPicUrl);
        dest.writeString(this.paramValPicText);
        dest.writeString(this.paramValPicLabel);
    }

    /**
     * Leaves all four fields null until Gson or the setters fill them.
     */
    public CmmdtyVisualParameterValueVO() {
    }

    /**
     * Reads the four strings in write order. When the parent's list is being read, each call uses
     * exactly the values one writeToParcel produced, so the Parcel is left at the start of the
     * next element.
     */
    protected CmmdtyVisualParameterValueVO(Parcel in) {
        this.parameterVal = in.readString();
        this.paramValPicUrl = in.readString();
        this.paramValPicText = in.readString();
        this.paramValPicLabel = in.readString();
    }

    /**
     * The parent's createTypedArrayList calls createFromParcel once per element.
     */
    public static final Creator<CmmdtyVisualParameterValueVO> CREATOR = new Creator<CmmdtyVisualParameterValueVO>() {
        @Override
        public CmmdtyVisualParameterValueVO createFromParcel(Parcel source) {
            return new CmmdtyVisualParameterValueVO(source);
        }

        @Override
        public CmmdtyVisualParameterValueVO[] newArray(int size) {
            return new CmmdtyVisualParameterValueVO[size];
        }
    };
}
