/*
 * Holds a money string and a date string and writes them to and reads them from a Parcel, always
 * money first and then date. Subclasses call writeToParcel and the Parcel constructor through
 * super and append their own fields after these two.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class BaseRefundParams implements Parcelable {
    /**
     * Protected so that subclasses can read these fields directly.
     */
    protected String money;
    protected String date;

    public void setMoney(String money) {
        this.money = money;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMoney() {
        return money;
    }

    public String getDate() {
        return date;
    }

    public BaseRefundParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.money);
        dest.writeString(this.date);
    }

    /**
     * Must read the same two strings in the same order that writeToParcel writes them.
     */
    protected BaseRefundParams(Parcel in) {
        this.money = in.readString();
        this.date = in.readString();
    }

    public static final Creator<BaseRefundParams> CREATOR = new Creator<BaseRefundParams>() {
        @Override
        public BaseRefundParams createFromParcel(Parcel source) {
            return new BaseRefundParams(source);
        }

        @Override
        public BaseRefundParams[] newArray(int size) {
            return new BaseRefundParams[size];
        }
    };
}
