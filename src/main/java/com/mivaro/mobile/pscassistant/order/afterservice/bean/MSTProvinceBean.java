/*
 * A province node in the area tree: it extends MSTBaseAreaBean and holds a list of MSTCityBean. It
 * is Parcelable so the nested lists can be parcelled from MSTAreaBean downward.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MSTProvinceBean extends MSTBaseAreaBean implements Parcelable {
    private List<MSTCityBean> cityList;

    public MSTProvinceBean() {
    }

    public List<MSTCityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<MSTCityBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each city through its own writeToParcel, so parcelling a province also
        // parcels each city's district list.
        dest.writeList(this.cityList);
    }

    protected MSTProvinceBean(Parcel in) {
        this.cityList = new ArrayList<MSTCityBean>();
        // The MSTCityBean class loader lets readList find MSTCityBean.CREATOR for each element it
        // rebuilds.
        in.readList(this.cityList, MSTCityBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MSTProvinceBean> CREATOR = new Parcelable.Creator<MSTProvinceBean>() {
        @Override
        public MSTProvinceBean createFromParcel(Parcel source) {
            return new MSTProvinceBean(source);
        }

        @Override
        public MSTProvinceBean[] newArray(int size) {
            return new MSTProvinceBean[size];
        }
    };
}
