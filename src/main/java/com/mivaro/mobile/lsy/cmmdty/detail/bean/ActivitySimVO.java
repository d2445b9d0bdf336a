/*
 * Holds an activity type and description as Strings and can be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the two fields in the same order. CREATOR
 * rebuilds instances from a Parcel.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivitySimVO implements Parcelable {

    private String activityType;
    private String activityDesc;

    public ActivitySimVO() {
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityType() {
        return activityType;
    }

    /**
     * Both setters return this, so an instance can be filled in one chained expression.
     */
    public ActivitySimVO setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
        return this;
    }

    public ActivitySimVO setActivityType(String activityType) {
        this.activityType = activityType;
        return this;
    }

    @Override
    public String toString() {
        return "ActivitySimVO{" +
                "activityType='" + activityType + '\'' +
                ", activityDesc='" + activityDesc + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes activityType first and then activityDesc; the Parcel constructor reads them back in
     * exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityType);
        dest.writeString(this.activityDesc);
    }

    protected ActivitySimVO(Parcel in) {
        this.activityType = in.readString();
        this.activityDesc = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild instances and to size typed
     * arrays.
     */
    public static final Parcelable.Creator<ActivitySimVO> CREATOR = new Parcelable.Creator<ActivitySimVO>() {
        @Override
        public ActivitySimVO createFromParcel(Parcel source) {
            return new ActivitySimVO(source);
        }

        @Override
        public ActivitySimVO[] newArray(int size) {
            return new ActivitySimVO[size];
        }
    };
}
