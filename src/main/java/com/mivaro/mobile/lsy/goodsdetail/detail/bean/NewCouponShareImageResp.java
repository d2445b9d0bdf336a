/*
 * Response body for the query of a coupon share image for the moments feed. Besides what
 * BaseRespBean carries, it wraps one DataBean holding the coupon, its store, its validity window
 * and the image URL. The classes only store and return values; no method here checks or converts
 * them.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 朋友圈图片查询响应
 */

public class NewCouponShareImageResp extends BaseRespBean {

    /**
     * Null until it is set or filled when the response is mapped, so callers reading coupon fields
     * must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so an instance needs no enclosing NewCouponShareImageResp.
     */
    public static class DataBean {

        /**
         * activityId, couponTemplateId and valueConfirm are int and read 0 when never set, so a 0
         * cannot be told apart from a missing value. Every other field is a String and reads null
         * instead.
         */
        private int activityId;
        /**
         * Amounts such as cost, value and its min and max bounds are kept as text. Any arithmetic
         * needs parsing by the caller, which must handle null or non-numeric text.
         */
        private String couponCost;
        private String couponDesc;
        private String couponLevel;
        private int couponTemplateId;
        private String couponTitle;
        private String couponType;
        private String couponValue;
        private String couponValueMax;
        private String couponValueMin;
        private String rangeView;
        private String rebateRatio;
        private String storeCode;
        private String storeName;
        /**
         * The start and end of the usable period are plain strings. No format is checked here, so
         * comparing them as dates is left to the reader.
         */
        private String useEndTime;
        private String useStartTime;
        private String validateText;
        private String validateType;
        private int valueConfirm;
        /**
         * Image URL, stored as given without any check.
         */
        private String wxImgUrl;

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

        /**
         * Returns the template id as an int, whereas NewCouponShareMomentsReq keeps the id it
         * sends as a String, so passing the value from one to the other needs a conversion.
         */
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
         * Setters assign without validation; each one overwrites the previous value, null
         * included.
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
