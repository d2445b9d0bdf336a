/*
 * Carries one common parameter string and a list of visual parameter objects, and can pass between
 * Android components as a Parcelable. The setters return this so calls can chain. writeToParcel
 * and the Parcel constructor handle the two fields in the same order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DisplayParamVO implements Parcelable {
    private String                            commonParam;
    private List<CmmdtyVisualParameterVO>     cmmdtyVisualParameterVOList;

    public DisplayParamVO() {
    }

    public List<CmmdtyVisualParameterVO> getCmmdtyVisualParameterVOList() {
        return cmmdtyVisualParameterVOList;
    }

    public String getCommonParam() {
        return commonParam;
    }

    public DisplayParamVO setCmmdtyVisualParameterVOList(List<CmmdtyVisualParameterVO> cmmdtyVisualParameterVOList) {
        this.cmmdtyVisualParameterVOList = cmmdtyVisualParameterVOList;
        return this;
    }

    public DisplayParamVO setCommonParam(String commonParam) {
        this.commonParam = commonParam;
        return this;
    }

    @Override
    public String toString() {
        return "DisplayParamVO{" +
                "commonParam='" + commonParam + '\'' +
                ", cmmdtyVisualParameterVOList=" + cmmdtyVisualParameterVOList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in the same order this method writes: the string first,
        // then the typed list; if either side changes order, the data is read wrongly.
        dest.writeString(this.commonParam);
        dest.writeTypedList(this.cmmdtyVisualParameterVOList);
    }

    protected DisplayParamVO(Parcel in) {
        this.commonParam = in.readString();
        // Each element is rebuilt through CmmdtyVisualParameterVO.CREATOR, so that type must be
        // Parcelable; a null list written by writeTypedList comes back as null.
        this.cmmdtyVisualParameterVOList = in.createTypedArrayList(CmmdtyVisualParameterVO.CREATOR);
    }

    public static final Parcelable.Creator<DisplayParamVO> CREATOR = new Parcelable.Creator<DisplayParamVO>() {
        @Override
        public DisplayParamVO createFromParcel(Parcel source) {
            return new DisplayParamVO(source);
        }

        @Override
        public DisplayParamVO[] newArray(int size) {
            return new DisplayParamVO[size];
        }
    };
}
