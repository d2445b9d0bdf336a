/*
 * Holds a delivery-limitation result as nine String fields. These cover earliest arrival date and
 * time, a current-day flag, the nearest cut time, an aging value, an error message, a success
 * flag, an order flag and an estimated out time. It is a Parcelable so it can be passed between
 * Android components. orderFlag and estimateOutTime have no getter or setter in this class, yet
 * they are still written and read through the parcel. The nine fields keep the same order in
 * writeToParcel and the Parcel constructor.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class desc：商品投递限制
 */
public class DeliveryLimitationData implements Parcelable {
    private String earliestArriveDate;
    private String earliestArriveTime;
    private String currentDayFlag;
    private String nearestCuttime;
    private String jsdAging;
    private String errorMsg;
    private String successFlag;
    private String orderFlag;
    private String estimateOutTime;

    /**
     * Leaves all nine fields null until setters fill them.
     */
    public DeliveryLimitationData() {
    }

    public String getCurrentDayFlag() {
        return currentDayFlag;
    }

    public String getEarliestArriveDate() {
        return earliestArriveDate;
    }

    public String getEarliestArriveTime() {
        return earliestArriveTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getJsdAging() {
        return jsdAging;
    }

    public String getNearestCuttime() {
        return nearestCuttime;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    public void setCurrentDayFlag(String currentDayFlag) {
        this.currentDayFlag = currentDayFlag;
    }

    public void setEarliestArriveDate(String earliestArriveDate) {
        this.earliestArriveDate = earliestArriveDate;
    }

    public void setEarliestArriveTime(String earliestArriveTime) {
        this.earliestArriveTime = earliestArriveTime;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setJsdAging(String jsdAging) {
        this.jsdAging = jsdAging;
    }

    public void setNearestCuttime(String nearestCuttime) {
        this.nearestCuttime = nearestCuttime;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are flagged in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Starts the fixed nine-string write order that the Parcel constructor below repeats
        // exactly.
        dest.writeString(this.earliestArriveDate);
        dest.writeString(this.earliestArriveTime);
        dest.writeString(this.currentDayFlag);
        dest.writeString(this.nearestCuttime);
        dest.writeString(this.jsdAging);
        dest.writeString(this.errorMsg);
        dest.writeString(this.successFlag);
        // Written even though no accessor here exposes these two fields, so their values survive a
        // parcel round trip unchanged.
        dest.writeString(this.orderFlag);
        dest.writeString(this.estimateOutTime);
    }

    /**
     * Reads the nine strings back in write order; any reordering on one side only would swap field
     * values silently, since all are Strings.
     */
    protected DeliveryLimitationData(Parcel in) {
        this.earliestArriveDate = in.readString();
        this.earliestArriveTime = in.readString();
        this.currentDayFlag = in.readString();
        this.nearestCuttime = in.readString();
        this.jsdAging = in.readString();
        this.errorMsg = in.readString();
        this.successFlag = in.readString();
        this.orderFlag = in.readString();
        this.estimateOutTime = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR for Android to rebuild this type from a
     * Parcel.
     */
    public static final Creator<DeliveryLimitationData> CREATOR = new Creator<DeliveryLimitationData>() {
        @Override
        public DeliveryLimitationData createFromParcel(Parcel source) {
            return new DeliveryLimitationData(source);
        }

        @Override
        public DeliveryLimitationData[] newArray(int size) {
            // Returns a sized array of nulls that Parcel fills in afterwards.
            return new DeliveryLimitationData[size];
        }
    };
}
