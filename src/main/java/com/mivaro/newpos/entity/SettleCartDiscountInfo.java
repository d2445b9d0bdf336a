/*
 * Holds one discount applied to a settled cart. It has string identifiers for the promotion, the
 * activity rule and the coupon rule, a type, a description, an amount and a subsidy type, plus the
 * SettleCommdtyShareBasicInfo entries for the items that share the discount. Being Parcelable, it
 * can be passed between Android components. Its Parcel constructor and writeToParcel must list the
 * fields in the same sequence.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SettleCartDiscountInfo implements Parcelable { //购物车订单级优惠

    private String promotionId;
    private String activityRuleCode;
    private String activityName;
    private String couponRuleId;
    private String promotionType;
    private String promotionDesc;
    private String promotionAmount;
    private String subsidyType;

    /**
     * The read order is promotionId, activityRuleCode, promotionType, promotionDesc,
     * promotionAmount, subsidyType, activityName, couponRuleId, then the item list. This differs
     * from the declaration order and mirrors writeToParcel instead. Adding a field in only one of
     * the two methods shifts every later value into the wrong field.
     */
    protected SettleCartDiscountInfo(Parcel in) {
        promotionId = in.readString();
        activityRuleCode = in.readString();
        promotionType = in.readString();
        promotionDesc = in.readString();
        promotionAmount = in.readString();
        subsidyType = in.readString();
        activityName = in.readString();
        couponRuleId = in.readString();
        // Each element is rebuilt through SettleCommdtyShareBasicInfo.CREATOR. A list written as
        // null by writeTypedList reads back as null, and an empty list reads back as an empty
        // list.
        relativeCommdties = in.createTypedArrayList(SettleCommdtyShareBasicInfo.CREATOR);
    }

    public static final Creator<SettleCartDiscountInfo> CREATOR = new Creator<SettleCartDiscountInfo>() {
        @Override
        public SettleCartDiscountInfo createFromParcel(Parcel in) {
            return new SettleCartDiscountInfo(in);
        }

        @Override
        public SettleCartDiscountInfo[] newArray(int size) {
            return new SettleCartDiscountInfo[size];
        }
    };

    public String getActivityName() {
        return this.activityName;
    }

    public String getActivityRuleCode() {
        return this.activityRuleCode;
    }

    public String getCouponRuleId() {
        return this.couponRuleId;
    }

    /**
     * The amount stays the raw string from the source. Nothing here parses, rounds or checks it
     * against the items' share amounts.
     */
    public String getPromotionAmount() {
        return this.promotionAmount;
    }

    public String getPromotionDesc() {
        return this.promotionDesc;
    }

    public String getPromotionId() {
        return this.promotionId;
    }

    public String getPromotionType() {
        return this.promotionType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this object.
     */
    public List<SettleCommdtyShareBasicInfo> getRelativeCommdties() {
        return this.relativeCommdties;
    }

    public String getSubsidyType() {
        return this.subsidyType;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityRuleCode(String activityRuleCode) {
        this.activityRuleCode = activityRuleCode;
    }

    public void setCouponRuleId(String couponRuleId) {
        this.couponRuleId = couponRuleId;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setRelativeCommdties(List<SettleCommdtyShareBasicInfo> relativeCommdties) {
        this.relativeCommdties = relativeCommdties;
    }

    public void setSubsidyType(String subsidyType) {
        this.subsidyType = subsidyType;
    }

    /**
     * The field is declared below the accessors but is still part of the parcel layout, as the
     * last value written.
     */
    private List<SettleCommdtyShareBasicInfo> relativeCommdties;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promotionId);
        dest.writeString(activityRuleCode);
        dest.writeString(promotionType);
        dest.writeString(promotionDesc);
        dest.writeString(promotionAmount);
        dest.writeString(subsidyType);
        dest.writeString(activityName);
        dest.writeString(couponRuleId);
        dest.writeTypedList(relativeCommdties);
    }
}
