/*
 * Parcelable response for an order payment-status query, carrying the status as one string in data
 * beside the inherited base fields. writeToParcel emits the base fields through BaseResult and
 * then data, and CREATOR rebuilds instances through the protected Parcel constructor.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查询订单支付状态的返回结果
 */
public class CheckOrderPayStatusResult extends BaseResult implements Parcelable {

    public String data;

    protected CheckOrderPayStatusResult(Parcel in) {
        data = in.readString();
    }

    public static final Creator<CheckOrderPayStatusResult> CREATOR = new Creator<CheckOrderPayStatusResult>() {
        @Override
        public CheckOrderPayStatusResult createFromParcel(Parcel in) {
            return new CheckOrderPayStatusResult(in);
        }

        @Override
        public CheckOrderPayStatusResult[] newArray(int size) {
            return new CheckOrderPayStatusResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(data);
    }
}
