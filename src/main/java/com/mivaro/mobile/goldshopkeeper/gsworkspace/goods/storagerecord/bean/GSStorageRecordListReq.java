/*
 * Wraps one request payload so it can be passed between Android components as a Parcelable. The
 * parcel carries only the data field: writeToParcel writes it and the Parcel constructor, reached
 * through CREATOR, reads it back.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 入库记录列表请求参数
 */

public class GSStorageRecordListReq extends BaseRespBean implements Parcelable {
    public GSInStockListVoBeanReq getData() {
        return data;
    }

    public void setData(GSInStockListVoBeanReq data) {
        this.data = data;
    }

    private GSInStockListVoBeanReq data;

    public GSStorageRecordListReq() {
    }

    protected GSStorageRecordListReq(Parcel in) {
        // Uses the payload class's own loader to rebuild the nested Parcelable; this read must
        // match the single writeParcelable call in writeToParcel.
        data = in.readParcelable(GSInStockListVoBeanReq.class.getClassLoader());
    }

    public static final Creator<GSStorageRecordListReq> CREATOR = new Creator<GSStorageRecordListReq>() {
        @Override
        public GSStorageRecordListReq createFromParcel(Parcel in) {
            return new GSStorageRecordListReq(in);
        }

        @Override
        public GSStorageRecordListReq[] newArray(int size) {
            return new GSStorageRecordListReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writes a null marker for a null data, and readParcelable later returns null, so
        // an empty request round-trips.
        dest.writeParcelable(data, flags);
    }
}
