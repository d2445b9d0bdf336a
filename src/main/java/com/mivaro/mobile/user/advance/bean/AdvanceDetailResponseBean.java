/*
 * Gson-mapped response for a single advance transaction, carrying the same twelve fields as a list
 * row, all kept as strings.
 */
package com.mivaro.mobile.user.advance.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class AdvanceDetailResponseBean extends BaseRespBean {

    /**
     * Left null by Gson when the response has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Gson fills these private fields by reflection, so the setters are not needed for parsing.
     */
    public static class DataBean{
        private String transactionNumber;
        /**
         * Read from the JSON key "idField" rather than "id".
         */
        @SerializedName("idField")
        private String id;
        private String transactionBalance;
        private String omsOrderItemId;
        /**
         * Kept separate from the amount; the list adapter prefixes it to the amount text.
         */
        private String symbols;
        private String remarks;
        /**
         * Amounts and balances stay strings and are shown as text without numeric parsing.
         */
        private String transactionAmount;
        /**
         * Kept as the server's string; no date parsing happens in these beans.
         */
        private String dueTime;
        private String transactionType;
        private String snSupplierCode;
        private String snMdmCode;
        /**
         * Display label for the type; transactionType holds the code itself.
         */
        private String transactionTypeName;

        public String getDueTime() {
            return dueTime;
        }

        /**
         * Returns the value mapped from "idField".
         */
        public String getId() {
            return id;
        }

        public String getOmsOrderItemId() {
            return omsOrderItemId;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSnMdmCode() {
            return snMdmCode;
        }

        public String getSnSupplierCode() {
            return snSupplierCode;
        }

        public String getSymbols() {
            return symbols;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public String getTransactionBalance() {
            return transactionBalance;
        }

        public String getTransactionNumber() {
            return transactionNumber;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getTransactionTypeName() {
            return transactionTypeName;
        }

        public void setDueTime(String dueTime) {
            this.dueTime = dueTime;
        }

        /**
         * Writes the same field that "idField" maps to.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setOmsOrderItemId(String omsOrderItemId) {
            this.omsOrderItemId = omsOrderItemId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSnMdmCode(String snMdmCode) {
            this.snMdmCode = snMdmCode;
        }

        public void setSnSupplierCode(String snSupplierCode) {
            this.snSupplierCode = snSupplierCode;
        }

        public void setSymbols(String symbols) {
            this.symbols = symbols;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public void setTransactionBalance(String transactionBalance) {
            this.transactionBalance = transactionBalance;
        }

        public void setTransactionNumber(String transactionNumber) {
            this.transactionNumber = transactionNumber;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * Sets only the display label; transactionType is left unchanged.
         */
        public void setTransactionTypeName(String transactionTypeName) {
            this.transactionTypeName = transactionTypeName;
        }
    }
}
