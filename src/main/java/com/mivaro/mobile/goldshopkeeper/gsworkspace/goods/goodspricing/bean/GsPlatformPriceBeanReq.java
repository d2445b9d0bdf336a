/*
 * Wraps one GsPlatformPriceBean as the data of a BaseRespBean subclass, and makes the wrapper
 * Parcelable by writing and reading only that nested bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GsPlatformPriceBeanReq extends BaseRespBean implements Parcelable {

    private GsPlatformPriceBean data;

    protected GsPlatformPriceBeanReq(Parcel in) {
        // Passes GsPlatformPriceBean's class loader so that the nested CREATOR can be found; a
        // null data written by writeToParcel reads back as null.
        data = in.readParcelable(GsPlatformPriceBean.class.getClassLoader());
    }

    public GsPlatformPriceBean getData() {
        return data;
    }

    public void setData(GsPlatformPriceBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    public static final Creator<GsPlatformPriceBeanReq> CREATOR = new Creator<GsPlatformPriceBeanReq>() {
        @Override
        public GsPlatformPriceBeanReq createFromParcel(Parcel in) {
            return new GsPlatformPriceBeanReq(in);
        }

        @Override
        public GsPlatformPriceBeanReq[] newArray(int size) {
            return new GsPlatformPriceBeanReq[size];
        }
    };
}
