/*
 * Pairs a base response with one item-detail bean in data and makes the pair Parcelable. Only data
 * goes into the parcel; writeToParcel writes nothing from the base class, so a rebuilt instance
 * holds just the detail bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSCmmdtyDetailBeanReq extends BaseRespBean implements Parcelable {

    public GSCmmdtyDetailBeanReq() {

    }

    private GSCmmdtyDetailBean data;

    public GSCmmdtyDetailBean getData() {
        return data;
    }

    public void setData(GSCmmdtyDetailBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the class name before the bean's fields, and writes a null
        // marker if data is null.
        parcel.writeParcelable(this.data, i);
    }

    protected GSCmmdtyDetailBeanReq(Parcel in) {
        // The class loader lets the reader resolve the class name written above; a null marker
        // reads back as null.
        this.data = in.readParcelable(GSCmmdtyDetailBean.class.getClassLoader());
    }

    public static final Creator<GSCmmdtyDetailBeanReq> CREATOR = new Creator<GSCmmdtyDetailBeanReq>() {
        @Override
        public GSCmmdtyDetailBeanReq createFromParcel(Parcel source) {
            return new GSCmmdtyDetailBeanReq(source);
        }

        @Override
        public GSCmmdtyDetailBeanReq[] newArray(int size) {
            return new GSCmmdtyDetailBeanReq[size];
        }
    };
}
