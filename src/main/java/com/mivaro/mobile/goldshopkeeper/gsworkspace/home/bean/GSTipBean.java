/*
 * Pairs a title with a list of GSPageEntryBean entries and carries both through a Parcel.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GSTipBean implements Parcelable {
    private ArrayList<GSPageEntryBean> gsGSPageEntryBeanList;
    private String gsGSPageEntryBeanListTitle;

    public ArrayList<GSPageEntryBean> getGsGSPageEntryBeanList() {
        return gsGSPageEntryBeanList;
    }

    public String getGsGSPageEntryBeanListTitle() {
        return gsGSPageEntryBeanListTitle;
    }

    public void setGsGSPageEntryBeanList(ArrayList<GSPageEntryBean> gsGSPageEntryBeanList) {
        this.gsGSPageEntryBeanList = gsGSPageEntryBeanList;
    }

    public void setGsGSPageEntryBeanListTitle(String gsGSPageEntryBeanListTitle) {
        this.gsGSPageEntryBeanListTitle = gsGSPageEntryBeanListTitle;
    }

    public GSTipBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title is written before the list, and the Parcel constructor must read them in that
        // same order. writeTypedList writes a marker for a null list instead of failing.
        dest.writeString(this.gsGSPageEntryBeanListTitle);
        dest.writeTypedList(this.gsGSPageEntryBeanList);
    }

    protected GSTipBean(Parcel in) {
        this.gsGSPageEntryBeanListTitle = in.readString();
        // createTypedArrayList rebuilds each entry with GSPageEntryBean.CREATOR and returns null
        // when a null list was written, so an empty list and no list stay distinct after the round
        // trip.
        this.gsGSPageEntryBeanList = in.createTypedArrayList(GSPageEntryBean.CREATOR);
    }

    public static final Creator<GSTipBean> CREATOR = new Creator<GSTipBean>() {
        @Override
        public GSTipBean createFromParcel(Parcel source) {
            return new GSTipBean(source);
        }

        @Override
        public GSTipBean[] newArray(int size) {
            return new GSTipBean[size];
        }
    };
}
