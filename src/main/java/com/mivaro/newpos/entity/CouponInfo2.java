/*
 * Parcelable record of one coupon: trigger id, name, type, number, and available and used amounts,
 * all as strings. Its only constructor takes a Parcel, so instances come from CREATOR, for example
 * as the elements CouponInfos2 rebuilds with createTypedArrayList. The setters can change values
 * after unmarshalling, before the object is parceled again.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponInfo2 implements Parcelable{

    /**
     * Declared before the fields. That placement has no effect, because it only refers to the
     * constructor.
     */
    public static final Creator<CouponInfo2> CREATOR = new Creator<CouponInfo2>() {
        @Override
        public CouponInfo2 createFromParcel(Parcel in) {
            return new CouponInfo2(in);
        }

        @Override
        public CouponInfo2[] newArray(int size) {
            return new CouponInfo2[size];
        }
    };

    private String bonusTrigerId;
    private String couponName;
    private String availableAmount;
    private String couponType;
    private String usedAmount;
    private String couponNo;

    /**
     * The reads follow the write order: bonusTrigerId, couponName, availableAmount, couponType,
     * usedAmount, couponNo. Each readString takes the next string, so reading couponType before
     * availableAmount would swap those two values.
     */
    protected CouponInfo2(Parcel in) {
        bonusTrigerId = in.readString();
        couponName = in.readString();
        availableAmount = in.readString();
        couponType = in.readString();
        usedAmount = in.readString();
        couponNo = in.readString();
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getBonusTrigerId() {
        return bonusTrigerId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getUsedAmount() {
        return usedAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setBonusTrigerId(String bonusTrigerId) {
        this.bonusTrigerId = bonusTrigerId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setUsedAmount(String usedAmount) {
        this.usedAmount = usedAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in the order the Parcel constructor reads them. Any field left null
     * comes back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bonusTrigerId);
        dest.writeString(couponName);
        dest.writeString(availableAmount);
        dest.writeString(couponType);
        dest.writeString(usedAmount);
        dest.writeString(couponNo);
    }
}
