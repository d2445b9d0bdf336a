/*
 * Holds one coupon entry as a plain bean: amounts, names, rule id, type, validity window,
 * availability flags and reasons, and a list of items the coupon applies to. There is no logic;
 * each of the twenty fields has a matching getter and setter and nothing more. Money and flag
 * values are kept as strings, with usedAmount the only int. The element type of the item list is
 * left generic so callers choose it.
 */
package com.mivaro.newpos.entity;

import java.util.List;

/**
 * T is used only as the element type of useCouponCommodityList; no other member depends on it.
 */
public class CouponListBean<T> {

    private String amount; //金额
    private String balance; //余额

    private String bonusRulesDesc; //优惠券描述
    /**
     * checkAble here and hasCheck below are separate booleans, both false on a new instance.
     * Nothing in this class ties one to the other.
     */
    private boolean checkAble;
    private String couponDesc;     //优惠描述
    private String couponInitiator;

    private String couponName;      //优惠券名称
    private String couponNumber;    //优惠券编号
    private String couponRuleId;    //优惠券Id
    private String couponRuleName;
    private String couponType;      //优惠券类型
    /**
     * Kept as a raw string and never parsed here, so its unit and format come from whoever sets
     * it.
     */
    private String distanceValue;

    /**
     * startTime and endTime are plain strings. This class neither parses them nor checks that the
     * start comes before the end.
     */
    private String endTime;
    private boolean hasCheck;
    private String repeatedUse;     //可重复使用标志
    private String startTime;
    private String unavailableReazon; //不可用原因
    /**
     * The setter stores the list by reference, so later changes to that list object also show
     * through the getter.
     */
    private List<T> useCouponCommodityList; //抵扣的券商品列表
    /**
     * Unlike amount and balance, this is a primitive int, so it reads 0 rather than null when
     * never set.
     */
    private int usedAmount;         //可用金额
    private String usefulFlag;      //券可用标志位

    /**
     * A new bean has every reference field null, both booleans false and usedAmount 0.
     */
    public CouponListBean() {
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getBonusRulesDesc() {
        return bonusRulesDesc;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public String getCouponInitiator() {
        return couponInitiator;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    public String getCouponRuleId() {
        return couponRuleId;
    }

    public String getCouponRuleName() {
        return couponRuleName;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getDistanceValue() {
        return distanceValue;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRepeatedUse() {
        return repeatedUse;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUnavailableReazon() {
        return unavailableReazon;
    }

    public List<T> getUseCouponCommodityList() {
        return useCouponCommodityList;
    }

    public int getUsedAmount() {
        return usedAmount;
    }

    public String getUsefulFlag() {
        return usefulFlag;
    }

    public boolean isCheckAble() {
        return checkAble;
    }

    public boolean isHasCheck() {
        return hasCheck;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBonusRulesDesc(String bonusRulesDesc) {
        this.bonusRulesDesc = bonusRulesDesc;
    }

    public void setCheckAble(boolean checkAble) {
        this.checkAble = checkAble;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponInitiator(String couponInitiator) {
        this.couponInitiator = couponInitiator;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    public void setCouponRuleId(String couponRuleId) {
        this.couponRuleId = couponRuleId;
    }

    public void setCouponRuleName(String couponRuleName) {
        this.couponRuleName = couponRuleName;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDistanceValue(String distanceValue) {
        this.distanceValue = distanceValue;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
    }

    public void setRepeatedUse(String repeatedUse) {
        this.repeatedUse = repeatedUse;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUnavailableReazon(String unavailableReazon) {
        this.unavailableReazon = unavailableReazon;
    }

    public void setUseCouponCommodityList(List<T> useCouponCommodityList) {
        this.useCouponCommodityList = useCouponCommodityList;
    }

    public void setUsedAmount(int usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setUsefulFlag(String usefulFlag) {
        this.usefulFlag = usefulFlag;
    }
}
