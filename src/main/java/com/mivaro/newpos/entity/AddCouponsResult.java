/*
 * Carries the coupons returned after adding coupons as a list of QryCouponsResult.Coupon and
 * parcels it. writeToParcel writes the list with writeTypedList, and the protected constructor
 * rebuilds it with Coupon's CREATOR, so a null list comes back null and an empty one comes back
 * empty.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 加载刚刚添加的卡券
 */
public class AddCouponsResult extends BaseResult implements Parcelable {
    public ArrayList<QryCouponsResult.Coupon> data;

    protected AddCouponsResult(Parcel in) {
        data = in.createTypedArrayList(QryCouponsResult.Coupon.CREATOR);
    }

    public static final Creator<AddCouponsResult> CREATOR = new Creator<AddCouponsResult>() {
        @Override
        public AddCouponsResult createFromParcel(Parcel in) {
            return new AddCouponsResult(in);
        }

        @Override
        public AddCouponsResult[] newArray(int size) {
            return new AddCouponsResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
