/*
 * Holds the parsed response for one assistance activity's effect display. The outer bean wraps an
 * AssistanceDetail in its data field, and that detail carries the activity's own fields plus one
 * nested CouponDetail describing the coupon. Every value, including counts, amounts and times, is
 * kept as a String as received, so any number or date parsing is up to the code that reads it.
 * HelpActAssistanceDetailObservable.setData takes an AssistanceDetail from here and copies part of
 * it into bindable properties. The three toString methods nest, so printing the outer bean prints
 * the detail and its coupon in one string.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import androidx.databinding.BaseObservable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * description: 助力活动效果展示
 **/
public class HelpActAssistanceDetailBean extends BaseRespBean {

    /**
     * Payload of the response; null until set. HelpActAssistanceDetailObservable.setData
     * dereferences its argument at once, so a null value must be caught before it is passed there.
     */
    private AssistanceDetail data;

    public AssistanceDetail getData() {
        return data;
    }

    public void setData(AssistanceDetail data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Builds the text through AssistanceDetail.toString, so a null data prints as the word
        // null instead of throwing.
        return "HelpActAssistanceDetailBean{" +
                "data=" + data +
                '}';
    }

    /**
     * description: 助力活动效果展示对象
     **/
    public static class AssistanceDetail {
        /**
         * Fields of one activity, all Strings and null when not set.
         * HelpActAssistanceDetailObservable.setData copies the nine fields other than
         * couponDetailVo one-to-one, each through its own setter.
         */
        private String activityId;
        private String activityTitle;
        private String startTime;
        private String endTime;
        private String activityStatus;
        /**
         * helpNum is a String, so a caller that compares it as a number has to parse it first and
         * must handle null.
         */
        private String helpNum;
        private String activityTheme;
        private String activityDesc;
        /**
         * activityLimitHours is also a String, with the same parsing and null rule as helpNum.
         */
        private String activityLimitHours;
        /**
         * Nested coupon that may be null. HelpActAssistanceDetailObservable.setData checks for
         * that and, when it is absent, skips all five coupon properties it would otherwise copy.
         */
        private CouponDetail couponDetailVo;

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityLimitHours() {
            return activityLimitHours;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public String getActivityTheme() {
            return activityTheme;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public CouponDetail getCouponDetailVo() {
            return couponDetailVo;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getHelpNum() {
            return helpNum;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityLimitHours(String activityLimitHours) {
            this.activityLimitHours = activityLimitHours;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setActivityTheme(String activityTheme) {
            this.activityTheme = activityTheme;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public void setCouponDetailVo(CouponDetail couponDetailVo) {
            this.couponDetailVo = couponDetailVo;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setHelpNum(String helpNum) {
            this.helpNum = helpNum;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        @Override
        public String toString() {
            // Prints the nested coupon under the label couponDetail rather than couponDetailVo,
            // using CouponDetail.toString; a null coupon prints as null.
            return "AssistanceDetail{" +
                    "activityId='" + activityId + '\'' +
                    ", activityTitle='" + activityTitle + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", activityStatus='" + activityStatus + '\'' +
                    ", helpNum='" + helpNum + '\'' +
                    ", activityTheme='" + activityTheme + '\'' +
                    ", activityDesc='" + activityDesc + '\'' +
                    ", activityLimitHours='" + activityLimitHours + '\'' +
                    ", couponDetail=" + couponDetailVo +
                    '}';
        }
    }

    /**
     * description: 助力券活动描述
     **/
    public static class CouponDetail extends BaseObservable {

        /**
         * All 24 coupon values are Strings. The setters in this class only store the value and
         * call no notifyPropertyChanged, so a view bound to this object directly is not told of
         * later changes, unlike HelpActAssistanceDetailObservable.
         */
        private String activityAscription;
        private String activityId;
        /**
         * couponCount, couponLimitValue and couponValue, together with validateDays and
         * goodsRangeTypeName below, are the five coupon fields that
         * HelpActAssistanceDetailObservable.setData copies.
         */
        private String couponCount;
        /**
         * The Msg fields sit next to the raw values they pair with, such as couponLimitValue and
         * couponLimitValueMsg; both are stored separately and nothing here derives one from the
         * other.
         */
        private String couponLimitDateMsg;
        private String couponLimitValue;
        private String couponLimitValueMsg;
        private String couponPreValue;
        private String couponScope;
        private String couponSuperPosition;
        private String couponTemplateId;
        private String couponTitle;
        private String couponType;
        private String couponTypeName;
        private String couponValue;
        /**
         * These two field names already start with get, so their accessors become getGetEndTime
         * and getGetStartTime, and the setters become setGetEndTime and setGetStartTime.
         */
        private String getEndTime;
        private String getStartTime;
        private String goodsRangeType;
        private String goodsRangeTypeName;
        private String limitNum;
        /**
         * useStartTime, useEndTime, validateDays and validateType are held as received; nothing in
         * this class checks or combines them.
         */
        private String useEndTime;
        private String useStartTime;
        private String validateDays;
        private String validateType;
        private String valueConfirm;

        public String getActivityAscription() {
            return activityAscription;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getCouponCount() {
            return couponCount;
        }

        public String getCouponLimitDateMsg() {
            return couponLimitDateMsg;
        }

        public String getCouponLimitValue() {
            return couponLimitValue;
        }

        public String getCouponLimitValueMsg() {
            return couponLimitValueMsg;
        }

        public String getCouponPreValue() {
            return couponPreValue;
        }

        public String getCouponScope() {
            return couponScope;
        }

        public String getCouponSuperPosition() {
            return couponSuperPosition;
        }

        public String getCouponTemplateId() {
            return couponTemplateId;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getCouponTypeName() {
            return couponTypeName;
        }

        public String getCouponValue() {
            return couponValue;
        }

        /**
         * The doubled get comes from the field name getEndTime; code that looks the accessor up by
         * name must use this exact spelling.
         */
        public String getGetEndTime() {
            return getEndTime;
        }

        public String getGetStartTime() {
            return getStartTime;
        }

        public String getGoodsRangeType() {
            return goodsRangeType;
        }

        public String getGoodsRangeTypeName() {
            return goodsRangeTypeName;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public String getValidateDays() {
            return validateDays;
        }

        public String getValidateType() {
            return validateType;
        }

        public String getValueConfirm() {
            return valueConfirm;
        }

        public void setActivityAscription(String activityAscription) {
            this.activityAscription = activityAscription;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setCouponCount(String couponCount) {
            this.couponCount = couponCount;
        }

        public void setCouponLimitDateMsg(String couponLimitDateMsg) {
            this.couponLimitDateMsg = couponLimitDateMsg;
        }

        public void setCouponLimitValue(String couponLimitValue) {
            this.couponLimitValue = couponLimitValue;
        }

        public void setCouponLimitValueMsg(String couponLimitValueMsg) {
            this.couponLimitValueMsg = couponLimitValueMsg;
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

        public void setCouponTypeName(String couponTypeName) {
            this.couponTypeName = couponTypeName;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setGetEndTime(String getEndTime) {
            this.getEndTime = getEndTime;
        }

        public void setGetStartTime(String getStartTime) {
            this.getStartTime = getStartTime;
        }

        public void setGoodsRangeType(String goodsRangeType) {
            this.goodsRangeType = goodsRangeType;
        }

        public void setGoodsRangeTypeName(String goodsRangeTypeName) {
            this.goodsRangeTypeName = goodsRangeTypeName;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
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

        @Override
        public String toString() {
            // Lists all 24 coupon fields, in an order that differs from the declaration order.
            // Each value is wrapped in single quotes, and a null prints as null.
            return "CouponDetail{" +
                    "couponCount='" + couponCount + '\'' +
                    ", couponTemplateId='" + couponTemplateId + '\'' +
                    ", couponType='" + couponType + '\'' +
                    ", validateType='" + validateType + '\'' +
                    ", validateDays='" + validateDays + '\'' +
                    ", useStartTime='" + useStartTime + '\'' +
                    ", useEndTime='" + useEndTime + '\'' +
                    ", valueConfirm='" + valueConfirm + '\'' +
                    ", couponValue='" + couponValue + '\'' +
                    ", couponPreValue='" + couponPreValue + '\'' +
                    ", couponLimitValue='" + couponLimitValue + '\'' +
                    ", couponTitle='" + couponTitle + '\'' +
                    ", couponTypeName='" + couponTypeName + '\'' +
                    ", getStartTime='" + getStartTime + '\'' +
                    ", getEndTime='" + getEndTime + '\'' +
                    ", couponLimitValueMsg='" + couponLimitValueMsg + '\'' +
                    ", couponLimitDateMsg='" + couponLimitDateMsg + '\'' +
                    ", couponScope='" + couponScope + '\'' +
                    ", activityId='" + activityId + '\'' +
                    ", limitNum='" + limitNum + '\'' +
                    ", couponSuperPosition='" + couponSuperPosition + '\'' +
                    ", activityAscription='" + activityAscription + '\'' +
                    ", goodsRangeType='" + goodsRangeType + '\'' +
                    ", goodsRangeTypeName='" + goodsRangeTypeName + '\'' +
                    '}';
        }
    }
}
