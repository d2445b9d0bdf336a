/*
 * Holds one coupon that failed to save, as a coupon number with an error code and message, and
 * passes it through an Android Parcel. OnLineSaveCouponInfoResult parcels a list of these and
 * rebuilds each element through this CREATOR.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @comment 优惠券传送异常 只需要Coupon码
 */

public class OnLineSaveCouponInfoErrorVo implements Parcelable{
    /**
     * CouponNo
     */
    private String couponNo;
    public String getCouponNo() {
        return couponNo;
    }

    /**
     * 错误编码
     */
    private String errorCode;
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * 错误信息
     */
    private String errorMessage;
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Setters store values as given, without checks, so the three getters return exactly what was
     * set last.
     */
    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public static final Creator<OnLineSaveCouponInfoErrorVo> CREATOR = new Creator<OnLineSaveCouponInfoErrorVo>() {
        public OnLineSaveCouponInfoErrorVo createFromParcel(Parcel in) {
            return new OnLineSaveCouponInfoErrorVo(in);
        }

        public OnLineSaveCouponInfoErrorVo[] newArray(int size) {
            return new OnLineSaveCouponInfoErrorVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes couponNo, errorCode and errorMessage in the order the Parcel constructor reads them;
     * a null field comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponNo);
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMessage);
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public OnLineSaveCouponInfoErrorVo() {
    }

    protected OnLineSaveCouponInfoErrorVo(Parcel in) {
        this.couponNo = in.readString();
        this.errorCode = in.readString();
        this.errorMessage = in.readString();
    }


}
