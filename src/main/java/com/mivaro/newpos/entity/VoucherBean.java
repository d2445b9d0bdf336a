/*
 * Holds coupon and diamond values as strings and passes them between Android components as a
 * Parcelable. writeToParcel writes coupon and then diamond, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VoucherBean implements Parcelable{
    private String coupon;
    private String diamond;

    /**
     * Reads coupon first and diamond second; swapping these reads would silently swap the two
     * values, since both are strings.
     */
    protected VoucherBean(Parcel in) {
        coupon = in.readString();
        diamond = in.readString();
    }

    public static final Creator<VoucherBean> CREATOR = new Creator<VoucherBean>() {
        @Override
        public VoucherBean createFromParcel(Parcel in) {
            return new VoucherBean(in);
        }

        @Override
        public VoucherBean[] newArray(int size) {
            return new VoucherBean[size];
        }
    };

    public String getCoupon() {
        return coupon;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coupon);
        dest.writeString(diamond);

    }
}
