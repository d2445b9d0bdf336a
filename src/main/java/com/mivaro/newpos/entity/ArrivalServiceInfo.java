/*
 * Parcelable holder for two date strings and a list of unavailable service times, read and written
 * in the order earliestServiceDate, selectedDate, unavailableServiceTime. Dates are kept as raw
 * strings, and nothing here parses or checks their format.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ArrivalServiceInfo implements Parcelable {
    /**
     * 订单最早预约日期
     */
    private String earliestServiceDate;

    /**
     * 当前选择的到货日期
     */
    private String selectedDate;

    /**
     * 不可选择的服务时间段
     */
    private List<String> unavailableServiceTime;

    public String getEarliestServiceDate() {
        return earliestServiceDate;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public List<String> getUnavailableServiceTime() {
        return unavailableServiceTime;
    }

    public void setEarliestServiceDate(String earliestServiceDate) {
        this.earliestServiceDate = earliestServiceDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setUnavailableServiceTime(List<String> unavailableServiceTime) {
        this.unavailableServiceTime = unavailableServiceTime;
    }

    /**
     * createStringArrayList pairs with writeStringList. A null list is written as -1 and read back
     * as null rather than as an empty list.
     */
    protected ArrivalServiceInfo(Parcel in) {
        earliestServiceDate = in.readString();
        selectedDate = in.readString();
        unavailableServiceTime = in.createStringArrayList();
    }

    public static final Creator<ArrivalServiceInfo> CREATOR = new Creator<ArrivalServiceInfo>() {
        @Override
        public ArrivalServiceInfo createFromParcel(Parcel in) {
            return new ArrivalServiceInfo(in);
        }

        @Override
        public ArrivalServiceInfo[] newArray(int size) {
            return new ArrivalServiceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(earliestServiceDate);
        dest.writeString(selectedDate);
        // Must remain the last write, matching the final read in the Parcel constructor.
        dest.writeStringList(unavailableServiceTime);
    }

}
