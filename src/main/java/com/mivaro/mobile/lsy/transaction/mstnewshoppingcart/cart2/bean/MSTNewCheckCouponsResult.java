/*
 * Response for a coupon check: it extends BaseRespBean with one nested Data object describing the
 * coupon through ids, a type code and name, a title, a value, a scope and two limit messages, all
 * strings. Setters on both classes return this, so calls chain, e.g. new
 * Data().setCouponId(id).setCouponValue(v). The outer toString embeds Data's own toString, giving
 * text of the form MSTNewCheckCouponsResult{data=Data{couponId='…', …}}.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTNewCheckCouponsResult extends BaseRespBean {
	private Data data;

	public Data getData() {
		return data;
	}

	/**
	 * Stores the given reference and returns this for chaining; a null Data is accepted.
	 */
	public MSTNewCheckCouponsResult setData(Data data) {
		this.data = data;
		return this;
	}

    @Override
    public String toString() {
        // When no Data is set this prints data=null, because string concatenation turns a null
        // reference into the text null.
        return "MSTNewCheckCouponsResult{" +
                "data=" + data +
                '}';
    }

    /**
     * Data is a static nested class, so it can be built without an outer result, e.g. new
     * MSTNewCheckCouponsResult.Data().
     */
    public static class Data {
        private String couponId;
        private String couponTemplateId;
        private String couponType;
        private String couponTypeName;
        private String couponTitle;
        private String couponValue;
        private String couponScope;
        private String couponLimitValueMsg;
        private String couponLimitDateMsg;


        public String getCouponId() {
            return couponId;
        }

        public String getCouponLimitDateMsg() {
            return couponLimitDateMsg;
        }

        public String getCouponLimitValueMsg() {
            return couponLimitValueMsg;
        }

        public String getCouponScope() {
            return couponScope;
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

        public Data setCouponId(String couponId) {
            this.couponId = couponId;
            return this;
        }

        /**
         * The parameter name differs from the field it sets: couponLimitDate goes into
         * couponLimitDateMsg, and the same pattern holds for couponLimitValue below.
         */
        public Data setCouponLimitDateMsg(String couponLimitDate) {
            this.couponLimitDateMsg = couponLimitDate;
            return this;
        }

        public Data setCouponLimitValueMsg(String couponLimitValue) {
            this.couponLimitValueMsg = couponLimitValue;
            return this;
        }

        public Data setCouponScope(String couponScope) {
            this.couponScope = couponScope;
            return this;
        }

        public Data setCouponTemplateId(String couponTemplateId) {
            this.couponTemplateId = couponTemplateId;
            return this;
        }

        public Data setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
            return this;
        }

        public Data setCouponType(String couponType) {
            this.couponType = couponType;
            return this;
        }

        public Data setCouponTypeName(String couponTypeName) {
            this.couponTypeName = couponTypeName;
            return this;
        }

        public Data setCouponValue(String couponValue) {
            this.couponValue = couponValue;
            return this;
        }

        @Override
        public String toString() {
            // Wraps each field in single quotes, so a null field prints as 'null', exactly like a
            // field holding the four-letter text null.
            return "Data{" +
                    "couponId='" + couponId + '\'' +
                    ", couponTemplateId='" + couponTemplateId + '\'' +
                    ", couponType='" + couponType + '\'' +
                    ", couponTypeName='" + couponTypeName + '\'' +
                    ", couponTitle='" + couponTitle + '\'' +
                    ", couponValue='" + couponValue + '\'' +
                    ", couponScope='" + couponScope + '\'' +
                    ", couponLimitValueMsg='" + couponLimitValueMsg + '\'' +
                    ", couponLimitDateMsg='" + couponLimitDateMsg + '\'' +
                    '}';
        }
    }
}
