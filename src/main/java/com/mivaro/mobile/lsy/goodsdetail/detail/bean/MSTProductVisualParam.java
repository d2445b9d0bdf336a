/*
 * Holds one detail-level parameter of a product's visual detail view: a code, a description, a
 * hint picture URL and a list of MSTProductParamVal values. It can travel in an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the four fields in the same order, and
 * CREATOR is what the platform calls to rebuild the object from that Parcel.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品可视化详情层级参数
 */

public class MSTProductVisualParam implements Parcelable {

    /**
     * 详情层级参数编码
     */
    private String paramCode;

    /**
     * 详情层级参数描述
     */
    private String paramDesc;

    /**
     * （层级参数）图片提示对应的url地址
     */
    private String paramPicURL;

    /**
     * 详情层级参数值列表
     */
    private List<MSTProductParamVal> paramValList;

    /**
     * Platform entry point for unparceling; it delegates to the protected Parcel constructor so
     * the field reading stays in one place.
     */
    public static final Creator<MSTProductVisualParam> CREATOR = new Creator<MSTProductVisualParam>() {
        @Override
        public MSTProductVisualParam createFromParcel(Parcel in) {
            return new MSTProductVisualParam(in);
        }

        @Override
        public MSTProductVisualParam[] newArray(int size) {
            return new MSTProductVisualParam[size];
        }
    };

    public String getParamCode() {
        return paramCode;
    }

    public String getParamDesc() {
        return paramDesc;
    }

    public String getParamPicURL() {
        return paramPicURL;
    }

    public List<MSTProductParamVal> getParamValList() {
        return paramValList;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public void setParamDesc(String paramDesc) {
        this.paramDesc = paramDesc;
    }

    public void setParamPicURL(String paramPicURL) {
        this.paramPicURL = paramPicURL;
    }

    public void setParamValList(List<MSTProductParamVal> paramValList) {
        this.paramValList = paramValList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paramCode);
        dest.writeString(this.paramDesc);
        dest.writeString(this.paramPicURL);
        // writeTypedList writes a null list as a -1 count, which createTypedArrayList later turns
        // back into null rather than into an empty list.
        dest.writeTypedList(this.paramValList);
    }

    public MSTProductVisualParam() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; swapping two readString calls
     * would silently swap the strings. The value list is rebuilt through
     * MSTProductParamVal.CREATOR, so that element type must stay Parcelable.
     */
    protected MSTProductVisualParam(Parcel in) {
        this.paramCode = in.readString();
        this.paramDesc = in.readString();
        this.paramPicURL = in.readString();
        this.paramValList = in.createTypedArrayList(MSTProductParamVal.CREATOR);
    }


}
