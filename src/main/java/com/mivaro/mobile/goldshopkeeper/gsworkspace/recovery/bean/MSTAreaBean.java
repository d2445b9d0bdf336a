/*
 * Holds a province list as the root of a province, city and district tree, and makes it Parcelable
 * so the whole tree can be passed in a Parcel.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MSTAreaBean implements Parcelable {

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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(provList);
    }

    protected MSTAreaBean(Parcel in) {
        this.provList = new ArrayList<>();
        // Reads back the single list writeToParcel wrote, using the province class loader so
        // nested Parcelable entries can be rebuilt; the list is allocated first, so provList is
        // not null afterwards.
        in.readList(this.provList, MSTProvinceBean.class.getClassLoader());
    }

    public static final Creator<MSTAreaBean> CREATOR = new Creator<MSTAreaBean>() {
        @Override
        public MSTAreaBean createFromParcel(Parcel in) {
            return new MSTAreaBean(in);
        }

        @Override
        public MSTAreaBean[] newArray(int size) {
            return new MSTAreaBean[size];
        }
    };
}
