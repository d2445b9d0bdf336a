/*
 * Maps the JSON response for a customer's follow-up history into plain objects: a list of records,
 * each of which may carry the store-side customer profile, which in turn lists the categories the
 * customer has shown interest in. Every @SerializedName repeats its field name, pinning the JSON
 * keys so that renaming a Java field leaves the mapping unchanged. Money amounts, dates and times
 * stay as strings exactly as received, so formatting and arithmetic belong to the caller. Unlike
 * the coupon record response, none of these types is Parcelable, so they cannot be put into an
 * Intent or Bundle as Parcelables.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class FollowRecordResp extends BaseRespBean {
    /**
     * Null when the response has no data key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private List<CustFollowRecordVO> data;


    public List<CustFollowRecordVO> getData() {
        return data;
    }

    public void setData(List<CustFollowRecordVO> data) {
        this.data = data;
    }

    /**
     * One follow-up entry. Because it is static, it can be created without an enclosing
     * FollowRecordResp instance.
     */
    public static class CustFollowRecordVO {
        @SerializedName("custFollowRecordId")
        private String custFollowRecordId;
        @SerializedName("custStoreId")
        private String custStoreId;
        @SerializedName("hisCustStoreId")
        private String hisCustStoreId;
        @SerializedName("storeCode")
        private String storeCode;
        @SerializedName("followStaffNo")
        private String followStaffNo;
        @SerializedName("followStaffName")
        private String followStaffName;

        /**
         * The date and time of the follow-up arrive under separate keys and are neither combined
         * nor parsed here, so ordering records by time is up to the caller.
         */
        @SerializedName("followDate")
        private String followDate;
        @SerializedName("followTime")
        private String followTime;
        /**
         * recordType is the code and recordTypeText its display text, both taken as sent; this
         * class does not map one to the other.
         */
        @SerializedName("recordType")
        private String recordType;
        @SerializedName("recordTypeText")
        private String recordTypeText;
        /**
         * Kept as text, so an empty or non-numeric value reaches the caller unchanged.
         */
        @SerializedName("paidAmount")
        private String paidAmount;//支付金额

        /**
         * orderCode and couponTitle are separate keys; a record may carry either, both or neither,
         * as nothing here requires them.
         */
        @SerializedName("orderCode")
        private String orderCode;
        @SerializedName("couponTitle")
        private String couponTitle;
        @SerializedName("returnVisitResult")
        private String returnVisitResult;
        /**
         * Nested object mapped into StoreInfoVO; it stays null when the record has no storeInfo
         * key.
         */
        @SerializedName("storeInfo")
        private StoreInfoVO storeInfo;

        /**
         * Being a primitive, it is false when the JSON has no such key, so records start collapsed
         * unless the server or the UI sets it. It would also be written out under this key if the
         * object were serialized.
         */
        @SerializedName("isZhankai")
        private boolean isZhankai;//是否展开标记位

        public String getCustFollowRecordId() {
            return custFollowRecordId;
        }

        public void setCustFollowRecordId(String custFollowRecordId) {
            this.custFollowRecordId = custFollowRecordId;
        }

        public String getCustStoreId() {
            return custStoreId;
        }

        public void setCustStoreId(String custStoreId) {
            this.custStoreId = custStoreId;
        }

        public String getHisCustStoreId() {
            return hisCustStoreId;
        }

        public void setHisCustStoreId(String hisCustStoreId) {
            this.hisCustStoreId = hisCustStoreId;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getFollowStaffNo() {
            return followStaffNo;
        }

        public void setFollowStaffNo(String followStaffNo) {
            this.followStaffNo = followStaffNo;
        }

        public String getFollowStaffName() {
            return followStaffName;
        }

        public void setFollowStaffName(String followStaffName) {
            this.followStaffName = followStaffName;
        }

        public String getFollowDate() {
            return followDate;
        }

        public void setFollowDate(String followDate) {
            this.followDate = followDate;
        }

        public String getFollowTime() {
            return followTime;
        }

        public void setFollowTime(String followTime) {
            this.followTime = followTime;
        }

        public String getRecordType() {
            return recordType;
        }

        public void setRecordType(String recordType) {
            this.recordType = recordType;
        }

        public String getRecordTypeText() {
            return recordTypeText;
        }

        public void setRecordTypeText(String recordTypeText) {
            this.recordTypeText = recordTypeText;
        }


        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public String getReturnVisitResult() {
            return returnVisitResult;
        }

        public void setReturnVisitResult(String returnVisitResult) {
            this.returnVisitResult = returnVisitResult;
        }

        public StoreInfoVO getStoreInfo() {
            return storeInfo;
        }

        public void setStoreInfo(StoreInfoVO storeInfo) {
            this.storeInfo = storeInfo;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        public boolean isZhankai() {
            return isZhankai;
        }

        /**
         * The accessor pair is named isZhankai and setZhankai, so bean-style tools see a property
         * called zhankai while the JSON key stays isZhankai.
         */
        public void setZhankai(boolean zhankai) {
            isZhankai = zhankai;
        }
    }

    /**
     * Customer profile attached to a follow-up record; it is also static, so it can be built on
     * its own.
     */
    public static class StoreInfoVO {

        @SerializedName("custStoreId")
        private String custStoreId;
        @SerializedName("storeCode")
        private String storeCode;
        /**
         * Null when the key is absent, and empty for an empty JSON array.
         */
        @SerializedName("intentionCategoryList")
        private List<IntentionCategoryVO> intentionCategoryList;// 品类
        /**
         * Held as a string code, with intentionTagText as its display text; both are taken as
         * sent.
         */
        @SerializedName("intentionTag")
        private String intentionTag;// 是否为意向客户
        @SerializedName("intentionTagText")
        private String intentionTagText;
        /**
         * Total intended amount, as text; this class does not sum it from the
         * expectedPurchaseAmount values in the category list.
         */
        @SerializedName("intentionTotalAmount")
        private String intentionTotalAmount;
        /**
         * The earliest and latest purchase times are strings and are neither parsed nor compared
         * here.
         */
        @SerializedName("earliestPurchaseTime")
        private String earliestPurchaseTime;
        @SerializedName("latestPurchaseTime")
        private String latestPurchaseTime;
        @SerializedName("remark")
        private String remark;

        public String getCustStoreId() {
            return custStoreId;
        }

        public void setCustStoreId(String custStoreId) {
            this.custStoreId = custStoreId;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public List<IntentionCategoryVO> getIntentionCategoryList() {
            return intentionCategoryList;
        }

        public void setIntentionCategoryList(List<IntentionCategoryVO> intentionCategoryList) {
            this.intentionCategoryList = intentionCategoryList;
        }

        public String getIntentionTag() {
            return intentionTag;
        }

        public void setIntentionTag(String intentionTag) {
            this.intentionTag = intentionTag;
        }

        public String getIntentionTagText() {
            return intentionTagText;
        }

        public void setIntentionTagText(String intentionTagText) {
            this.intentionTagText = intentionTagText;
        }

        public String getIntentionTotalAmount() {
            return intentionTotalAmount;
        }

        public void setIntentionTotalAmount(String intentionTotalAmount) {
            this.intentionTotalAmount = intentionTotalAmount;
        }

        public String getEarliestPurchaseTime() {
            return earliestPurchaseTime;
        }

        public void setEarliestPurchaseTime(String earliestPurchaseTime) {
            this.earliestPurchaseTime = earliestPurchaseTime;
        }

        public String getLatestPurchaseTime() {
            return latestPurchaseTime;
        }

        public void setLatestPurchaseTime(String latestPurchaseTime) {
            this.latestPurchaseTime = latestPurchaseTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * One intention entry: a category code with its text, a brand and an expected spend, all
     * strings taken straight from the JSON.
     */
    public static class IntentionCategoryVO {

        @SerializedName("intentionCategory")
        private String intentionCategory;       // 品类Code
        @SerializedName("intentionCategoryText")
        private String intentionCategoryText;         // 品类文本
        @SerializedName("intentionBrand")
        private String intentionBrand;       // 品牌
        @SerializedName("expectedPurchaseAmount")
        private String expectedPurchaseAmount;// 意向购买金额

        public String getIntentionCategory() {
            return intentionCategory;
        }

        public void setIntentionCategory(String intentionCategory) {
            this.intentionCategory = intentionCategory;
        }

        public String getIntentionCategoryText() {
            return intentionCategoryText;
        }

        public void setIntentionCategoryText(String intentionCategoryText) {
            this.intentionCategoryText = intentionCategoryText;
        }

        public String getIntentionBrand() {
            return intentionBrand;
        }

        public void setIntentionBrand(String intentionBrand) {
            this.intentionBrand = intentionBrand;
        }

        public String getExpectedPurchaseAmount() {
            return expectedPurchaseAmount;
        }

        public void setExpectedPurchaseAmount(String expectedPurchaseAmount) {
            this.expectedPurchaseAmount = expectedPurchaseAmount;
        }
    }


}
