/*
 * Pairs one service date string with the list of time slots offered on that date, and makes the
 * pair Parcelable. The date is written first and the slot list second, and the Parcel constructor
 * reads them back in that order, rebuilding each slot through AvailableServiceTime.CREATOR. The
 * date stays a string and is never parsed here.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AvailableServiceDate implements Parcelable {
    private String availableServiceDate;//可用的配送或安装日期(yyyyMMdd) avail date

    /**
     * The getter and setter pass this list reference through unchanged, so changes a caller makes
     * to it show up here.
     */
    private List<AvailableServiceTime> availableServiceTimes;//可用的配送或安装时段


    /**
     * @return the availableServiceDate
     */
    public String getAvailableServiceDate() {
        return availableServiceDate;
    }

    /**
     * @return the availableServiceTimes
     */
    public List<AvailableServiceTime> getAvailableServiceTimes() {
        return availableServiceTimes;
    }

    /**
     * @param availableServiceDate the availableServiceDate to set
     */
    public void setAvailableServiceDate(String availableServiceDate) {
        this.availableServiceDate = availableServiceDate;
    }

    /**
     * @param availableServiceTimes the availableServiceTimes to set
     */
    public void setAvailableServiceTimes(
            List<AvailableServiceTime> availableServiceTimes) {
        this.availableServiceTimes = availableServiceTimes;
    }

    @Override
    public String toString() {
        // Prints the slot list through each AvailableServiceTime's own toString; a null list
        // prints as null.
        return "AvailableServiceDate [availableServiceDate="
                + availableServiceDate + ", availableServiceTimes="
                + availableServiceTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.availableServiceDate);
        // A null list is written as a marker that the reader turns back into null, while an empty
        // list comes back as an empty list.
        dest.writeTypedList(this.availableServiceTimes);
    }

    public AvailableServiceDate() {
    }

    protected AvailableServiceDate(Parcel in) {
        this.availableServiceDate = in.readString();
        // Must use AvailableServiceTime.CREATOR to match the typed list written above; the result
        // is a new ArrayList, not the list that was written.
        this.availableServiceTimes = in.createTypedArrayList(AvailableServiceTime.CREATOR);
    }

    public static final Creator<AvailableServiceDate> CREATOR = new Creator<AvailableServiceDate>() {
        public AvailableServiceDate createFromParcel(Parcel source) {
            return new AvailableServiceDate(source);
        }

        public AvailableServiceDate[] newArray(int size) {
            return new AvailableServiceDate[size];
        }
    };
}
