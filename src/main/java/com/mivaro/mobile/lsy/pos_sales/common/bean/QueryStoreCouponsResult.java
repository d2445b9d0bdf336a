/*
 * Gson-mapped model of a store coupon list response. The top-level result holds a DataBean, which
 * carries one page of coupon entries (DataListBean) plus the total counts the server reports. Each
 * of the three levels has its own objectFromData, which parses a JSON string with a new Gson
 * instance, so a caller can parse the full body or just an inner object. Every field carries
 * @SerializedName, so the JSON keys stay fixed even if the Java fields are renamed. No values are
 * converted or checked here; coupon amounts and dates stay as the raw strings sent.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description:优惠券列表
 *
 */
public class QueryStoreCouponsResult extends CouponsBaseResult {
    /**
     * Filled from the JSON "data" object, and left null when that key is missing or JSON null, so
     * callers must null-check before reading the page.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of the coupon query: the entries on this page plus the totals for the whole result
     * set, with nothing here checking that dataList's size agrees with the counts.
     */
    public static class DataBean {
        /**
         * Null when the key is missing, while an empty JSON array gives an empty list, so callers
         * must handle the two cases separately.
         */
        @SerializedName("dataList")
        private List<DataListBean> dataList;
        /**
         * Primitive int, so an absent or null key leaves it at 0 and a reader cannot tell "no
         * total sent" from "zero coupons".
         */
        @SerializedName("totalCount")
        private int totalCount;
        /**
         * Taken exactly as sent and never derived from totalCount here; an absent key also leaves
         * 0.
         */
        @SerializedName("totalPageCount")
        private int totalPageCount;

        /**
         * Parses a JSON string holding only the inner data object, not the full response; a null
         * argument yields null and malformed JSON throws Gson's JsonSyntaxException.
         */
        public static DataBean objectFromData(String str) {
            return new Gson().fromJson(str, DataBean.class);
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        @Override
        public String toString() {
            // Counts print before the list, and the list part uses List.toString, which calls each
            // DataListBean.toString, so one call dumps every entry.
            return "DataBean{" +
                    "totalPageCount=" + totalPageCount +
                    ", totalCount=" + totalCount +
                    ", dataList=" + dataList +
                    '}';
        }

        /**
         * One coupon entry, in which every field, amounts, ratios, counts and times included, is
         * the raw String from the JSON, so any comparison or arithmetic needs the caller to parse
         * it and handle null or non-numeric text.
         */
        public static class DataListBean {
            @SerializedName("couponLimitDateMsg")
            private String couponLimitDateMsg;

            /**
             * Parses a single coupon object, such as one element of dataList taken on its own,
             * with the same null and error behaviour as the other objectFromData methods.
             */
            public static DataListBean objectFromData(String str) {
                return new Gson().fromJson(str, DataListBean.class);
            }

            @SerializedName("couponLimitValue")
            private String couponLimitValue;
            @SerializedName("couponLimitValueMsg")
            private String couponLimitValueMsg;
            @SerializedName("couponPreValue")
            private String couponPreValue;
            @SerializedName("couponScope")
            private String couponScope;
            @SerializedName("couponTemplateId")
            private String couponTemplateId;
            @SerializedName("couponTitle")
            private String couponTitle;
            @SerializedName("couponType")
            private String couponType;
            @SerializedName("couponTypeName")
            private String couponTypeName;
            @SerializedName("couponValue")
            private String couponValue;
            @SerializedName("couponValueMax")
            private String couponValueMax;
            @SerializedName("currentNum")
            private String currentNum;
            @SerializedName("currentNumMsg")
            private String currentNumMsg;
            @SerializedName("rebateRatio")
            private String rebateRatio;
            @SerializedName("receiveType")
            private String receiveType;
            /**
             * The str-prefixed fields are separate JSON keys from their unprefixed partners;
             * nothing copies or converts between, for example, couponValue and strCouponValue, so
             * each holds only what the server sent for that key.
             */
            @SerializedName("strCouponLimitValue")
            private String strCouponLimitValue;
            @SerializedName("strCouponPreValue")
            private String strCouponPreValue;
            @SerializedName("strCouponValue")
            private String strCouponValue;
            @SerializedName("strCouponValueMax")
            private String strCouponValueMax;
            /**
             * Start and end times are held as text with no date parsing, so ordering or range
             * checks are left to the caller.
             */
            @SerializedName("useEndTime")
            private String useEndTime;
            @SerializedName("useStartTime")
            private String useStartTime;
            @SerializedName("validateDays")
            private String validateDays;
            @SerializedName("validateType")
            private String validateType;
            @SerializedName("valueConfirm")
            private String valueConfirm;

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

            public String getCurrentNum() {
                return currentNum;
            }

            public String getCurrentNumMsg() {
                return currentNumMsg;
            }

            public String getRebateRatio() {
                return rebateRatio;
            }

            public String getReceiveType() {
                return receiveType;
            }

            public String getStrCouponLimitValue() {
                return strCouponLimitValue;
            }

            public String getStrCouponPreValue() {
                return strCouponPreValue;
            }

            public String getStrCouponValue() {
                return strCouponValue;
            }

            public String getStrCouponValueMax() {
                return strCouponValueMax;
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

            public void setCouponValueMax(String couponValueMax) {
                this.couponValueMax = couponValueMax;
            }

            public void setCurrentNum(String currentNum) {
                this.currentNum = currentNum;
            }

            public void setCurrentNumMsg(String currentNumMsg) {
                this.currentNumMsg = currentNumMsg;
            }

            public void setRebateRatio(String rebateRatio) {
                this.rebateRatio = rebateRatio;
            }

            public void setReceiveType(String receiveType) {
                this.receiveType = receiveType;
            }

            public void setStrCouponLimitValue(String strCouponLimitValue) {
                this.strCouponLimitValue = strCouponLimitValue;
            }

            public void setStrCouponPreValue(String strCouponPreValue) {
                this.strCouponPreValue = strCouponPreValue;
            }

            public void setStrCouponValue(String strCouponValue) {
                this.strCouponValue = strCouponValue;
            }

            public void setStrCouponValueMax(String strCouponValueMax) {
                this.strCouponValueMax = strCouponValueMax;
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
                // Fields print in a different order from their declarations, and only some are
                // wrapped in single quotes; a null value prints as null either way.
                return "DataListBean{" +
                        "currentNum=" + currentNum +
                        ", couponScope='" + couponScope + '\'' +
                        ", couponTemplateId='" + couponTemplateId + '\'' +
                        ", couponType=" + couponType +
                        ", validateType=" + validateType +
                        ", validateDays=" + validateDays +
                        ", useStartTime='" + useStartTime + '\'' +
                        ", useEndTime='" + useEndTime + '\'' +
                        ", valueConfirm=" + valueConfirm +
                        ", couponValueMax=" + couponValueMax +
                        ", couponValue=" + couponValue +
                        ", couponPreValue=" + couponPreValue +
                        ", couponLimitValue=" + couponLimitValue +
                        ", couponTitle='" + couponTitle + '\'' +
                        ", couponTypeName='" + couponTypeName + '\'' +
                        ", couponLimitValueMsg='" + couponLimitValueMsg + '\'' +
                        ", couponLimitDateMsg='" + couponLimitDateMsg + '\'' +
                        ", currentNumMsg='" + currentNumMsg + '\'' +
                        ", rebateRatio='" + rebateRatio + '\'' +
                        ", receiveType='" + receiveType + '\'' +
                        ", strCouponValueMax='" + strCouponValueMax + '\'' +
                        ", strCouponPreValue='" + strCouponPreValue + '\'' +
                        ", strCouponLimitValue='" + strCouponLimitValue + '\'' +
                        ", strCouponValue='" + strCouponValue + '\'' +
                        '}';
            }
        }
    }

    /**
     * Parses the whole response body, and because Gson also maps fields inherited from
     * superclasses, keys declared in CouponsBaseResult are filled by the same call; null input
     * yields null and malformed JSON throws.
     */
    public static QueryStoreCouponsResult objectFromData(String str) {
        return new Gson().fromJson(str, QueryStoreCouponsResult.class);
    }

    @Override
    public String toString() {
        // Shows only data, since super.toString is not called and base-class fields are left out.
        return "QueryStoreCouponsResult{" +
                "data=" + data +
                '}';
    }
}
