/*
 * Holds one coupon shown in a settle cart as ten strings: its type, number, name, pay and total
 * amounts, validity times, rule texts and use mode. Values pass through the setters and getters
 * unchanged. writeToParcel and the Parcel constructor move the ten fields through a Parcel in one
 * shared order, and CREATOR uses that order to rebuild an instance.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class SettleCartDisplayVoucherVo implements Parcelable {
    private String couponType;
    private String couponNo;
    private String couponName;
    /**
     * Amounts and times are kept as text, and no parsing or arithmetic happens here, so their
     * format is whatever the source supplied.
     */
    private String payAmount;
    private String totalAmount;
    private String effectiveTime;
    private String expireTime;
    private String useRuleDesc;
    private String couponRulesShowMsg;
    private String useMode;

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponRulesShowMsg() {
        return couponRulesShowMsg;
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

    public String getPayAmount() {
        return payAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUseMode() {
        return useMode;
    }

    public String getUseRuleDesc() {
        return useRuleDesc;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponRulesShowMsg(String couponRulesShowMsg) {
        this.couponRulesShowMsg = couponRulesShowMsg;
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

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUseMode(String useMode) {
        this.useMode = useMode;
    }

    public void setUseRuleDesc(String useRuleDesc) {
        this.useRuleDesc = useRuleDesc;
    }

    /**
     * Lists all ten fields in declaration order, each in single quotes, so null values print as
     * 'null'.
     */
    public String toString() {
        return "GcscSettleCartDisplayVoucherVo{couponType='" + couponType + '\'' + ", couponNo='" + couponNo + '\'' + ", couponName='" + couponName + '\'' + ", payAmount='" + payAmount + '\'' + ", totalAmount='" + totalAmount + '\'' + ", effectiveTime='" + effectiveTime + '\'' + ", expireTime='" + expireTime + '\'' + ", useRuleDesc='" + useRuleDesc + '\'' + ", couponRulesShowMsg='" + couponRulesShowMsg + '\'' + ", useMode='" + useMode + '\'' + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten strings in declaration order, and the Parcel constructor must read them in
     * the same order. A shift raises no error and only moves values into the wrong fields; for
     * example, payAmount would be read into totalAmount.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponType);
        dest.writeString(this.couponNo);
        dest.writeString(this.couponName);
        dest.writeString(this.payAmount);
        dest.writeString(this.totalAmount);
        dest.writeString(this.effectiveTime);
        dest.writeString(this.expireTime);
        dest.writeString(this.useRuleDesc);
        dest.writeString(this.couponRulesShowMsg);
        dest.writeString(this.useMode);
    }

    public SettleCartDisplayVoucherVo() {
    }

    /**
     * Mirrors writeToParcel field by field. readString returns null for a written null, so missing
     * values stay null after the round trip.
     */
    protected SettleCartDisplayVoucherVo(Parcel in) {
        this.couponType = in.readString();
        this.couponNo = in.readString();
        this.couponName = in.readString();
        this.payAmount = in.readString();
        this.totalAmount = in.readString();
        this.effectiveTime = in.readString();
        this.expireTime = in.readString();
        this.useRuleDesc = in.readString();
        this.couponRulesShowMsg = in.readString();
        this.useMode = in.readString();
    }

    /**
     * Android unparcels through this public static final CREATOR. createFromParcel hands off to
     * the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<SettleCartDisplayVoucherVo> CREATOR = new Parcelable.Creator<SettleCartDisplayVoucherVo>() {
        @Override
        public SettleCartDisplayVoucherVo createFromParcel(Parcel source) {
            return new SettleCartDisplayVoucherVo(source);
        }

        @Override
        public SettleCartDisplayVoucherVo[] newArray(int size) {
            return new SettleCartDisplayVoucherVo[size];
        }
    };
}
