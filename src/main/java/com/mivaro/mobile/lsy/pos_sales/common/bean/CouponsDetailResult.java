/*
 * Holds a coupon detail response: Gson fills the data field from the JSON key data, and
 * CouponsDetail receives one string per detail key. @SerializedName ties each field to its JSON
 * name, so Java fields can be renamed without changing the wire format. All values, including
 * counts, days and amounts, stay as strings, and nothing here converts or checks them. Most
 * setters return this, so a detail can be built in one chain, and toString prints every field for
 * logging. The class does not override the Parcelable methods it inherits from CouponsBaseResult,
 * so parceling it writes no detail data.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 优惠券详細信息结果Class
 */

public class CouponsDetailResult extends CouponsBaseResult {

    /**
     * 优惠券详细信息
     */
    @SerializedName("data")
    private CouponsDetail data;

    /**
     * Returns null when the response had no data key or the key held JSON null, so callers must
     * check before reading any detail.
     */
    public CouponsDetail getData() {
        return data;
    }

    /**
     * Returns this, so a result can be built and passed on in one expression, for example new
     * CouponsDetailResult().setData(detail).
     */
    public CouponsDetailResult setData(CouponsDetail data) {
        this.data = data;
        return this;
    }

    /**
     * Uses CouponsDetail.toString for the nested text, or prints data=null when nothing is set.
     */
    @Override
    public String toString() {
        return "CouponsDetailResult{" +
                "data=" + data +
                '}';
    }

    /**
     * A plain Gson-mapped detail object that does not implement Parcelable, so it cannot be
     * written to a parcel on its own.
     */
    public static class CouponsDetail {

        //门店编码
        @SerializedName("storeCode")
        private String storeCode;
        //领取开始时间
        @SerializedName("getStartTime")
        private String getStartTime;
        //领取结束时间
        @SerializedName("getEndTime")
        private String getEndTime;
        //领取次数
        @SerializedName("limitNum")
        private String limitNum;
        //优惠券可叠加次数
        @SerializedName("couponSuperPosition")
        private String couponSuperPosition;
        //使用开始时间
        @SerializedName("useStartTime")
        private String useStartTime;
        //使用结束时间
        @SerializedName("useEndTime")
        private String useEndTime;
        //优惠券发行量
        @SerializedName("couponCount")
        private String couponCount;
        //优惠券使用范围
        @SerializedName("couponScope")
        private String couponScope;
        //优惠券模板id
        @SerializedName("couponTemplateId")
        private String couponTemplateId;
        //优惠券类型
        @SerializedName("couponType")
        private String couponType;
        //优惠券有效期类型
        @SerializedName("validateType")
        private String validateType;
        //优惠券有效天数
        @SerializedName("validateDays")
        private String validateDays;
        //优惠券价格确认规则
        @SerializedName("valueConfirm")
        private String valueConfirm;

        /**
         * 最大值字段(满减）
         */
        @SerializedName("couponValueMax")
        private String couponValueMax;
        //优惠券产生的优惠额度(满减/直减/打折)
        @SerializedName("couponValue")
        private String couponValue;
        //商品价格为特价商品时产生的优惠额度(满减/直减/打折)
        @SerializedName("couponPreValue")
        private String couponPreValue;

        //商品价格为特价商品时优惠券是否生效标识
        @SerializedName("couponLimitValue")
        private String couponLimitValue;
        //优惠券标题
        @SerializedName("couponTitle")
        private String couponTitle;
        //优惠券类型
        @SerializedName("couponTypeName")
        private String couponTypeName;
        //注明限定特价商品优惠券适用特价商品
        @SerializedName("couponLimitValueMsg")
        private String couponLimitValueMsg;
        /**
         * 限定有效期类型为天数优惠券的生效日期
         */
        @SerializedName("couponLimitDateMsg")
        private String couponLimitDateMsg;
        /**
         * 最大值字段(满减）
         */
        @SerializedName("couponValueMaxStr")
        private String couponValueMaxStr;
        //优惠券产生的优惠额度(满减/直减/打折)
        @SerializedName("couponValueStr")
        private String couponValueStr;
        //商品价格为特价商品时产生的优惠额度(满减/直减/打折)
        @SerializedName("couponPreValueStr")
        private String couponPreValueStr;
        /**
         * Bound to the JSON key couponLimitValueStr. Like couponValueMaxStr, couponValueStr and
         * couponPreValueStr, its setter returns void, so it cannot be set inside a fluent chain.
         */
        @SerializedName("couponLimitValueStr")
        private String couponLimitValueStr;

        /**
         * Each getter down to getValueConfirm returns the raw string Gson stored. That is null
         * when the key was missing or null, and text such as "10" when the JSON held the number
         * 10, because Gson's string adapter accepts numbers.
         */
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

        public String getCouponLimitValueStr() {
            return couponLimitValueStr;
        }

        public String getCouponPreValue() {
            return couponPreValue;
        }

        public String getCouponPreValueStr() {
            return couponPreValueStr;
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

        public String getCouponValueMax() {
            return couponValueMax;
        }

        public String getCouponValueMaxStr() {
            return couponValueMaxStr;
        }

        public String getCouponValueStr() {
            return couponValueStr;
        }

        /**
         * The accessor name repeats the prefix because the field itself is named getEndTime. Gson
         * binds by field and annotation, not by this method, so renaming the method does not
         * affect parsing.
         */
        public String getGetEndTime() {
            return getEndTime;
        }

        /**
         * Has the same repeated prefix as getGetEndTime, here for the field getStartTime.
         */
        public String getGetStartTime() {
            return getStartTime;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public String getStoreCode() {
            return storeCode;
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

        /**
         * Setters that return this allow chains such as new
         * CouponsDetail().setStoreCode(code).setCouponType(type). They store the argument as
         * given, with no trimming or null check, and do not touch any other field.
         */
        public CouponsDetail setCouponCount(String couponCount) {
            this.couponCount = couponCount;
            return this;
        }

        public CouponsDetail setCouponLimitDateMsg(String couponLimitDateMsg) {
            this.couponLimitDateMsg = couponLimitDateMsg;
            return this;
        }

        public CouponsDetail setCouponLimitValue(String couponLimitValue) {
            this.couponLimitValue = couponLimitValue;
            return this;
        }

        public CouponsDetail setCouponLimitValueMsg(String couponLimitValueMsg) {
            this.couponLimitValueMsg = couponLimitValueMsg;
            return this;
        }

        /**
         * Returns void, so a chain must end before this call. It also accepts null, which toString
         * then prints as null inside the quotes.
         */
        public void setCouponLimitValueStr(String couponLimitValueStr) {
            this.couponLimitValueStr = couponLimitValueStr;
        }

        public CouponsDetail setCouponPreValue(String couponPreValue) {
            this.couponPreValue = couponPreValue;
            return this;
        }

        /**
         * Returns void like setCouponLimitValueStr, so it has to be a separate statement after any
         * chain of returning setters.
         */
        public void setCouponPreValueStr(String couponPreValueStr) {
            this.couponPreValueStr = couponPreValueStr;
        }

        public CouponsDetail setCouponScope(String couponScope) {
            this.couponScope = couponScope;
            return this;
        }

        public CouponsDetail setCouponSuperPosition(String couponSuperPosition) {
            this.couponSuperPosition = couponSuperPosition;
            return this;
        }

        public CouponsDetail setCouponTemplateId(String couponTemplateId) {
            this.couponTemplateId = couponTemplateId;
            return this;
        }

        public CouponsDetail setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
            return this;
        }

        public CouponsDetail setCouponType(String couponType) {
            this.couponType = couponType;
            return this;
        }

        public CouponsDetail setCouponTypeName(String couponTypeName) {
            this.couponTypeName = couponTypeName;
            return this;
        }

        public CouponsDetail setCouponValue(String couponValue) {
            this.couponValue = couponValue;
            return this;
        }

        public CouponsDetail setCouponValueMax(String couponValueMax) {
            this.couponValueMax = couponValueMax;
            return this;
        }

        /**
         * Another void setter: of the twenty-six setters, only the four for the Str fields break
         * the fluent pattern.
         */
        public void setCouponValueMaxStr(String couponValueMaxStr) {
            this.couponValueMaxStr = couponValueMaxStr;
        }

        /**
         * Also returns void, so call it as its own statement rather than inside a chain.
         */
        public void setCouponValueStr(String couponValueStr) {
            this.couponValueStr = couponValueStr;
        }

        /**
         * Stores the value as an unparsed string, so any date format, or its order relative to
         * getStartTime, is left to the caller.
         */
        public CouponsDetail setGetEndTime(String getEndTime) {
            this.getEndTime = getEndTime;
            return this;
        }

        public CouponsDetail setGetStartTime(String getStartTime) {
            this.getStartTime = getStartTime;
            return this;
        }

        public CouponsDetail setLimitNum(String limitNum) {
            this.limitNum = limitNum;
            return this;
        }

        public CouponsDetail setStoreCode(String storeCode) {
            this.storeCode = storeCode;
            return this;
        }

        public CouponsDetail setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
            return this;
        }

        public CouponsDetail setUseStartTime(String useStartTime) {
            this.useStartTime = useStartTime;
            return this;
        }

        /**
         * Kept as text, so a value like "30" is never checked against validateType here; pairing
         * the two is left to whoever reads them.
         */
        public CouponsDetail setValidateDays(String validateDays) {
            this.validateDays = validateDays;
            return this;
        }

        public CouponsDetail setValidateType(String validateType) {
            this.validateType = validateType;
            return this;
        }

        public CouponsDetail setValueConfirm(String valueConfirm) {
            this.valueConfirm = valueConfirm;
            return this;
        }

        /**
         * Lists all twenty-six fields in declaration order, covering the user-facing titles and
         * messages as well as the codes.
         */
        @Override
        public String toString() {
            // Only some fields are wrapped in single quotes. Bare ones such as limitNum and
            // couponValue print as limitNum=null or limitNum=5, so for them the output cannot tell
            // a null from the text "null".
            return "CouponsDetail{" +
                    "storeCode='" + storeCode + '\'' +
                    ", getStartTime='" + getStartTime + '\'' +
                    ", getEndTime='" + getEndTime + '\'' +
                    ", limitNum=" + limitNum +
                    ", couponSuperPosition=" + couponSuperPosition +
                    ", useStartTime='" + useStartTime + '\'' +
                    ", useEndTime='" + useEndTime + '\'' +
                    ", couponCount=" + couponCount +
                    ", couponScope='" + couponScope + '\'' +
                    ", couponTemplateId='" + couponTemplateId + '\'' +
                    ", couponType=" + couponType +
                    ", validateType=" + validateType +
                    ", validateDays=" + validateDays +
                    ", valueConfirm=" + valueConfirm +
                    ", couponValueMax=" + couponValueMax +
                    ", couponValue=" + couponValue +
                    ", couponPreValue=" + couponPreValue +
                    ", couponLimitValue=" + couponLimitValue +
                    ", couponTitle='" + couponTitle + '\'' +
                    ", couponTypeName='" + couponTypeName + '\'' +
                    ", couponLimitValueMsg='" + couponLimitValueMsg + '\'' +
                    ", couponLimitDateMsg='" + couponLimitDateMsg + '\'' +
                    ", couponValueMaxStr='" + couponValueMaxStr + '\'' +
                    ", couponValueStr='" + couponValueStr + '\'' +
                    ", couponPreValueStr='" + couponPreValueStr + '\'' +
                    ", couponLimitValueStr='" + couponLimitValueStr + '\'' +
                    '}';
        }
    }
}
