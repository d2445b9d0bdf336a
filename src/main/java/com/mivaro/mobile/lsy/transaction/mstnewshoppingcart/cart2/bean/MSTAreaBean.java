/*
 * Holds the province list of the address area data and passes it through a Parcel with writeList
 * and readList.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 地址列表
 */

public class MSTAreaBean implements Parcelable{
    private List<MSTProvinceBean> provList;

    public MSTAreaBean() {
    }

    public List<MSTProvinceBean> getProvList() {
        return provList;
    }

    public void setProvList(List<MSTProvinceBean> provList) {
        this.provList = provList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.provList);
    }

    protected MSTAreaBean(Parcel in) {
        // The list is created here before readList fills it, because readList adds into an
        // existing list rather than returning one; elements are loaded with MSTProvinceBean's
        // class loader.
        this.provList = new ArrayList<MSTProvinceBean>();
        in.readList(this.provList, MSTProvinceBean.class.getClassLoader());
    }

    /**
     * CREATOR is the field Android's Parcelable mechanism uses to rebuild MSTAreaBean from a
     * Parcel.
     */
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
