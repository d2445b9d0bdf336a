/*
 * One coupon applied at checkout: coupon number, coupon type, an old card type and a used amount,
 * all strings, so the amount is never parsed here. It is the element type of the list in
 * OnLineSaveCouponReq. It implements Parcelable, so instances can be flattened into a Parcel and
 * rebuilt through CREATOR.
 */
package com.mivaro.newpos.processor.online;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券
 */
public class OnLineUseCouponInfoVo implements Parcelable {

    private String couponNo;// 优惠券号
    private String couponType;// 优惠券类别
    private String oldCardType;// 票券类型
    private String usedAmount;// 使用金额

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getOldCardType() {
        return oldCardType;
    }

    public String getUsedAmount() {
        return usedAmount;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setOldCardType(String oldCardType) {
        this.oldCardType = oldCardType;
    }

    public void setUsedAmount(String usedAmount) {
        this.usedAmount = usedAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is couponType, oldCardType, couponNo, usedAmount, which is not the declaration
        // order. The Parcel constructor reads the same sequence, so both must change together.
        dest.writeString(this.couponType);
        dest.writeString(this.oldCardType);
        dest.writeString(this.couponNo);
        dest.writeString(this.usedAmount);
    }

    public OnLineUseCouponInfoVo() {
    }

    protected OnLineUseCouponInfoVo(Parcel in) {
        this.couponType = in.readString();
        this.oldCardType = in.readString();
        this.couponNo = in.readString();
        this.usedAmount = in.readString();
    }

    /**
     * The static CREATOR that Parcelable requires; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<OnLineUseCouponInfoVo> CREATOR = new Creator<OnLineUseCouponInfoVo>() {
        public OnLineUseCouponInfoVo createFromParcel(Parcel source) {
            return new OnLineUseCouponInfoVo(source);
        }

        public OnLineUseCouponInfoVo[] newArray(int size) {
            return new OnLineUseCouponInfoVo[size];
        }
    };
}
