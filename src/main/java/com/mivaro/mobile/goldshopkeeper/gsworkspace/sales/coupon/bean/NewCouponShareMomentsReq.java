/*
 * Carries three string keys, a store code, a send code and a coupon template id, as a Parcelable
 * so they can be passed between Android components.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewCouponShareMomentsReq implements Parcelable{

    private String storeCode;
    private String sendCode;
    private String couponTemplateId;

    /**
     * Empty constructor; all three fields are null until their setters run.
     */
    public NewCouponShareMomentsReq() {
    }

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
        // The order storeCode, sendCode, couponTemplateId must match the read order in the Parcel
        // constructor, or values land in the wrong fields.
        dest.writeString(this.storeCode);
        dest.writeString(this.sendCode);
        dest.writeString(this.couponTemplateId);
    }

    protected NewCouponShareMomentsReq(Parcel in) {
        this.storeCode = in.readString();
        this.sendCode = in.readString();
        this.couponTemplateId = in.readString();
    }

    /**
     * Found by name when Android unparcels this type; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<NewCouponShareMomentsReq> CREATOR = new Creator<NewCouponShareMomentsReq>() {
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
