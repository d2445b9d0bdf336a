/*
 * Parcelable record of one logistics entry holding an operation time, a phone number and a site
 * description, all as strings. Setters fill it after the no-argument constructor, while the
 * protected Parcel constructor and CREATOR rebuild it from a parcel.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LogicsticsInfo implements Parcelable {

    private String operateTime;
    private String phoneNo;
    private String siteDesc;

    public String getOperateTime() {
        return operateTime;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getSiteDesc() {
        return siteDesc;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSiteDesc(String siteDesc) {
        this.siteDesc = siteDesc;
    }

    public LogicsticsInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the reads in the Parcel constructor: operateTime, phoneNo,
        // siteDesc. All three are strings, so swapping two writes would silently swap the values
        // rather than fail.
        dest.writeString(this.operateTime);
        dest.writeString(this.phoneNo);
        dest.writeString(this.siteDesc);
    }

    protected LogicsticsInfo(Parcel in) {
        this.operateTime = in.readString();
        this.phoneNo = in.readString();
        this.siteDesc = in.readString();
    }

    public static final Parcelable.Creator<LogicsticsInfo> CREATOR = new Parcelable.Creator<LogicsticsInfo>() {
        @Override
        public LogicsticsInfo createFromParcel(Parcel source) {
            return new LogicsticsInfo(source);
        }

        @Override
        public LogicsticsInfo[] newArray(int size) {
            return new LogicsticsInfo[size];
        }
    };
}
