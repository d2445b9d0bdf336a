/*
 * Carries the fields of an activity-creation request as strings with Gson names. A coupon block
 * covers template, type, title, count, values, validity, usage and get times, and goods range. An
 * activity block covers title, theme, description, hour limit, help count, and start and end time,
 * and storeCode and activityId sit alongside both. Callers fill it through setters, and nothing
 * here checks values or the relations between them, such as a start coming before an end. toString
 * prints every field, and getPrefix returns a fixed name.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * Every field is a String, including counts, amounts and days, so numbers are kept exactly as the
 * caller wrote them, with no parsing or range check. For example, a couponCount of "10" and one of
 * "010" are both kept as given.
 */
public class ActCreateParams extends BaseParams {

  /**
   * Each SerializedName repeats its field name, so renaming a Java field leaves the JSON key
   * unchanged, while editing the annotation changes the key that is written.
   */
  @SerializedName("couponTemplateId")
  private String couponTemplateId;

  /**
   * storeCode uses the same JSON key as in ActivityJoinInfoParams.
   */
  @SerializedName("storeCode")
  private String storeCode;

  @SerializedName("couponType")
  private String couponType;

  @SerializedName("couponTitle")
  private String couponTitle;

  @SerializedName("couponCount")
  private String couponCount;

  /**
   * validateType sits beside two ways of giving validity, the useStartTime/useEndTime pair and
   * validateDays; this class keeps all three and does not enforce that only one is set.
   */
  @SerializedName("validateType")
  private String validateType;

  @SerializedName("useStartTime")
  private String useStartTime;

  @SerializedName("useEndTime")
  private String useEndTime;

  /**
   * getStartTime and getEndTime are field names, so their accessors become getGetStartTime,
   * getGetEndTime, setGetStartTime and setGetEndTime.
   */
  @SerializedName("getStartTime")
  private String getStartTime;

  @SerializedName("getEndTime")
  private String getEndTime;

  /**
   * valueConfirm, couponLimitValue, couponValue, couponValueMax and couponPreValue are separate
   * strings, and no relation among them, such as a limit above a value, is checked here.
   */
  @SerializedName("valueConfirm")
  private String valueConfirm;

  @SerializedName("couponLimitValue")
  private String couponLimitValue;

  @SerializedName("couponValue")
  private String couponValue;

  @SerializedName("couponSuperPosition")
  private String couponSuperPosition;

  @SerializedName("limitNum")
  private String limitNum;

  @SerializedName("couponScope")
  private String couponScope;

  @SerializedName("activityId")
  private String activityId;

  @SerializedName("validateDays")
  private String validateDays;

  @SerializedName("couponValueMax")
  private String couponValueMax;

  @SerializedName("couponPreValue")
  private String couponPreValue;

  @SerializedName("goodsRangeType")
  private String goodsRangeType;

  /**
   * goodsArr is a single String, not a list, so any set of goods must already be turned into text
   * by the caller before setGoodsArr.
   */
  @SerializedName("goodsArr")
  private String goodsArr;

  /**
   * The activity fields from here on sit in the same object as the coupon fields above and are
   * written together with them.
   */
  @SerializedName("activityTitle")
  private String activityTitle;

  @SerializedName("activityTheme")
  private String activityTheme;

  @SerializedName("activityDesc")
  private String activityDesc;

  /**
   * activityLimitHours and activityHelpNum are text like the rest, so a value such as "24" is
   * passed through unchanged.
   */
  @SerializedName("activityLimitHours")
  private String activityLimitHours;

  @SerializedName("activityHelpNum")
  private String activityHelpNum;

  /**
   * activityStartTime and activityEndTime are separate from the coupon's use and get time pairs;
   * nothing here checks their order or format.
   */
  @SerializedName("activityStartTime")
  private String activityStartTime;

  @SerializedName("activityEndTime")
  private String activityEndTime;

  /**
   * The getters read fields directly with no defaults, so an unset field reads as null, unlike
   * ActivityJoinInfoVO, whose getters fall back to "0".
   */
  public String getActivityDesc() {
    return this.activityDesc;
  }

  public String getActivityEndTime() {
    return this.activityEndTime;
  }

  public String getActivityHelpNum() {
    return this.activityHelpNum;
  }

  public String getActivityId() {
    return this.activityId;
  }

  public String getActivityLimitHours() {
    return this.activityLimitHours;
  }

  public String getActivityStartTime() {
    return this.activityStartTime;
  }

  public String getActivityTheme() {
    return this.activityTheme;
  }

  public String getActivityTitle() {
    return this.activityTitle;
  }

  public String getCouponCount() {
    return this.couponCount;
  }

  public String getCouponLimitValue() {
    return this.couponLimitValue;
  }

  public String getCouponPreValue() {
    return this.couponPreValue;
  }

  public String getCouponScope() {
    return this.couponScope;
  }

  public String getCouponSuperPosition() {
    return this.couponSuperPosition;
  }

  public String getCouponTemplateId() {
    return this.couponTemplateId;
  }

  public String getCouponTitle() {
    return this.couponTitle;
  }

  public String getCouponType() {
    return this.couponType;
  }

  public String getCouponValue() {
    return this.couponValue;
  }

  public String getCouponValueMax() {
    return this.couponValueMax;
  }

  public String getGetEndTime() {
    return this.getEndTime;
  }

  public String getGetStartTime() {
    return this.getStartTime;
  }

  public String getGoodsArr() {
    return this.goodsArr;
  }

  public String getGoodsRangeType() {
    return this.goodsRangeType;
  }

  public String getLimitNum() {
    return this.limitNum;
  }

  public String getStoreCode() {
    return this.storeCode;
  }

  public String getUseEndTime() {
    return this.useEndTime;
  }

  public String getUseStartTime() {
    return this.useStartTime;
  }

  public String getValidateDays() {
    return this.validateDays;
  }

  public String getValidateType() {
    return this.validateType;
  }

  public String getValueConfirm() {
    return this.valueConfirm;
  }

  /**
   * The setters accept null and empty strings without any check and overwrite the earlier value.
   */
  public void setActivityDesc(String activityDesc) {
    this.activityDesc = activityDesc;
  }

  public void setActivityEndTime(String activityEndTime) {
    this.activityEndTime = activityEndTime;
  }

  public void setActivityHelpNum(String activityHelpNum) {
    this.activityHelpNum = activityHelpNum;
  }

  public void setActivityId(String activityId) {
    this.activityId = activityId;
  }

  public void setActivityLimitHours(String activityLimitHours) {
    this.activityLimitHours = activityLimitHours;
  }

  public void setActivityStartTime(String activityStartTime) {
    this.activityStartTime = activityStartTime;
  }

  public void setActivityTheme(String activityTheme) {
    this.activityTheme = activityTheme;
  }

  public void setActivityTitle(String activityTitle) {
    this.activityTitle = activityTitle;
  }

  public void setCouponCount(String couponCount) {
    this.couponCount = couponCount;
  }

  public void setCouponLimitValue(String couponLimitValue) {
    this.couponLimitValue = couponLimitValue;
  }

  public void setCouponPreValue(String couponPreValue) {
    this.couponPreValue = couponPreValue;
  }

  public void setCouponScope(String couponScope) {
    this.couponScope = couponScope;
  }

  public void setCouponSuperPosition(String couponSuperPosition) {
    this.couponSuperPosition = couponSuperPosition;
  }

  public void setCouponTemplateId(String couponTemplateId) {
    this.couponTemplateId = couponTemplateId;
  }

  public void setCouponTitle(String couponTitle) {
    this.couponTitle = couponTitle;
  }

  public void setCouponType(String couponType) {
    this.couponType = couponType;
  }

  public void setCouponValue(String couponValue) {
    this.couponValue = couponValue;
  }

  public void setCouponValueMax(String couponValueMax) {
    this.couponValueMax = couponValueMax;
  }

  public void setGetEndTime(String getEndTime) {
    this.getEndTime = getEndTime;
  }

  public void setGetStartTime(String getStartTime) {
    this.getStartTime = getStartTime;
  }

  public void setGoodsArr(String goodsArr) {
    this.goodsArr = goodsArr;
  }

  public void setGoodsRangeType(String goodsRangeType) {
    this.goodsRangeType = goodsRangeType;
  }

  public void setLimitNum(String limitNum) {
    this.limitNum = limitNum;
  }

  public void setStoreCode(String storeCode) {
    this.storeCode = storeCode;
  }

  public void setUseEndTime(String useEndTime) {
    this.useEndTime = useEndTime;
  }

  public void setUseStartTime(String useStartTime) {
    this.useStartTime = useStartTime;
  }

  public void setValidateDays(String validateDays) {
    this.validateDays = validateDays;
  }

  public void setValidateType(String validateType) {
    this.validateType = validateType;
  }

  public void setValueConfirm(String valueConfirm) {
    this.valueConfirm = valueConfirm;
  }

  /**
   * Wraps each value in single quotes, so a null field prints as 'null' and cannot be told apart
   * from the literal text null.
   */
  @Override
  public String toString() {
    return "ActCreateParams{" +
        "couponTemplateId='" + couponTemplateId + '\'' +
        ", storeCode='" + storeCode + '\'' +
        ", couponType='" + couponType + '\'' +
        ", couponTitle='" + couponTitle + '\'' +
        ", couponCount='" + couponCount + '\'' +
        ", validateType='" + validateType + '\'' +
        ", useStartTime='" + useStartTime + '\'' +
        ", useEndTime='" + useEndTime + '\'' +
        ", getStartTime='" + getStartTime + '\'' +
        ", getEndTime='" + getEndTime + '\'' +
        ", valueConfirm='" + valueConfirm + '\'' +
        ", couponLimitValue='" + couponLimitValue + '\'' +
        ", couponValue='" + couponValue + '\'' +
        ", couponSuperPosition='" + couponSuperPosition + '\'' +
        ", limitNum='" + limitNum + '\'' +
        ", couponScope='" + couponScope + '\'' +
        ", activityId='" + activityId + '\'' +
        ", validateDays='" + validateDays + '\'' +
        ", couponValueMax='" + couponValueMax + '\'' +
        ", couponPreValue='" + couponPreValue + '\'' +
        ", goodsRangeType='" + goodsRangeType + '\'' +
        ", goodsArr='" + goodsArr + '\'' +
        ", activityTitle='" + activityTitle + '\'' +
        ", activityTheme='" + activityTheme + '\'' +
        ", activityDesc='" + activityDesc + '\'' +
        ", activityLimitHours='" + activityLimitHours + '\'' +
        ", activityHelpNum='" + activityHelpNum + '\'' +
        ", activityStartTime='" + activityStartTime + '\'' +
        ", activityEndTime='" + activityEndTime + '\'' +
        '}';
  }

  /**
   * Returns a fixed literal rather than the runtime class name, so the text stays the same if the
   * class is renamed; ActivityJoinInfoParams returns null here instead.
   */
  @Override
  public String getPrefix() {
    return "ActCreateParams";
  }
}
