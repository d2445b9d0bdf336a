/*
 * Response model for a customer list. It holds its own code and msg fields instead of extending
 * the shared response base, plus a list of customer rows. Several row attributes come as a pair: a
 * raw value and a matching Text field for display. Every field is a String set independently, with
 * no conversion or checks.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import java.util.List;

/**
 * 我的客户信息bean
 */

public class MyCustomerInfoBean {

    /**
     * Status code kept as text; this class does not interpret it.
     */
    private String code;
    private String msg;
    /**
     * May be null when the response has no data, so callers should check before iterating.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One customer row. Nothing here ties the raw fields to their display twins.
     */
    public static class DataBean {

        /**
         * Stored as given; nothing here checks the format.
         */
        private String custHeadImgUrl;//客户头像
        private String custMobile;//客户手机号
        private String custName;//客户姓名
        private String custSource;//线索来源
        /**
         * Display text for custSource; the two are set separately and may disagree.
         */
        private String custSourceText;//线索来源名称
        /**
         * Kept as a String identifier and never parsed.
         */
        private String custStoreId;
        private String followStaffName;//跟进人
        private String followTime;//跟进时间
        private String intentionTag;//意向标
        /**
         * Display twin of intentionTag.
         */
        private String intentionTagText;
        /**
         * An amount held as text, so callers parse it before comparing or summing.
         */
        private String intentionTotalAmount;
        private String purchaseTag;//购买标签
        /**
         * Display twin of purchaseTag.
         */
        private String purchaseTagText;
        private String purchaseTime;//购买时间
        /**
         * Kept separately from purchaseTime; no ordering between the two is enforced.
         */
        private String recentPurchaseTime;
        private String sex;//性别
        /**
         * Display twin of sex.
         */
        private String sexText;
        /**
         * Stored and returned unchanged.
         */
        private String snCustNum;

        public String getCustHeadImgUrl() {
            return custHeadImgUrl;
        }

        public void setCustHeadImgUrl(String custHeadImgUrl) {
            this.custHeadImgUrl = custHeadImgUrl;
        }

        public String getCustMobile() {
            return custMobile;
        }

        public void setCustMobile(String custMobile) {
            this.custMobile = custMobile;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getCustSource() {
            return custSource;
        }

        public void setCustSource(String custSource) {
            this.custSource = custSource;
        }

        public String getCustSourceText() {
            return custSourceText;
        }

        public void setCustSourceText(String custSourceText) {
            this.custSourceText = custSourceText;
        }

        public String getCustStoreId() {
            return custStoreId;
        }

        public void setCustStoreId(String custStoreId) {
            this.custStoreId = custStoreId;
        }

        public String getFollowStaffName() {
            return followStaffName;
        }

        public void setFollowStaffName(String followStaffName) {
            this.followStaffName = followStaffName;
        }

        public String getFollowTime() {
            return followTime;
        }

        public void setFollowTime(String followTime) {
            this.followTime = followTime;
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

        public String getPurchaseTag() {
            return purchaseTag;
        }

        public void setPurchaseTag(String purchaseTag) {
            this.purchaseTag = purchaseTag;
        }

        public String getPurchaseTagText() {
            return purchaseTagText;
        }

        public void setPurchaseTagText(String purchaseTagText) {
            this.purchaseTagText = purchaseTagText;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public void setPurchaseTime(String purchaseTime) {
            this.purchaseTime = purchaseTime;
        }

        public String getRecentPurchaseTime() {
            return recentPurchaseTime;
        }

        public void setRecentPurchaseTime(String recentPurchaseTime) {
            this.recentPurchaseTime = recentPurchaseTime;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSexText() {
            return sexText;
        }

        public void setSexText(String sexText) {
            this.sexText = sexText;
        }

        public String getSnCustNum() {
            return snCustNum;
        }

        public void setSnCustNum(String snCustNum) {
            this.snCustNum = snCustNum;
        }
    }
}
