/*
 * Carries one parameter value with its picture URL, text and label. The values are mapped from
 * JSON keys by @SerializedName and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the four strings in the same order
 * (parameterVal, paramValPicURL, paramValPicText, paramValPicLabel), because a Parcel is read back
 * by position.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ParameterValListBean implements Parcelable {

    @SerializedName("parameterVal")private String parameterVal;
    /**
     * The JSON key is paramValPicUrl while the field and its accessors use paramValPicURL. The
     * annotation bridges the case difference, so renaming the field leaves the key unchanged.
     */
    @SerializedName("paramValPicUrl")private String paramValPicURL;
    @SerializedName("paramValPicText")private String paramValPicText;
    @SerializedName("paramValPicLabel")private String paramValPicLabel;

    public ParameterValListBean() {
    }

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
    public String toString() {
        return "ParameterValListBean{" +
                "parameterVal='" + parameterVal + '\'' +
                ", paramValPicURL='" + paramValPicURL + '\'' +
                ", paramValPicText='" + paramValPicText + '\'' +
                ", paramValPicLabel='" + paramValPicLabel + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * Adding a field means writing it here and reading it in the Parcel constructor at the same
     * position. A mismatch shifts every later string into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.parameterVal);
        dest.writeString(this.paramValPicURL);
        dest.writeString(this.paramValPicText);
        dest.writeString(this.paramValPicLabel);
    }

    /**
     * Called by CREATOR. Parcel.readString returns null for a string written as null, so null
     * fields survive the round trip.
     */
    protected ParameterValListBean(Parcel in) {
        this.parameterVal = in.readString();
        this.paramValPicURL = in.readString();
        this.paramValPicText = in.readString();
        this.paramValPicLabel = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances; newArray
     * supplies typed arrays of the requested size.
     */
    public static final Creator<ParameterValListBean> CREATOR = new Creator<ParameterValListBean>() {
        @Override
        public ParameterValListBean createFromParcel(Parcel source) {
            return new ParameterValListBean(source);
        }

        @Override
        public ParameterValListBean[] newArray(int size) {
            return new ParameterValListBean[size];
        }
    };
}
