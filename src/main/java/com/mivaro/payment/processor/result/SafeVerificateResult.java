/*
 * Models a safety-check response: whether contact details are bound, whether coupons exist, and
 * the coupon numbers themselves. The outer result writes its BaseResult part and then a
 * SafeVerificateDetail. That detail writes two flag strings and a typed list of Coupon objects.
 * CREATOR fields at every level rebuild the tree from a Parcel through the protected constructors.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

import java.util.ArrayList;

/**
 * 安全验证结果
 */
public class SafeVerificateResult extends BaseResult implements Parcelable{

    public SafeVerificateDetail data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(this.data, flags);
    }

    protected SafeVerificateResult(Parcel in) {
        this.data = in.readParcelable(SafeVerificateDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<SafeVerificateResult> CREATOR = new Parcelable.Creator<SafeVerificateResult>() {
        public SafeVerificateResult createFromParcel(Parcel source) {
            return new SafeVerificateResult(source);
        }

        public SafeVerificateResult[] newArray(int size) {
            return new SafeVerificateResult[size];
        }
    };

    /**
     * The flags are kept as the strings 0 or 1 described in the field notes, not as booleans, so
     * reading them needs a string comparison.
     */
    public static class SafeVerificateDetail implements Parcelable {
        public String memberCheckFlag;//0是没绑定联系方式，1是已绑定
        public String voucherCheckFlag;//0代金券列表为空，1，不为空
        public ArrayList<Coupon> couponNoInfos;//代金券列表

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is memberCheckFlag, voucherCheckFlag, then couponNoInfos, and the
         * constructor reads in the same order; adding a field means adding it at the same spot in
         * both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.memberCheckFlag);
            dest.writeString(this.voucherCheckFlag);
            dest.writeTypedList(this.couponNoInfos);
        }

        protected SafeVerificateDetail(Parcel in) {
            this.memberCheckFlag = in.readString();
            this.voucherCheckFlag = in.readString();
            // createTypedArrayList returns an ArrayList, which fits the declared ArrayList type; a
            // list written as null is read back as null.
            this.couponNoInfos = in.createTypedArrayList(Coupon.CREATOR);
        }

        public static final Parcelable.Creator<SafeVerificateDetail> CREATOR = new Parcelable.Creator<SafeVerificateDetail>() {
            public SafeVerificateDetail createFromParcel(Parcel source) {
                return new SafeVerificateDetail(source);
            }

            public SafeVerificateDetail[] newArray(int size) {
                return new SafeVerificateDetail[size];
            }
        };
    }

    /**
     * A single voucher, held only by its number.
     */
    public static class Coupon implements Parcelable{
        public String couponNo;//代金券编号

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.couponNo);
        }

        protected Coupon(Parcel in) {
            this.couponNo = in.readString();
        }

        public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
            public Coupon createFromParcel(Parcel source) {
                return new Coupon(source);
            }

            public Coupon[] newArray(int size) {
                return new Coupon[size];
            }
        };
    }
}
