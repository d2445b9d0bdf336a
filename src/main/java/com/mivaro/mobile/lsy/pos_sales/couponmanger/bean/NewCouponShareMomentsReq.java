/*
 * Carries three string parameters for sharing a coupon to moments, packed into an Android Parcel
 * so it can pass between components. writeToParcel and the Parcel constructor have to use the same
 * order (storeCode, sendCode, couponTemplateId), which is not the order the fields are declared
 * in. CREATOR is how the platform rebuilds an instance from a Parcel.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

//record 给外部使用分享优惠券朋友的上送的参数
public class NewCouponShareMomentsReq implements Parcelable {
    /**
     * A String here, while NewCouponShareImageResp holds the template id as an int, so a value
     * copied across must be converted.
     */
    private String couponTemplateId;
    private String sendCode ;
    private String  storeCode ;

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
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor; all three values are strings, so a
        // mismatched order would silently swap them instead of failing.
        dest.writeString(this.storeCode);
        dest.writeString(this.sendCode);
        dest.writeString(this.couponTemplateId);
    }

    protected NewCouponShareMomentsReq(Parcel in) {
        this.storeCode = in.readString();
        this.sendCode = in.readString();
        this.couponTemplateId = in.readString();
    }

    public static final Creator<NewCouponShareMomentsReq> CREATOR = new Creator<NewCouponShareMomentsReq>() {
        @Override
        public NewCouponShareMomentsReq createFromParcel(Parcel source) {
            return new NewCouponShareMomentsReq(source);
        }

        @Override
        public NewCouponShareMomentsReq[] newArray(int size) {
            // The slots start out null and are filled in by the platform.
            return new NewCouponShareMomentsReq[size];
        }
    };
}
