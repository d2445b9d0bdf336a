/*
 * Holds a promotion's type and description as two strings and moves them between Android
 * components through the Parcelable protocol. Setters return the same instance so calls can be
 * chained. writeToParcel and the parcel constructor must keep the same field order.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 促销活动信息实体
 */
public class ActivitySimVO implements Parcelable {
    private String activityType;// 活动类型
    private String activityDesc;// 活动描述

    public ActivitySimVO() {
        super();
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityType() {
        return activityType;
    }

    /**
     * Returns this, so setActivityDesc(a).setActivityType(b) fills both fields in one expression.
     */
    public ActivitySimVO setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
        return this;
    }

    public ActivitySimVO setActivityType(String activityType) {
        this.activityType = activityType;
        return this;
    }

    /**
     * With type "A" and description "B" this prints ActivitySimVO{activityType='A',
     * activityDesc='B'}; a null field prints as null.
     */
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads type then description in this same order, so swapping
        // either side swaps the two values after unparcelling.
        dest.writeString(this.activityType);
        dest.writeString(this.activityDesc);
    }

    protected ActivitySimVO(Parcel in) {
        this.activityType = in.readString();
        this.activityDesc = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays when reading a
     * Parcel.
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
