/*
 * Holds a pair of strings, a number and a name, and parcels them in a fixed order: number first,
 * then name.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Title com.mivaro.payment.entity
 * @Description 一人一号数据
 */
public class OrderExtendInfo implements Parcelable {

    //一人一号编号
    private String withOnePersonNo;
    //一人一号名称
    private String withOnePerson;

    public String getWithOnePerson() {
        return withOnePerson;
    }

    public String getWithOnePersonNo() {
        return withOnePersonNo;
    }

    public void setWithOnePerson(String withOnePerson) {
        this.withOnePerson = withOnePerson;
    }

    public void setWithOnePersonNo(String withOnePersonNo) {
        this.withOnePersonNo = withOnePersonNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(withOnePersonNo);
        parcel.writeString(withOnePerson);
    }

    /**
     * Empty constructor for building instances in code; both fields start null.
     */
    public OrderExtendInfo() {
    }

    /**
     * Must read in the same order writeToParcel writes: number first, then name.
     */
    protected OrderExtendInfo(Parcel in) {
        withOnePersonNo = in.readString();
        withOnePerson = in.readString();
    }

    /**
     * Lets the platform rebuild instances from a Parcel.
     */
    public static final Creator<OrderExtendInfo> CREATOR = new Creator<OrderExtendInfo>() {
        @Override
        public OrderExtendInfo createFromParcel(Parcel in) {
            return new OrderExtendInfo(in);
        }

        @Override
        public OrderExtendInfo[] newArray(int size) {
            return new OrderExtendInfo[size];
        }
    };
}
