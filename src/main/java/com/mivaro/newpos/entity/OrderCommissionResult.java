/*
 * Holds a commission query response as a Parcelable: the strings retFlag, errorCode and
 * errorMessage, and a list of Commission entries. Each entry pairs omsOrderItemId with a
 * partnumberAmount string. Both classes write and read their fields in the same order, and each
 * has a CREATOR that calls its Parcel constructor.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <p/>
 * desc:  订单查询佣金 返回
 */
public class OrderCommissionResult implements Parcelable {

    public String retFlag;
    public String errorCode;
    public String errorMessage;
    public List<Commission> data;

    /**
     * Field order must match writeToParcel. A null data list round-trips as null, not as an empty
     * list.
     */
    protected OrderCommissionResult(Parcel in) {
        retFlag = in.readString();
        errorCode = in.readString();
        errorMessage = in.readString();
        data = in.createTypedArrayList(Commission.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(retFlag);
        dest.writeString(errorCode);
        dest.writeString(errorMessage);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderCommissionResult> CREATOR = new Creator<OrderCommissionResult>() {
        @Override
        public OrderCommissionResult createFromParcel(Parcel in) {
            return new OrderCommissionResult(in);
        }

        @Override
        public OrderCommissionResult[] newArray(int size) {
            return new OrderCommissionResult[size];
        }
    };

    /**
     * A nested Parcelable that the outer class writes through writeTypedList; its two strings go
     * into the parcel in declaration order.
     */
    public static class Commission implements Parcelable {
        public String omsOrderItemId;
        public String partnumberAmount;

        /**
         * The only constructor takes a Parcel, so Commission entries are built through CREATOR or
         * from within this package.
         */
        protected Commission(Parcel in) {
            omsOrderItemId = in.readString();
            partnumberAmount = in.readString();
        }

        public static final Creator<Commission> CREATOR = new Creator<Commission>() {
            @Override
            public Commission createFromParcel(Parcel in) {
                return new Commission(in);
            }

            @Override
            public Commission[] newArray(int size) {
                return new Commission[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(omsOrderItemId);
            dest.writeString(partnumberAmount);
        }
    }
}
