/*
 * Holds five string fields for a coupon activity and carries them through Android Parcel.
 * Instances can be built with the public no-arg constructor and setters, or rebuilt from a Parcel
 * via CREATOR. writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LanAProvideCouponData implements Parcelable {

    private String serialNo;
    private String endTime;
    private String activityId;
    /**
     * Goes into the parcel as plain text, like every other field here.
     */
    private String activitySecretKey;
    private String dynamicTime;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivitySecretKey() {
        return activitySecretKey;
    }

    public void setActivitySecretKey(String activitySecretKey) {
        this.activitySecretKey = activitySecretKey;
    }

    public String getDynamicTime() {
        return dynamicTime;
    }

    public void setDynamicTime(String dynamicTime) {
        this.dynamicTime = dynamicTime;
    }

    public LanAProvideCouponData() {}

    /**
     * 0 means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order serialNo, endTime, activityId, activitySecretKey, dynamicTime is the parcel
        // format. The Parcel constructor must read in this same order, or values land in the wrong
        // fields.
        dest.writeString(serialNo);
        dest.writeString(endTime);
        dest.writeString(activityId);
        dest.writeString(activitySecretKey);
        dest.writeString(dynamicTime);
    }

    protected LanAProvideCouponData(Parcel in) {
        serialNo = in.readString();
        endTime = in.readString();
        activityId = in.readString();
        activitySecretKey = in.readString();
        dynamicTime = in.readString();
    }

    /**
     * Android finds this by the name CREATOR when unmarshalling, so it must stay public and
     * static.
     */
    public static final Parcelable.Creator<LanAProvideCouponData> CREATOR = new Parcelable.Creator<LanAProvideCouponData>() {
        @Override
        public LanAProvideCouponData createFromParcel(Parcel in) {
            return new LanAProvideCouponData(in);
        }

        @Override
        public LanAProvideCouponData[] newArray(int size) {
            return new LanAProvideCouponData[size];
        }
    };
}
