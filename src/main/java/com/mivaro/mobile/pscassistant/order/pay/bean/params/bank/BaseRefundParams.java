/*
 * Carries a money amount and a date as strings and parcels them. It serves as the shared base for
 * the deprecated refund parameter classes in this package, and their parcel code writes and reads
 * these two fields first.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.params.bank;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class BaseRefundParams implements Parcelable {
    /**
     * Protected so subclasses can reach them directly; both stay as text with no format check.
     */
    protected String money;
    protected String date;

    public String getDate() {
        return date;
    }

    public String getMoney() {
        return money;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public BaseRefundParams() {
    }

    protected BaseRefundParams(Parcel in) {
        this.money = in.readString();
        this.date = in.readString();
    }

    public static final Parcelable.Creator<BaseRefundParams> CREATOR = new Parcelable.Creator<BaseRefundParams>() {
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
