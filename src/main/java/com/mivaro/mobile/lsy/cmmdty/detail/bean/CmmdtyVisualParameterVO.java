/*
 * Pairs a parameter's code, description and picture URL with a list of
 * CmmdtyVisualParameterValueVO entries, filled by Gson from the matching JSON keys. Being
 * Parcelable lets the whole tree travel inside a Parcel. writeToParcel writes the strings and then
 * the list, and the protected constructor, called via CREATOR, reads them in the same order. Each
 * list element is handed to CmmdtyVisualParameterValueVO's own parceling code.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 类描述：详情页可视化参数VO
 */
public class CmmdtyVisualParameterVO implements Parcelable {

    @SerializedName("parameterCode")
    private String parameterCode;
    @SerializedName("parameterDesc")
    private String parameterDesc;
    @SerializedName("paramPicUrl")
    private String paramPicUrl;
    /**
     * This is null after Gson parsing if the JSON lacks the key. The getter returns this same
     * list, so a caller's changes to it show up in the VO.
     */
    @SerializedName("parameterValList")
    private List<CmmdtyVisualParameterValueVO> parameterValList;

    public String getParamPicUrl() {
        return paramPicUrl;
    }

    public String getParameterCode() {
        return parameterCode;
    }

    public String getParameterDesc() {
        return parameterDesc;
    }

    public List<CmmdtyVisualParameterValueVO> getParameterValList() {
        return parameterValList;
    }

    /**
     * Setters return this so that calls can be chained when a VO is assembled by hand.
     */
    public CmmdtyVisualParameterVO setParamPicUrl(String paramPicUrl) {
        this.paramPicUrl = paramPicUrl;
        return this;
    }

    public CmmdtyVisualParameterVO setParameterCode(String parameterCode) {
        this.parameterCode = parameterCode;
        return this;
    }

    public CmmdtyVisualParameterVO setParameterDesc(String parameterDesc) {
        this.parameterDesc = parameterDesc;
        return this;
    }

    public CmmdtyVisualParameterVO setParameterValList(List<CmmdtyVisualParameterValueVO> parameterValList) {
        this.parameterValList = parameterValList;
        return this;
    }

    @Override
    public String toString() {
        return "CmmdtyVisualParameterVO{" +
                "parameterCode='" + parameterCode + '\'' +
                ", parameterDesc='" + parameterDesc + '\'' +
                ", paramPicUrl='" + paramPicUrl + '\'' +
                ", parameterValList=" + parameterValList +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must mirror the read order in the Parcel constructor exactly. A mismatch shifts
        // every later value, e.g. the description would land in paramPicUrl.
        dest.writeString(this.parameterCode);
        dest.writeString(this.parameterDesc);
        dest.writeString(this.paramPicUrl);
        // Each element goes through CmmdtyVisualParameterValueVO.writeToParcel, which writes its
        // four strings in turn. A null list is marked with length -1.
        dest.writeTypedList(this.parameterValList);
    }

    public CmmdtyVisualParameterVO() {
    }

    protected CmmdtyVisualParameterVO(Parcel in) {
        this.parameterCode = in.readString();
        this.parameterDesc = in.readString();
        this.paramPicUrl = in.readString();
        // Reads the element count, then builds each element with the value VO's CREATOR. A count
        // of -1 yields null, matching a null list at write time.
        this.parameterValList = in.createTypedArrayList(CmmdtyVisualParameterValueVO.CREATOR);
    }

    /**
     * The Parcel code needs this static field to rebuild instances and to allocate arrays of this
     * type.
     */
    public static final Creator<CmmdtyVisualParameterVO> CREATOR = new Creator<CmmdtyVisualParameterVO>() {
        @Override
        public CmmdtyVisualParameterVO createFromParcel(Parcel source) {
            return new CmmdtyVisualParameterVO(source);
        }

        @Override
        public CmmdtyVisualParameterVO[] newArray(int size) {
            return new CmmdtyVisualParameterVO[size];
        }
    };
}
