/*
 * Represents a city as an area bean that also lists its districts, and makes that district list
 * Parcelable. writeToParcel writes only distList, and the Parcel constructor reads only distList,
 * so nothing from MSTBaseAreaBean crosses the parcel through these methods.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MSTCityBean extends MSTBaseAreaBean implements Parcelable {
    private List<MSTBaseAreaBean> distList;

    public MSTCityBean() {
    }

    protected MSTCityBean(Parcel in) {
        // readList appends into this fresh list, so a null distList written by writeList comes
        // back as an empty list, not null; the MSTBaseAreaBean class loader lets Parcel resolve
        // element classes.
        distList = new ArrayList<>();
        in.readList(distList, MSTBaseAreaBean.class.getClassLoader());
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
        dest.writeList(distList);
    }
}
