/*
 * Carries two strings, an activity id and an activity secret key, with plain getters and setters,
 * and lets them be passed between Android components through a Parcel. writeToParcel flattens both
 * strings, and CREATOR rebuilds an object from them through the protected Parcel constructor.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: {queryreceivecouponstatus接口返回实体类}<br>
 *
 */
public class QueryReceiveCouponStatusData implements Parcelable {
//按照query-ReceiveCoupon的status描述
    private String activityId;
    private String activitySecretKey;

    /**
     * The empty constructor leaves both fields null, so the object is filled through the setters.
     */
    public QueryReceiveCouponStatusData() {
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivitySecretKey() {
        return activitySecretKey;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivitySecretKey(String activitySecretKey) {
        this.activitySecretKey = activitySecretKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. Swapping these two
        // lines would swap the two values on the receiving side.
        dest.writeString(this.activityId);
        dest.writeString(this.activitySecretKey);
    }

    protected QueryReceiveCouponStatusData(Parcel in) {
        this.activityId = in.readString();
        this.activitySecretKey = in.readString();
    }

    public static final Creator<QueryReceiveCouponStatusData> CREATOR = new Creator<QueryReceiveCouponStatusData>() {
        @Override
        public QueryReceiveCouponStatusData createFromParcel(Parcel source) {
            return new QueryReceiveCouponStatusData(source);
        }

        @Override
        public QueryReceiveCouponStatusData[] newArray(int size) {
            return new QueryReceiveCouponStatusData[size];
        }
    };
}
