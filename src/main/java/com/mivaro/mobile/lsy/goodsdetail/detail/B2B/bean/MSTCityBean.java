/*
 * City-level area node: it extends MSTBaseAreaBean with a list of district entries and implements
 * Parcelable, so a city and its districts can travel in a Parcel. Writing and reading cover
 * distList alone.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTBaseAreaBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MSTCityBean extends MSTBaseAreaBean implements Parcelable {
    private List<MSTBaseAreaBean> distList;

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
        // writeList tags each element with its type so readList can rebuild it; a null list is
        // written as a marker that readList turns into no elements.
        dest.writeList(this.distList);
    }

    public MSTCityBean() {
    }

    protected MSTCityBean(Parcel in) {
        // The list is created before reading, so a list that was null when written arrives as an
        // empty list, not null.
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
