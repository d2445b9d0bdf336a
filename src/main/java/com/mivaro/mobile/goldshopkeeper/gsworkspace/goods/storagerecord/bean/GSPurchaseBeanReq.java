/*
 * Wraps one GSPurchaseOrderVoBeanReq in a BaseRespBean subclass so it can cross an Android Parcel.
 * Its writeToParcel writes only data, and the Parcel constructor reads it back. The nested bean's
 * own CREATOR then rebuilds the list and counts inside it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSPurchaseBeanReq extends BaseRespBean implements Parcelable {

    private GSPurchaseOrderVoBeanReq data;

    public GSPurchaseOrderVoBeanReq getData() {
        return data;
    }

    public void setData(GSPurchaseOrderVoBeanReq data) {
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

    public GSPurchaseBeanReq() {
    }

    protected GSPurchaseBeanReq(Parcel in) {
        // The nested bean's class loader lets Parcel load the class name that writeParcelable
        // stored. A null data comes back as null.
        this.data = in.readParcelable(GSPurchaseOrderVoBeanReq.class.getClassLoader());
    }

    public static final Parcelable.Creator<GSPurchaseBeanReq> CREATOR = new Parcelable.Creator<GSPurchaseBeanReq>() {
        @Override
        public GSPurchaseBeanReq createFromParcel(Parcel source) {
            return new GSPurchaseBeanReq(source);
        }

        @Override
        public GSPurchaseBeanReq[] newArray(int size) {
            return new GSPurchaseBeanReq[size];
        }
    };
}
