/*
 * Holds one visual parameter of a commodity detail, filled by Gson from the JSON keys
 * parameterCode, parameterDesc, paramPicUrl and parameterValList, and makes it Parcelable.
 * writeToParcel flattens the three strings and then the value list. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CmmdtyVisualParameterBean implements Parcelable {

    @SerializedName("parameterCode")
    private String parameterCode;
    @SerializedName("parameterDesc")
    private String parameterDesc;
    @SerializedName("paramPicUrl")
    private String paramPicUrl;
    @SerializedName("parameterValList")
    private List<ParameterValListBean> parameterValList;

    public String getParamPicUrl() {
        return paramPicUrl;
    }

    public String getParameterCode() {
        return parameterCode;
    }

    public String getParameterDesc() {
        return parameterDesc;
    }

    public List<ParameterValListBean> getParameterValList() {
        return parameterValList;
    }

    /**
     * Every setter returns this, so a bean can be built in one chain, e.g. new
     * CmmdtyVisualParameterBean().setParameterCode(code).setParameterDesc(desc).
     */
    public CmmdtyVisualParameterBean setParamPicUrl(String paramPicUrl) {
        this.paramPicUrl = paramPicUrl;
        return this;
    }

    public CmmdtyVisualParameterBean setParameterCode(String parameterCode) {
        this.parameterCode = parameterCode;
        return this;
    }

    public CmmdtyVisualParameterBean setParameterDesc(String parameterDesc) {
        this.parameterDesc = parameterDesc;
        return this;
    }

    public CmmdtyVisualParameterBean setParameterValList(List<ParameterValListBean> parameterValList) {
        this.parameterValList = parameterValList;
        return this;
    }

    @Override
    public String toString() {
        return "CmmdtyVisualParameterBean{" +
                "parameterCode='" + parameterCode + '\'' +
                ", parameterDesc='" + parameterDesc + '\'' +
                ", paramPicUrl='" + paramPicUrl + '\'' +
                ", parameterValList=" + parameterValList +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. The Parcel constructor reads the same four values in the
        // same sequence, so adding or moving a field means changing both places.
        dest.writeString(this.parameterCode);
        dest.writeString(this.parameterDesc);
        dest.writeString(this.paramPicUrl);
        // A null list is written as a length of -1, and createTypedArrayList turns that back into
        // null rather than an empty list.
        dest.writeTypedList(this.parameterValList);
    }

    /**
     * Leaves every field null until a setter or Gson fills it.
     */
    public CmmdtyVisualParameterBean() {
    }

    protected CmmdtyVisualParameterBean(Parcel in) {
        this.parameterCode = in.readString();
        this.parameterDesc = in.readString();
        this.paramPicUrl = in.readString();
        this.parameterValList = in.createTypedArrayList(ParameterValListBean.CREATOR);
    }

    /**
     * Android's Parcel code finds this static field by name to rebuild instances. newArray lets it
     * allocate typed arrays when a Parcelable array is read.
     */
    public static final Creator<CmmdtyVisualParameterBean> CREATOR = new Creator<CmmdtyVisualParameterBean>() {
        @Override
        public CmmdtyVisualParameterBean createFromParcel(Parcel source) {
            return new CmmdtyVisualParameterBean(source);
        }

        @Override
        public CmmdtyVisualParameterBean[] newArray(int size) {
            return new CmmdtyVisualParameterBean[size];
        }
    };
}
