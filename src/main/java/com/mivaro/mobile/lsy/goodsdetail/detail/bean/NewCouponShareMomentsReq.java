/*
 * Request used to query the moments share image. It names a store, a send code and a coupon
 * template id, all as strings, and can travel in an Android Parcel. writeToParcel and the
 * protected Parcel constructor must use the same field order, and CREATOR rebuilds the object
 * through that constructor.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 朋友圈图片查询请求
 */

public class NewCouponShareMomentsReq implements Parcelable {

    private String storeCode;
    private String sendCode;
    /**
     * Kept as a String, though the response's DataBean gives the template id as an int.
     */
    private String couponTemplateId;

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public String getSendCode() {
        return sendCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public void setSendCode(String sendCode) {
        this.sendCode = sendCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is storeCode, sendCode, couponTemplateId. The Parcel constructor reads in
        // this same order, and a mismatch would swap values without raising any error.
        dest.writeString(this.storeCode);
        dest.writeString(this.sendCode);
        dest.writeString(this.couponTemplateId);
    }

    public NewCouponShareMomentsReq() {
    }

    protected NewCouponShareMomentsReq(Parcel in) {
        this.storeCode = in.readString();
        this.sendCode = in.readString();
        this.couponTemplateId = in.readString();
    }

    public static final Parcelable.Creator<NewCouponShareMomentsReq> CREATOR = new Parcelable.Creator<NewCouponShareMomentsReq>() {
        @Override
        public NewCouponShareMomentsReq createFromParcel(Parcel source) {
            return new NewCouponShareMomentsReq(source);
        }

        @Override
        public NewCouponShareMomentsReq[] newArray(int size) {
            return new NewCouponShareMomentsReq[size];
        }
    };
}
