/*
 * Parcelable holder of a voucher type and its available and used allowances, all kept as strings.
 * The only constructor takes a Parcel, so new instances are built by unmarshalling through
 * CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponInfo implements Parcelable{
    /**
     * voucherType : 10402
     * availableAllowance : 400.00
     * usedAllowance : 0.00
     */
    private String voucherType;
    private String availableAllowance;
    private String usedAllowance;

    /**
     * Reads the three strings in the same order writeToParcel writes them: the type, then the
     * available allowance, then the used allowance.
     */
    protected CouponInfo(Parcel in) {
        voucherType = in.readString();
        availableAllowance = in.readString();
        usedAllowance = in.readString();
    }

    public String getAvailableAllowance() {
        return availableAllowance;
    }

    public String getUsedAllowance() {
        return usedAllowance;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setAvailableAllowance(String availableAllowance) {
        this.availableAllowance = availableAllowance;
    }

    public void setUsedAllowance(String usedAllowance) {
        this.usedAllowance = usedAllowance;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three strings in the order the constructor reads them. A null string round-trips
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(voucherType);
        dest.writeString(availableAllowance);
        dest.writeString(usedAllowance);
    }

    /**
     * Android finds this field by name to rebuild CouponInfo objects and arrays of them from a
     * Parcel.
     */
    public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel in) {
            return new CouponInfo(in);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };
}
