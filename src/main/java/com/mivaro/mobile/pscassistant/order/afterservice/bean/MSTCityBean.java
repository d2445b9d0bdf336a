/*
 * A city node in the area tree: it extends MSTBaseAreaBean and holds its districts as a list of
 * MSTBaseAreaBean. It is Parcelable so it can travel inside the parcelled city list of
 * MSTProvinceBean.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MSTCityBean extends MSTBaseAreaBean implements Parcelable {
    private List<MSTBaseAreaBean> distList;

    public MSTCityBean() {
    }

    public List<MSTBaseAreaBean> getDistList() {
        return distList;
    }

    public void setDistList(List<MSTBaseAreaBean> distList) {
        this.distList = distList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the district list through writeList; the Parcel constructor must read exactly
        // what is written here, in the same order.
        dest.writeList(this.distList);
    }

    protected MSTCityBean(Parcel in) {
        // readList appends into an existing list, so an empty ArrayList is made first.
        this.distList = new ArrayList<MSTBaseAreaBean>();
        in.readList(this.distList, MSTBaseAreaBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MSTCityBean> CREATOR = new Parcelable.Creator<MSTCityBean>() {
        @Override
        public MSTCityBean createFromParcel(Parcel source) {
            return new MSTCityBean(source);
        }

        @Override
        public MSTCityBean[] newArray(int size) {
            return new MSTCityBean[size];
        }
    };
}
