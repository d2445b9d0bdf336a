/*
 * Holds a discount type with its used and available amounts as strings and passes them through a
 * Parcel. writeToParcel writes useQuota, discountType and then availableQuota, and the Parcel
 * constructor reads them in that order. No arithmetic links the two amounts here.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 价格优惠
 */

public class PriceDiscount implements Parcelable{

    /**
     * 使用金额
     */
    private String useQuota;

    /**
     * 优惠类型
     */
    private String discountType;

    /**
     * 可用金额
     */
    private String availableQuota;


    public String getAvailableQuota() {
        return availableQuota;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getUseQuota() {
        return useQuota;
    }

    public void setAvailableQuota(String availableQuota) {
        this.availableQuota = availableQuota;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setUseQuota(String useQuota) {
        this.useQuota = useQuota;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.useQuota);
        dest.writeString(this.discountType);
        dest.writeString(this.availableQuota);
    }

    /**
     * The only constructor is protected, so code outside this package and its subclasses gets
     * instances only through CREATOR. Any new field must be added at the same position here and in
     * writeToParcel.
     */
    protected PriceDiscount(Parcel in) {
        this.useQuota = in.readString();
        this.discountType = in.readString();
        this.availableQuota = in.readString();
    }

    public static final Creator<PriceDiscount> CREATOR = new Creator<PriceDiscount>() {
        @Override
        public PriceDiscount createFromParcel(Parcel source) {
            return new PriceDiscount(source);
        }

        @Override
        public PriceDiscount[] newArray(int size) {
            return new PriceDiscount[size];
        }
    };
}
