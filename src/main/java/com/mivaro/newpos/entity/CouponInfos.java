/*
 * Parcelable coupon record with two amounts as doubles, plus codes, a name, validity times, a rule
 * id and a rule description as strings. Callers create it empty and fill it through setters.
 * Android flattens it with writeToParcel and rebuilds it through CREATOR. Both sides use the same
 * field order, which is not the declaration order: bonusTrigerId is declared before ruleId but
 * goes last.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述：VoicherInfo
 */
public class CouponInfos implements Parcelable {
    /**
     * The amounts are doubles, so an unset amount reads back as 0.0, never null. Values such as
     * 0.1 are stored as binary approximations.
     */
    private double availableAmount;
    private double usedAmount;
    private String couponNo;
    private String couponType;
    private String couponName;
    private String effectiveTime;
    private String expireTime;
    /*
     {"7070":"网易","31":"SN券包"},
     */
    private String oldCouponType;
    /**
     * 以下参数系统出款使用
     */
    private String bonusTrigerId;
    private String ruleId;
    private String useRuleDesc;

    /**
     * Leaves both amounts 0.0 and every string null.
     */
    public CouponInfos(){

    }

    public double getAvailableAmount() {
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

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getOldCouponType() {
        return oldCouponType;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getUseRuleDesc() {
        return useRuleDesc;
    }

    public double getUsedAmount() {
        return usedAmount;
    }

    public void setAvailableAmount(double availableAmount) {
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

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setOldCouponType(String oldCouponType) {
        this.oldCouponType = oldCouponType;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setUseRuleDesc(String useRuleDesc) {
        this.useRuleDesc = useRuleDesc;
    }

    public void setUsedAmount(double usedAmount) {
        this.usedAmount = usedAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two doubles go first, then nine strings ending with bonusTrigerId. The constructor
        // must read them in this same sequence.
        dest.writeDouble(this.availableAmount);
        dest.writeDouble(this.usedAmount);
        dest.writeString(this.couponNo);
        dest.writeString(this.couponType);
        dest.writeString(this.couponName);
        dest.writeString(this.effectiveTime);
        dest.writeString(this.expireTime);
        dest.writeString(this.oldCouponType);
        dest.writeString(this.ruleId);
        dest.writeString(this.useRuleDesc);
        dest.writeString(this.bonusTrigerId);
    }

    /**
     * Each readDouble and readString takes the next value in the stream, whichever field wrote it,
     * so this order must match writeToParcel line for line.
     */
    protected CouponInfos(Parcel in) {
        this.availableAmount = in.readDouble();
        this.usedAmount = in.readDouble();
        this.couponNo = in.readString();
        this.couponType = in.readString();
        this.couponName = in.readString();
        this.effectiveTime = in.readString();
        this.expireTime = in.readString();
        this.oldCouponType = in.readString();
        this.ruleId = in.readString();
        this.useRuleDesc = in.readString();
        // bonusTrigerId is read last, matching its last position in writeToParcel.
        this.bonusTrigerId = in.readString();
    }

    /**
     * Android finds this public static final field by name to rebuild CouponInfos objects and
     * typed arrays of them.
     */
    public static final Creator<CouponInfos> CREATOR = new Creator<CouponInfos>() {
        @Override
        public CouponInfos createFromParcel(Parcel source) {
            return new CouponInfos(source);
        }

        @Override
        public CouponInfos[] newArray(int size) {
            return new CouponInfos[size];
        }
    };
}
