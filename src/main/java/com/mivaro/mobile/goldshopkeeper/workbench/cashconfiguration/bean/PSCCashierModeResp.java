/*
 * Models a list response on top of BaseRespBean that Gson fills from JSON, with one DataBean per
 * payment method. Each @SerializedName ties a field to its JSON key, so Java fields can be renamed
 * without touching the mapping. Fields whose keys are missing keep Java defaults: null for strings
 * and false for isShowLine.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 获取零售云支付方式列表
 */
public class PSCCashierModeResp extends BaseRespBean {

    /**
     * Gson writes null here if the JSON has no data key, and an empty list if the array is empty.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class with an implicit no-argument constructor, which Gson can use to create
     * each element.
     */
    public static class DataBean {

        /**
         * verifyStatus, isActive, isEdit and applyFlag are flags stored as Strings, so callers
         * compare their text rather than test booleans.
         */
        @SerializedName("verifyStatus")
        private String verifyStatus;
        @SerializedName("isActive")
        private String isActive;
        @SerializedName("payType")
        private String payType;
        @SerializedName("payTypeName")
        private String payTypeName;
        @SerializedName("tradeCode")
        private String tradeCode;
        @SerializedName("payTypeUrl")
        private String payTypeUrl;
        /**
         * The only primitive field; a missing key leaves it false. Its accessors are isShowLine
         * and setShowLine, not getIsShowLine.
         */
        @SerializedName("isShowLine")
        private boolean isShowLine;
        /**
         * Unlike isShowLine, this flag stays a String, so a JSON boolean here would not map
         * directly.
         */
        @SerializedName("isEdit")
        private String isEdit;
        @SerializedName("applyFlag")
        private String applyFlag;

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getIsActive() {
            return isActive;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
        }

        public String getPayTypeUrl() {
            return payTypeUrl;
        }

        public void setPayTypeUrl(String payTypeUrl) {
            this.payTypeUrl = payTypeUrl;
        }

        public boolean isShowLine() {
            return isShowLine;
        }

        public void setShowLine(boolean showLine) {
            // Assigns the field without "this." because the parameter is named showLine, so no
            // shadowing occurs.
            isShowLine = showLine;
        }

        public String getIsEdit() {
            return isEdit;
        }

        public void setIsEdit(String isEdit) {
            this.isEdit = isEdit;
        }

        public String getApplyFlag() {
            return applyFlag;
        }

        public void setApplyFlag(String applyFlag) {
            this.applyFlag = applyFlag;
        }
    }
}
