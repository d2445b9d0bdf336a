/*
 * Carries a coupon-detail response: BaseRespBean supplies the shared response part, and data holds
 * one DataBean with the coupon's store, member, title, amounts, validity window, type, status and
 * return flag. Callers fetch getData(), which is null until set, and then read the getters. All
 * ten values are strings passed through unchanged.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;

public class CouponDetailBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing
     * CouponDetailBean. Outside code must create it through such an instance.
     */
    public class DataBean implements Serializable {
        /**
         * storeName : 门店名称
         * memberCode : 用户code
         * couponTitle : 券名称
         * couponValue : 券面额
         * couponLevel : 券面额等级
         * useStartTime : 券开始使用时间
         * couponType : 券类型
         * useEndTime : 券结束使用时间
         * couponStatus : 券状态
         * canReturn : 是否可以退卡
         */

        private String storeName;
        private String memberCode;
        private String couponTitle;
        private String couponValue;
        private String couponLevel;
        /**
         * useStartTime and useEndTime bound the coupon's use period as plain strings. No format or
         * order check is made.
         */
        private String useStartTime;
        private String couponType;
        private String useEndTime;
        /**
         * couponStatus and couponType are raw codes; this class gives them no meaning.
         */
        private String couponStatus;
        /**
         * A string, not a boolean, so callers compare its text. Null means the value was never
         * set.
         */
        private String canReturn;

        public String getCanReturn() {
            return canReturn;
        }

        public String getCouponLevel() {
            return couponLevel;
        }

        public String getCouponStatus() {
            return couponStatus;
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

        public String getMemberCode() {
            return memberCode;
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

        public void setCanReturn(String canReturn) {
            this.canReturn = canReturn;
        }

        public void setCouponLevel(String couponLevel) {
            this.couponLevel = couponLevel;
        }

        public void setCouponStatus(String couponStatus) {
            this.couponStatus = couponStatus;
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

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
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
    }
}
