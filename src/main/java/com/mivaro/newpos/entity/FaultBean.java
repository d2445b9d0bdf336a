/*
 * Records one reported fault by position, category and detail strings and makes it Parcelable.
 * writeToParcel writes position, category and details in that order, and the Parcel constructor
 * reads them back the same way. Only that protected constructor is declared, so code outside the
 * package gets instances through CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FaultBean implements Parcelable {
    /**
     * 故障位置
     */
    private String faultPosition;
    /**
     * 故障类型
     */
    private String faultCategory;
    /**
     * 故障细节
     */
    private String faultDetails;

    public String getFaultCategory() {
        return faultCategory;
    }

    public String getFaultDetails() {
        return faultDetails;
    }

    public String getFaultPosition() {
        return faultPosition;
    }

    public void setFaultCategory(String faultCategory) {
        this.faultCategory = faultCategory;
    }

    public void setFaultDetails(String faultDetails) {
        this.faultDetails = faultDetails;
    }

    public void setFaultPosition(String faultPosition) {
        this.faultPosition = faultPosition;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.faultPosition);
        dest.writeString(this.faultCategory);
        dest.writeString(this.faultDetails);
    }

    /**
     * The order here differs from the getter order, but it must match writeToParcel. Reading
     * category first would swap it with position.
     */
    protected FaultBean(Parcel in) {
        this.faultPosition = in.readString();
        this.faultCategory = in.readString();
        this.faultDetails = in.readString();
    }

    /**
     * The platform finds this static field by name; createFromParcel simply calls the protected
     * constructor.
     */
    public static final Parcelable.Creator<FaultBean> CREATOR = new Parcelable.Creator<FaultBean>() {
        @Override
        public FaultBean createFromParcel(Parcel source) {
            return new FaultBean(source);
        }

        @Override
        public FaultBean[] newArray(int size) {
            return new FaultBean[size];
        }
    };
}
