/*
 * Holds the result of a coupon rule query and lets Android pass it between components as a
 * Parcelable. The result covers rule name, count, time window, display and use rules, and lists of
 * markets, business signs, terminals and stores. Each nested list holds its own Parcelable bean,
 * written with writeTypedList and rebuilt with that bean's CREATOR. writeToParcel and the Parcel
 * constructor use one fixed field order, different from the declaration order, and the two must
 * stay in step. The only constructor is protected and takes a Parcel, so code outside the package
 * and its subclasses gets instances through CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 优惠券-规则查询
 */

public class CouponRuleResult implements Parcelable {
    private String bonusTriggerId;
    private String couponNum;
    private String couponRuleTimeType;
    private String couponRulesName;
    /**
     * Its element type is unknown here, and it is neither written nor read in the parcel methods.
     * A copy rebuilt from a parcel therefore has this list null.
     */
    private List<?> memberAttributeList;
    private String queryResult;
    /**
     * This list and the three other typed lists are parceled with writeTypedList. Each element
     * class must therefore be Parcelable and expose a CREATOR for the matching read.
     */
    private List<NoBusinessSignBean> noBusinessSignList;
    private List<NoMarketBean> noMarketNameList;
    private String couponRulesShowMsg;
    private String rewardsPreferential;
    private String startTime;

    private String endTime;
    private List<CouponRulesTerminalBean> couponRulesTerminalList;
    private List<StoresBean> storesList;
    private String couponTypeNumber;
    private String couponShowType;
    private String dynamicDistanceTimeDelay;

    private String dynamicTime;

    private String couponUseRule;

    /**
     * Android uses this to rebuild single instances and arrays of them. createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<CouponRuleResult> CREATOR = new Creator<CouponRuleResult>() {
        @Override
        public CouponRuleResult createFromParcel(Parcel in) {
            return new CouponRuleResult(in);
        }

        @Override
        public CouponRuleResult[] newArray(int size) {
            return new CouponRuleResult[size];
        }
    };

    public String getBonusTriggerId() {
        return bonusTriggerId;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public String getCouponRuleTimeType() {
        return couponRuleTimeType;
    }

    public String getCouponRulesName() {
        return couponRulesName;
    }

    public String getCouponRulesShowMsg() {
        return couponRulesShowMsg;
    }

    public List<CouponRulesTerminalBean> getCouponRulesTerminalList() {
        return couponRulesTerminalList;
    }

    public String getCouponShowType() {
        return couponShowType;
    }

    public String getCouponTypeNumber() {
        return couponTypeNumber;
    }

    public String getCouponUseRule() {
        return couponUseRule;
    }

    public String getDynamicDistanceTimeDelay() {
        return dynamicDistanceTimeDelay;
    }

    public String getDynamicTime() {
        return dynamicTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<?> getMemberAttributeList() {
        return memberAttributeList;
    }

    public List<NoBusinessSignBean> getNoBusinessSignList() {
        return noBusinessSignList;
    }

    public List<NoMarketBean> getNoMarketNameList() {
        return noMarketNameList;
    }

    public String getQueryResult() {
        return queryResult;
    }

    public String getRewardsPreferential() {
        return rewardsPreferential;
    }

    public String getStartTime() {
        return startTime;
    }

    public List<StoresBean> getStoresList() {
        return storesList;
    }

    public void setBonusTriggerId(String bonusTriggerId) {
        this.bonusTriggerId = bonusTriggerId;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponRuleTimeType(String couponRuleTimeType) {
        this.couponRuleTimeType = couponRuleTimeType;
    }

    public void setCouponRulesName(String couponRulesName) {
        this.couponRulesName = couponRulesName;
    }

    public void setCouponRulesShowMsg(String couponRulesShowMsg) {
        this.couponRulesShowMsg = couponRulesShowMsg;
    }

    public void setCouponRulesTerminalList(List<CouponRulesTerminalBean> couponRulesTerminalList) {
        this.couponRulesTerminalList = couponRulesTerminalList;
    }

    public void setCouponShowType(String couponShowType) {
        this.couponShowType = couponShowType;
    }

    public void setCouponTypeNumber(String couponTypeNumber) {
        this.couponTypeNumber = couponTypeNumber;
    }

    public void setCouponUseRule(String couponUseRule) {
        this.couponUseRule = couponUseRule;
    }

    public void setDynamicDistanceTimeDelay(String dynamicDistanceTimeDelay) {
        this.dynamicDistanceTimeDelay = dynamicDistanceTimeDelay;
    }

    public void setDynamicTime(String dynamicTime) {
        this.dynamicTime = dynamicTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMemberAttributeList(List<?> memberAttributeList) {
        this.memberAttributeList = memberAttributeList;
    }

    public void setNoBusinessSignList(List<NoBusinessSignBean> noBusinessSignList) {
        this.noBusinessSignList = noBusinessSignList;
    }

    public void setNoMarketNameList(List<NoMarketBean> noMarketNameList) {
        this.noMarketNameList = noMarketNameList;
    }

    public void setQueryResult(String queryResult) {
        this.queryResult = queryResult;
    }

    public void setRewardsPreferential(String rewardsPreferential) {
        this.rewardsPreferential = rewardsPreferential;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStoresList(List<StoresBean> storesList) {
        this.storesList = storesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing starts with queryResult and ends with dynamicTime. The constructor below reads
        // in exactly this order, so a new field must go in at the same position in both places.
        dest.writeString(this.queryResult);
        dest.writeString(this.couponRulesName);
        dest.writeString(this.couponNum);
        dest.writeString(this.couponUseRule);
        // writeTypedList records the list size, or a null marker, before the elements. A null list
        // reads back as null and an empty one as an empty list.
        dest.writeTypedList(this.noMarketNameList);
        dest.writeTypedList(this.noBusinessSignList);
        dest.writeString(this.couponRulesShowMsg);
        dest.writeString(this.rewardsPreferential);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeTypedList(this.couponRulesTerminalList);
        dest.writeTypedList(this.storesList);
        dest.writeString(this.couponTypeNumber);
        dest.writeString(this.couponShowType);
        dest.writeString(this.couponRuleTimeType);
        dest.writeString(this.bonusTriggerId);
        dest.writeString(this.dynamicDistanceTimeDelay);
        dest.writeString(this.dynamicTime);
    }

    /**
     * Mirrors writeToParcel step by step. A single mismatch in type or position would make every
     * later read return another field's data.
     */
    protected CouponRuleResult(Parcel in) {
        this.queryResult = in.readString();
        this.couponRulesName = in.readString();
        this.couponNum = in.readString();
        this.couponUseRule = in.readString();
        // createTypedArrayList calls the element CREATOR for each entry and returns a new
        // ArrayList.
        this.noMarketNameList = in.createTypedArrayList(NoMarketBean.CREATOR);
        this.noBusinessSignList = in.createTypedArrayList(NoBusinessSignBean.CREATOR);
        this.couponRulesShowMsg = in.readString();
        this.rewardsPreferential = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.couponRulesTerminalList = in.createTypedArrayList(CouponRulesTerminalBean.CREATOR);
        this.storesList = in.createTypedArrayList(StoresBean.CREATOR);
        this.couponTypeNumber = in.readString();
        this.couponShowType = in.readString();
        this.couponRuleTimeType = in.readString();
        this.bonusTriggerId = in.readString();
        this.dynamicDistanceTimeDelay = in.readString();
        this.dynamicTime = in.readString();
    }
}
