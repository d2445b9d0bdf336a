/*
 * Holds one city's district list on top of the MSTBaseAreaBean fields and makes the city
 * Parcelable, so it can sit inside a province's parcelled city list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(distList);
    }

    protected MSTCityBean(Parcel in) {
        this.distList = new ArrayList<>();
        // Allocates the list before reading so distList is not null afterwards, and reads with the
        // MSTBaseAreaBean loader to match the element type that writeToParcel wrote.
        in.readList(this.distList, MSTBaseAreaBean.class.getClassLoader());
    }

    public static final Creator<MSTCityBean> CREATOR = new Creator<MSTCityBean>() {
        @Override
        public MSTCityBean createFromParcel(Parcel in) {
            return new MSTCityBean(in);
        }

        @Override
        public MSTCityBean[] newArray(int size) {
            return new MSTCityBean[size];
        }
    };
}
