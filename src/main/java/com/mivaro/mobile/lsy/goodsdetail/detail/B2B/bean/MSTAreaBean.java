/*
 * Holds a list of province beans and parcels it as a single untyped list.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MSTAreaBean implements Parcelable {
    private List<MSTProvinceBean> provList;

    public List<MSTProvinceBean> getProvList() {
        return provList;
    }

    public void setProvList(List<MSTProvinceBean> provList) {
        this.provList = provList;
    }

    public MSTAreaBean(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with its type information through writeValue, or -1 for a
        // null list.
        dest.writeList(provList);
    }


    protected MSTAreaBean(Parcel in) {
        // Allocates the target list first because readList fills an existing list. A null
        // provList, written as -1, therefore comes back as an empty list rather than null, and the
        // MSTProvinceBean class loader lets each element's class be found.
        in.readList(provList = new ArrayList(), MSTProvinceBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MSTAreaBean> CREATOR = new Parcelable.Creator<MSTAreaBean>() {
        @Override

        public MSTAreaBean createFromParcel(Parcel source) {

            return new MSTAreaBean(source);

        }

        @Override

        public MSTAreaBean[] newArray(int size) {

            return new MSTAreaBean[size];

        }

    };
}
