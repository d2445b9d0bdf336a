/*
 * Wraps a GSCommodityMoveRecordListBeanReq under data, on top of BaseRespBean, and makes it
 * Parcelable. The parcel carries only data, so any state held by BaseRespBean is not written and
 * is not restored when CREATOR rebuilds the object.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSCommodityMoveRecordBeanReq extends BaseRespBean implements Parcelable {
    private GSCommodityMoveRecordListBeanReq data;

    public GSCommodityMoveRecordListBeanReq getData() {
        return data;
    }

    public void setData(GSCommodityMoveRecordListBeanReq data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the concrete class name before the contents, and the constructor
        // below resolves it with the GSCommodityMoveRecordListBeanReq class loader. A null data
        // round-trips as null.
        dest.writeParcelable(this.data, flags);
    }

    public GSCommodityMoveRecordBeanReq() {
    }

    protected GSCommodityMoveRecordBeanReq(Parcel in) {
        this.data = in.readParcelable(GSCommodityMoveRecordListBeanReq.class.getClassLoader());
    }

    public static final Creator<GSCommodityMoveRecordBeanReq> CREATOR = new Creator<GSCommodityMoveRecordBeanReq>() {
        @Override
        public GSCommodityMoveRecordBeanReq createFromParcel(Parcel source) {
            return new GSCommodityMoveRecordBeanReq(source);
        }

        @Override
        public GSCommodityMoveRecordBeanReq[] newArray(int size) {
            return new GSCommodityMoveRecordBeanReq[size];
        }
    };
}
