/*
 * Holds one value of a visual product parameter together with the picture URL, picture text and
 * picture label that go with it. Getters and chaining setters expose the four strings, and
 * toString prints them quoted for logging. The class parcels them as four strings in field order
 * and reads them back in that order through CREATOR. VisualParamsTypeVO keeps a list of these
 * objects and parcels it as a typed list, so each element passes through this class's own parcel
 * methods.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

// 商品区视觉化参数对象
public class VisualParamValueVO implements Parcelable {

    private String parameterVal; //参数值
    private String paramValPicURL; //参数值对应的图片URL
    private String paramValPicText; //参数值对应的图片文字描述
    private String paramValPicLabel; //参数值对应的图片标注

    public VisualParamValueVO() {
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

    public VisualParamValueVO setParamValPicLabel(String paramValPicLabel) {
        this.paramValPicLabel = paramValPicLabel;
        return this;
    }

    public VisualParamValueVO setParamValPicText(String paramValPicText) {
        this.paramValPicText = paramValPicText;
        return this;
    }

    public VisualParamValueVO setParamValPicURL(String paramValPicURL) {
        this.paramValPicURL = paramValPicURL;
        return this;
    }

    public VisualParamValueVO setParameterVal(String parameterVal) {
        this.parameterVal = parameterVal;
        return this;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and cannot be
        // told apart from a field holding the text null.
        return "VisualParamValueVO{" +
                "parameterVal='" + parameterVal + '\'' +
                ", paramValPicURL='" + paramValPicURL + '\'' +
                ", paramValPicText='" + paramValPicText + '\'' +
                ", paramValPicLabel='" + paramValPicLabel + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of parameterVal, URL, text and label must stay identical to the read
        // order in the Parcel constructor, since a Parcel stores no field names.
        dest.writeString(this.parameterVal);
        dest.writeString(this.paramValPicURL);
        dest.writeString(this.paramValPicText);
        dest.writeString(this.paramValPicLabel);
    }

    /**
     * Also called once per element when VisualParamsTypeVO rebuilds its paramValList from a
     * parcel.
     */
    protected VisualParamValueVO(Parcel in) {
        this.parameterVal = in.readString();
        this.paramValPicURL = in.readString();
        this.paramValPicText = in.readString();
        this.paramValPicLabel = in.readString();
    }

    public static final Parcelable.Creator<VisualParamValueVO> CREATOR = new Parcelable.Creator<VisualParamValueVO>() {
        @Override
        public VisualParamValueVO createFromParcel(Parcel source) {
            return new VisualParamValueVO(source);
        }

        @Override
        public VisualParamValueVO[] newArray(int size) {
            return new VisualParamValueVO[size];
        }
    };
}
