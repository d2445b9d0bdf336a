/*
 * Response wrapper for a list of customer coupons: BaseRespBean supplies the shared response
 * fields and data holds the FsCouponInfoVO entries. Every JSON key is pinned by a Gson
 * @SerializedName annotation, so Java fields can be renamed without changing what is parsed. All
 * ten coupon values arrive as strings, and nothing here validates or converts them.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CustomerCouponResp extends BaseRespBean{

    /**
     * Gson leaves data null when the key is absent, so callers check before iterating.
     */
    @SerializedName("data")
    private List<FsCouponInfoVO> data;

    public List<FsCouponInfoVO> getData() { return data;}

    public void setData(List<FsCouponInfoVO> data) {this.data = data;}

    /**
     * Static nested so it can be instantiated without an outer CustomerCouponResp instance, which
     * Gson needs to create one per list element.
     */
    public static class FsCouponInfoVO {

        /**
         * Each annotation repeats its field name; editing the annotation string, not the field
         * name, is what changes the JSON key that is read.
         */
        @SerializedName("couponLimitDateMsg")
        private String couponLimitDateMsg;
        @SerializedName("couponLimitValueMsg")
        private String couponLimitValueMsg;
        @SerializedName("couponNo")
        private String couponNo;
        @SerializedName("couponScope")
        private String couponScope;
        @SerializedName("couponStatus")
        private String couponStatus;
        @SerializedName("couponTemplateId")
        private String couponTemplateId;
        @SerializedName("couponTitle")
        private String couponTitle;
        @SerializedName("couponType")
        private String couponType;
        @SerializedName("couponTypeName")
        private String couponTypeName;
        /**
         * couponValue stays text, so display code can show it as received, while any calculation
         * has to parse it first.
         */
        @SerializedName("couponValue")
        private String couponValue;

        public String getCouponLimitDateMsg() {return couponLimitDateMsg;}

        public String getCouponLimitValueMsg() {return couponLimitValueMsg;}

        public String getCouponNo() {return couponNo;}

        public String getCouponScope() {return couponScope;}

        public String getCouponStatus() {return couponStatus;}

        public String getCouponTemplateId() {return couponTemplateId;}

        public String getCouponTitle() {return couponTitle;}

        public String getCouponType() {return couponType;}

        public String getCouponTypeName() {return couponTypeName;}

        public String getCouponValue() {return couponValue;}

        public void setCouponLimitDateMsg(String couponLimitDateMsg) {this.couponLimitDateMsg = couponLimitDateMsg;}

        public void setCouponLimitValueMsg(String couponLimitValueMsg) {this.couponLimitValueMsg = couponLimitValueMsg;}

        public void setCouponNo(String couponNo) {this.couponNo = couponNo;}

        public void setCouponScope(String couponScope) {this.couponScope = couponScope;}

        public void setCouponStatus(String couponStatus) {this.couponStatus = couponStatus;}

        public void setCouponTemplateId(String couponTemplateId) {this.couponTemplateId = couponTemplateId;}

        public void setCouponTitle(String couponTitle) {this.couponTitle = couponTitle;}

        public void setCouponType(String couponType) {this.couponType = couponType;}

        public void setCouponTypeName(String couponTypeName) {this.couponTypeName = couponTypeName;}

        public void setCouponValue(String couponValue) {this.couponValue = couponValue;}
    }
}
