/*
 * Wraps a single GSSaleDeliveryDetailBean in data, on top of the inherited BaseRespBean. The
 * wrapper is made Parcelable by delegating to the inner bean's own parcel format.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSSaleDeliveryDetailBeanReq extends BaseRespBean implements Parcelable {
    private GSSaleDeliveryDetailBean data;

    public GSSaleDeliveryDetailBean getData() {
        return data;
    }

    public void setData(GSSaleDeliveryDetailBean data) {
        this.data = data;
    }

    public static final Creator<GSSaleDeliveryDetailBeanReq> CREATOR = new Creator<GSSaleDeliveryDetailBeanReq>() {
        @Override
        public GSSaleDeliveryDetailBeanReq createFromParcel(Parcel in) {
            return new GSSaleDeliveryDetailBeanReq(in);
        }

        @Override
        public GSSaleDeliveryDetailBeanReq[] newArray(int size) {
            return new GSSaleDeliveryDetailBeanReq[size];
        }
    };

    public GSSaleDeliveryDetailBeanReq() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data goes into the parcel. writeParcelable records the inner class name followed by
        // its fields, or a null marker when data is null.
        dest.writeParcelable(this.data, flags);
    }

    protected GSSaleDeliveryDetailBeanReq(Parcel in) {
        // The inner bean's class loader is passed so readParcelable can resolve the recorded class
        // name; a null data comes back as null.
        this.data = in.readParcelable(GSSaleDeliveryDetailBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
