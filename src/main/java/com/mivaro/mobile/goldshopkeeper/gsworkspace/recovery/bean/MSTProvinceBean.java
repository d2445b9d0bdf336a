/*
 * Holds one province's city list and makes it Parcelable; writing that list makes each MSTCityBean
 * write its own districts in turn, so a province parcels its whole subtree.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(cityList);
    }

    protected MSTProvinceBean(Parcel in) {
        this.cityList = new ArrayList<>();
        // Reading mirrors writing: one list, read with the MSTCityBean class loader into a freshly
        // allocated list, so cityList is not null after unparcelling.
        in.readList(this.cityList, MSTCityBean.class.getClassLoader());
    }

    public static final Creator<MSTProvinceBean> CREATOR = new Creator<MSTProvinceBean>() {
        @Override
        public MSTProvinceBean createFromParcel(Parcel in) {
            return new MSTProvinceBean(in);
        }

        @Override
        public MSTProvinceBean[] newArray(int size) {
            return new MSTProvinceBean[size];
        }
    };
}
