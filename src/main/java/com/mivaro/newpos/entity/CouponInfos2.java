/*
 * Parcelable summary of coupons: a used count and an amount as strings, plus a list of CouponInfo2
 * items. The list is written with writeTypedList and rebuilt with
 * createTypedArrayList(CouponInfo2.CREATOR), so each item goes through CouponInfo2's own write and
 * read code. The only constructor takes a Parcel, so instances come from CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CouponInfos2 implements Parcelable{

    public static final Creator<CouponInfos2> CREATOR = new Creator<CouponInfos2>() {
        @Override
        public CouponInfos2 createFromParcel(Parcel in) {
            return new CouponInfos2(in);
        }

        @Override
        public CouponInfos2[] newArray(int size) {
            return new CouponInfos2[size];
        }
    };

    private String couponUsedNum;
    private String couponAmount;
    private List<CouponInfo2> coupons;

    /**
     * A null coupon list is written as a -1 marker and reads back as null. An empty list reads
     * back empty.
     */
    protected CouponInfos2(Parcel in) {
        couponUsedNum = in.readString();
        couponAmount = in.readString();
        coupons = in.createTypedArrayList(CouponInfo2.CREATOR);
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponUsedNum() {
        return couponUsedNum;
    }

    public List<CouponInfo2> getCoupons() {
        return coupons;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponUsedNum(String couponUsedNum) {
        this.couponUsedNum = couponUsedNum;
    }

    /**
     * Any List is accepted here, but after a trip through a Parcel the coupons come back as an
     * ArrayList.
     */
    public void setCoupons(List<CouponInfo2> coupons) {
        this.coupons = coupons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponUsedNum);
        dest.writeString(couponAmount);
        dest.writeTypedList(coupons);
    }
}
