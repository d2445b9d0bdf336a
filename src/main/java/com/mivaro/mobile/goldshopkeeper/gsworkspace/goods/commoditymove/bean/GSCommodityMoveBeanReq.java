/*
 * Wraps a single GSCommodityMoveListBeanReq under data, on top of BaseRespBean, and makes it
 * Parcelable. Only data is written to the parcel, so any fields BaseRespBean itself holds are not
 * carried across and come back at their defaults on the rebuilt object.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSCommodityMoveBeanReq extends BaseRespBean implements Parcelable {
    private GSCommodityMoveListBeanReq data;

    public GSCommodityMoveListBeanReq getData() {
        return data;
    }

    public void setData(GSCommodityMoveListBeanReq data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public GSCommodityMoveBeanReq() {
    }

    protected GSCommodityMoveBeanReq(Parcel in) {
        // The class loader of GSCommodityMoveListBeanReq resolves the class name that
        // writeParcelable stored. A null data is written as a null marker and read back as null.
        this.data = in.readParcelable(GSCommodityMoveListBeanReq.class.getClassLoader());
    }

    public static final Parcelable.Creator<GSCommodityMoveBeanReq> CREATOR = new Parcelable.Creator<GSCommodityMoveBeanReq>() {
        @Override
        public GSCommodityMoveBeanReq createFromParcel(Parcel source) {
            return new GSCommodityMoveBeanReq(source);
        }

        @Override
        public GSCommodityMoveBeanReq[] newArray(int size) {
            return new GSCommodityMoveBeanReq[size];
        }
    };
}
