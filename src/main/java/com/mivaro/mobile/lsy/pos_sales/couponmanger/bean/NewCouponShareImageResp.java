/*
 * Holds the reply that carries one coupon's details for a share image: the inherited envelope from
 * BaseRespBean plus a single DataBean under data. DataBean is a flat holder with plain accessors
 * and no logic, so every check or conversion of its values happens in whoever reads it.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class NewCouponShareImageResp extends BaseRespBean {

    /**
     * Stays null until set, so readers should check it before reading any DataBean field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Amounts such as couponCost and couponValue stay strings (sample "5.00"), keeping the two
     * decimals as sent; callers must parse them before doing arithmetic.
     */
    public static class DataBean {
        /**
         * activityId : 1
         * couponTitle : 新发放+每人2张
         * couponDesc : 消费满500.00元可用，有效期至2038.01.01截止
         * couponCost : 5.00
         * couponValue : 5.00
         * rebateRatio :
         * couponType : 2
         * couponTemplateId : 1
         * useStartTime : 20210622
         * useEndTime : 20280701
         * validateType : 3
         * validateText : 有效期至2038.01.01截止
         * couponLevel 优惠券等级
         * wxImgUrl :
         * valueConfirm  0-浮动金额,1-固定金额,2-随机浮动金额
         */

        private int activityId;
        private String couponTitle;
        private String couponDesc;
        private String couponCost;
        /**
         * Lower and upper bounds of the amount, which the sample above does not show; nothing here
         * derives one from couponValue or checks that min is at most max.
         */
        private String couponValueMin;
        private String couponValueMax;
        private String couponValue;
        private String rebateRatio;
        /**
         * A string code compared against the COUPON_TYPE_* constants in CouponConstant; the sample
         * "2" equals COUPON_TYPE_FULL_CUT.
         */
        private String couponType;
        private int couponTemplateId;
        /**
         * Dates come as eight-digit strings, as in the sample 20210622, and are never parsed or
         * checked for order against useEndTime here.
         */
        private String useStartTime;
        private String useEndTime;
        /**
         * A string code; validateText is the ready-to-show wording for the same validity period.
         */
        private String validateType;
        private String validateText;
        /**
         * These three fields are not in the sample above; storeCode is a string, as in
         * NewCouponShareMomentsReq.
         */
        private String rangeView;
        private String storeName;
        private String storeCode;
        private String wxImgUrl;
        /**
         * An int, unlike the string-coded couponType, so an unset value reads as 0.
         */
        private int valueConfirm;
        private String couponLevel;

        /**
         * Getters return fields as stored with no defaults: unset strings come back null and unset
         * ints 0.
         */
        public int getActivityId() {
            return activityId;
        }

        public String getCouponCost() {
            return couponCost;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public String getCouponLevel() {
            return couponLevel;
        }

        public int getCouponTemplateId() {
            return couponTemplateId;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getCouponValueMax() {
            return couponValueMax;
        }

        public String getCouponValueMin() {
            return couponValueMin;
        }

        public String getRangeView() {
            return rangeView;
        }

        public String getRebateRatio() {
            return rebateRatio;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public String getValidateText() {
            return validateText;
        }

        public String getValidateType() {
            return validateType;
        }

        public int getValueConfirm() {
            return valueConfirm;
        }

        public String getWxImgUrl() {
            return wxImgUrl;
        }

        /**
         * Setters store whatever they are given, with no check of amount or date format.
         */
        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setCouponCost(String couponCost) {
            this.couponCost = couponCost;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public void setCouponLevel(String couponLevel) {
            this.couponLevel = couponLevel;
        }

        public void setCouponTemplateId(int couponTemplateId) {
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

        public void setCouponValueMin(String couponValueMin) {
            this.couponValueMin = couponValueMin;
        }

        public void setRangeView(String rangeView) {
            this.rangeView = rangeView;
        }

        public void setRebateRatio(String rebateRatio) {
            this.rebateRatio = rebateRatio;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setUseStartTime(String useStartTime) {
            this.useStartTime = useStartTime;
        }

        public void setValidateText(String validateText) {
            this.validateText = validateText;
        }

        public void setValidateType(String validateType) {
            this.validateType = validateType;
        }

        public void setValueConfirm(int valueConfirm) {
            this.valueConfirm = valueConfirm;
        }

        public void setWxImgUrl(String wxImgUrl) {
            this.wxImgUrl = wxImgUrl;
        }
    }

}
