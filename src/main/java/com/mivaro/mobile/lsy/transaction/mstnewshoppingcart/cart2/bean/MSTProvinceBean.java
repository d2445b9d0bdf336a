/*
 * Represents a province that holds its list of cities, and makes it Parcelable so it can travel in
 * Android bundles and intents. Only cityList is written to and read from the parcel. The
 * superclass no-argument constructor runs on unparceling, but writeToParcel writes nothing from
 * MSTBaseAreaBean.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域数据 省
 */

public class MSTProvinceBean extends MSTBaseAreaBean implements Parcelable {

    private List<MSTCityBean> cityList; //市

    public MSTProvinceBean() {
        super();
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
        dest.writeList(this.cityList);
    }

    protected MSTProvinceBean(Parcel in) {
        // readList appends into an existing list, so a fresh ArrayList is assigned first. Elements
        // are loaded with MSTCityBean's class loader.
        in.readList(this.cityList = new ArrayList<MSTCityBean>(), MSTCityBean.class.getClassLoader());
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
