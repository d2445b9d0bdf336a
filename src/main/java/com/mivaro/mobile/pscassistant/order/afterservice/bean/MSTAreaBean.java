/*
 * Wraps the top of an area tree, a list of MSTProvinceBean entries, and is Parcelable so it can be
 * passed between Android components; provinces hold cities and cities hold districts.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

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

    public MSTAreaBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element's type along with its value; the Parcel constructor reads
        // it back from this same position.
        dest.writeList(this.provList);
    }

    protected MSTAreaBean(Parcel in) {
        // A new list is created first because readList appends into an existing list and uses the
        // element class loader to rebuild each MSTProvinceBean.
        this.provList = new ArrayList<MSTProvinceBean>();
        in.readList(this.provList, MSTProvinceBean.class.getClassLoader());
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
