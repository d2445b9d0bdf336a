/*
 * Wraps one GSInStockDetailVoBean in a BaseRespBean subclass and sends it through an Android
 * Parcel. Its writeToParcel writes only data, and the Parcel constructor reads it back. The nested
 * bean's own CREATOR rebuilds it, and the static CREATOR here is what Parcel uses to recreate this
 * wrapper.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSInStockDetailBeanReq extends BaseRespBean implements Parcelable {

    private GSInStockDetailVoBean data;

    public GSInStockDetailVoBean getData() {
        return data;
    }

    public void setData(GSInStockDetailVoBean data) {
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

    public GSInStockDetailBeanReq() {
    }

    protected GSInStockDetailBeanReq(Parcel in) {
        // The nested bean's class loader lets Parcel load the class whose name writeParcelable
        // stored. A null data written earlier reads back as null.
        this.data = in.readParcelable(GSInStockDetailVoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GSInStockDetailBeanReq> CREATOR = new Parcelable.Creator<GSInStockDetailBeanReq>() {
        @Override
        public GSInStockDetailBeanReq createFromParcel(Parcel source) {
            return new GSInStockDetailBeanReq(source);
        }

        @Override
        public GSInStockDetailBeanReq[] newArray(int size) {
            return new GSInStockDetailBeanReq[size];
        }
    };
}
