/*
 * Wraps a single time-slot string and makes it Parcelable, so AvailableServiceDate can write lists
 * of it with writeTypedList. Writing and reading each handle only that one string, so the
 * parcelled form is the string alone, null included.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class AvailableServiceTime implements Parcelable {
    private String availableServiceTime;//配送时间短(上午、下午) avail time
    /**
     * @return the availableServiceTime
     */
    public String getAvailableServiceTime() {
        return availableServiceTime;
    }

    /**
     * @param availableServiceTime the availableServiceTime to set
     */
    public void setAvailableServiceTime(String availableServiceTime) {
        this.availableServiceTime = availableServiceTime;
    }

    @Override
    public String toString() {
        // Returns the slot text after the class name; a null slot prints as null.
        return "AvailableServiceTime [availableServiceTime="
                + availableServiceTime;
    }

    public AvailableServiceTime() {
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.availableServiceTime);
    }

    protected AvailableServiceTime(Parcel in) {
        this.availableServiceTime = in.readString();
    }

    /**
     * AvailableServiceDate passes this to createTypedArrayList to rebuild each slot of its list.
     */
    public static final Creator<AvailableServiceTime> CREATOR = new Creator<AvailableServiceTime>() {
        public AvailableServiceTime createFromParcel(Parcel source) {
            return new AvailableServiceTime(source);
        }

        public AvailableServiceTime[] newArray(int size) {
            return new AvailableServiceTime[size];
        }
    };
}
