/*
 * Groups one visual parameter: its code, its description, a picture URL and the list of
 * VisualParamValueVO values under it. The three strings and the list are parceled in that order,
 * with the list going through writeTypedList so each value parcels itself. The Parcel constructor
 * reads them back in the same order. The list passed to setParamValList is stored as given, so
 * later changes to it show through this object.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// 商品区视觉化参数
public class VisualParamsTypeVO implements Parcelable {

    private String paramCode; //参数编码
    private String paramDesc; //参数说明
    private String paramPicURL; //参数编码图片
    private List<VisualParamValueVO> paramValList; //商品区视觉化参数对象

    public VisualParamsTypeVO() {
    }

    public String getParamCode() {
        return paramCode;
    }

    public String getParamDesc() {
        return paramDesc;
    }

    public String getParamPicURL() {
        return paramPicURL;
    }

    /**
     * Returns null when no list was set or when a null list was parceled.
     */
    public List<VisualParamValueVO> getParamValList() {
        return paramValList;
    }

    public VisualParamsTypeVO setParamCode(String paramCode) {
        this.paramCode = paramCode;
        return this;
    }

    public VisualParamsTypeVO setParamDesc(String paramDesc) {
        this.paramDesc = paramDesc;
        return this;
    }

    public VisualParamsTypeVO setParamPicURL(String paramPicURL) {
        this.paramPicURL = paramPicURL;
        return this;
    }

    public VisualParamsTypeVO setParamValList(List<VisualParamValueVO> paramValList) {
        this.paramValList = paramValList;
        return this;
    }

    @Override
    public String toString() {
        // The list prints through each VisualParamValueVO.toString, e.g.
        // paramValList=[VisualParamValueVO{parameterVal='x', ...}], or paramValList=null when
        // unset.
        return "VisualParamsTypeVO{" +
                "paramCode='" + paramCode + '\'' +
                ", paramDesc='" + paramDesc + '\'' +
                ", paramPicURL='" + paramPicURL + '\'' +
                ", paramValList=" + paramValList +
                '}';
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
        dest.writeTypedList(this.paramValList);
    }

    protected VisualParamsTypeVO(Parcel in) {
        this.paramCode = in.readString();
        this.paramDesc = in.readString();
        this.paramPicURL = in.readString();
        // createTypedArrayList reads the element count written by writeTypedList, returns null
        // when that count is -1, and otherwise builds each element through
        // VisualParamValueVO.CREATOR.
        this.paramValList = in.createTypedArrayList(VisualParamValueVO.CREATOR);
    }

    public static final Parcelable.Creator<VisualParamsTypeVO> CREATOR = new Parcelable.Creator<VisualParamsTypeVO>() {
        @Override
        public VisualParamsTypeVO createFromParcel(Parcel source) {
            return new VisualParamsTypeVO(source);
        }

        @Override
        public VisualParamsTypeVO[] newArray(int size) {
            return new VisualParamsTypeVO[size];
        }
    };
}
