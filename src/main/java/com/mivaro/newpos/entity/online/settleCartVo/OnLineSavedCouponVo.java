/*
 * Describes one saved coupon as sixteen plain strings covering type, shop, number, name, amounts,
 * validity window, rule texts, display type, discount, use mode and a with-order flag, and makes
 * it Parcelable. Nothing is parsed or validated: amounts, dates and flags stay as whatever text
 * was set, null included. writeToParcel and the protected Parcel constructor list all sixteen
 * fields in one fixed order, and the two lists must stay aligned whenever a field is added or
 * moved.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class OnLineSavedCouponVo implements Parcelable {

    private String couponType;//优惠券类型
    private String oldCardType;//卡类别
    private String shopCode;//店铺代码
    private String couponNo;//优惠券编号
    private String couponName;//优惠券名称
    /**
     * Kept as text; no relation between usedAmount and availableAmount is checked or enforced.
     */
    private String usedAmount;//已使用金额
    private String availableAmount;//可使用金额
    private String achieveOffsetMark;//[Optional]线上达标偏移使用 String(2) O
    /**
     * The start and end of the validity window are stored as strings with no format check, so
     * comparing them is up to the caller.
     */
    private String effectiveTime;//有效期始
    private String expireTime;//有效期至
    private String couponRulesShowMsg;//使用限制说明
    private String useRuleDesc;//优惠券规则说明
    private String couponShowType;//[Optional]优惠券展示类型String(2) O
    private String couponDiscount;//优惠券折扣
    /**
     * No getter or setter gives this field any special handling; it is parcelled fifteenth,
     * between couponDiscount and purchaseWithOrderSign.
     */
    private String useMode;
    /**
     * [Optional]跟主单一起使用标识，线上达标可使用	Character(1) O
     */
    private String purchaseWithOrderSign;


    /**
     * Leaves all sixteen fields null.
     */
    public OnLineSavedCouponVo() {
    }

    public String getAchieveOffsetMark() {
        return achieveOffsetMark;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponRulesShowMsg() {
        return couponRulesShowMsg;
    }

    public String getCouponShowType() {
        return couponShowType;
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

    public String getOldCardType() {
        return oldCardType;
    }

    public String getPurchaseWithOrderSign() {
        return purchaseWithOrderSign;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getUseMode() {
        return useMode;
    }

    public String getUseRuleDesc() {
        return useRuleDesc;
    }

    public String getUsedAmount() {
        return usedAmount;
    }

    /**
     * Stores the value as given; the String(2) length in the field note is not checked.
     */
    public void setAchieveOffsetMark(String achieveOffsetMark) {
        this.achieveOffsetMark = achieveOffsetMark;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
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

    public void setCouponShowType(String couponShowType) {
        this.couponShowType = couponShowType;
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

    public void setOldCardType(String oldCardType) {
        this.oldCardType = oldCardType;
    }

    /**
     * Stores the value as given; the one-character length in the field note is not checked.
     */
    public void setPurchaseWithOrderSign(String purchaseWithOrderSign) {
        this.purchaseWithOrderSign = purchaseWithOrderSign;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setUseMode(String useMode) {
        this.useMode = useMode;
    }

    public void setUseRuleDesc(String useRuleDesc) {
        this.useRuleDesc = useRuleDesc;
    }

    public void setUsedAmount(String usedAmount) {
        this.usedAmount = usedAmount;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponType);
        dest.writeString(this.oldCardType);
        dest.writeString(this.shopCode);
        dest.writeString(this.couponNo);
        dest.writeString(this.couponName);
        dest.writeString(this.usedAmount);
        dest.writeString(this.availableAmount);
        dest.writeString(this.achieveOffsetMark);
        dest.writeString(this.effectiveTime);
        dest.writeString(this.expireTime);
        dest.writeString(this.couponRulesShowMsg);
        dest.writeString(this.useRuleDesc);
        dest.writeString(this.couponShowType);
        dest.writeString(this.couponDiscount);
        dest.writeString(this.useMode);
        // Last value written; anything added after this line must also be read after
        // purchaseWithOrderSign in the constructor.
        dest.writeString(this.purchaseWithOrderSign);
    }

    /**
     * Reads the sixteen strings in the same order as writeToParcel, with nulls kept as null.
     */
    protected OnLineSavedCouponVo(Parcel in) {
        this.couponType = in.readString();
        this.oldCardType = in.readString();
        this.shopCode = in.readString();
        this.couponNo = in.readString();
        this.couponName = in.readString();
        this.usedAmount = in.readString();
        this.availableAmount = in.readString();
        this.achieveOffsetMark = in.readString();
        this.effectiveTime = in.readString();
        this.expireTime = in.readString();
        this.couponRulesShowMsg = in.readString();
        this.useRuleDesc = in.readString();
        this.couponShowType = in.readString();
        this.couponDiscount = in.readString();
        this.useMode = in.readString();
        this.purchaseWithOrderSign = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR, because the platform looks it up by name when
     * unparcelling this type.
     */
    public static final Parcelable.Creator<OnLineSavedCouponVo> CREATOR = new Parcelable.Creator<OnLineSavedCouponVo>() {
        @Override
        public OnLineSavedCouponVo createFromParcel(Parcel source) {
            return new OnLineSavedCouponVo(source);
        }

        @Override
        public OnLineSavedCouponVo[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new OnLineSavedCouponVo[size];
        }
    };
}
