/*
 * Province-level area node: it extends MSTBaseAreaBean with a list of MSTCityBean entries and
 * implements Parcelable, so a whole province, cities and districts nested, can be written to a
 * Parcel. Writing and reading cover cityList alone.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTBaseAreaBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MSTProvinceBean extends MSTBaseAreaBean implements Parcelable {
    private List<MSTCityBean> cityList;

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

    public MSTProvinceBean() {
    }

    protected MSTProvinceBean(Parcel in) {
        // The ArrayList is created before reading, so a cityList written as null comes back empty
        // rather than null.
        this.cityList = new ArrayList<MSTCityBean>();
        // MSTCityBean's class loader lets readList resolve the stored class name and rebuild each
        // city through its CREATOR, districts included.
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
