/*
 * Gson-mapped response for one page of advance transactions. The nested DataBean holds the paging
 * totals and the row list, and each DataListBean row is what AdvanceListAdapter renders and whose
 * id it reports on click.
 */
package com.mivaro.mobile.user.advance.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class AdvanceListResponseBean extends BaseRespBean {

    /**
     * Null when the response has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so it reads 0 when the key is absent, not null.
         */
        private int totalCount;
        /**
         * Also 0 when absent; it can be compared with the pageNum sent in GetAdvanceListParams to
         * tell whether more pages remain.
         */
        private int totalPageCount;
        /**
         * Null when the key is absent, and the adapter's setDataInfo and addDataInfo need a
         * non-null list.
         */
        private List<DataListBean> dataList;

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

        /**
         * One transaction row; the adapter shows symbols plus transactionAmount,
         * transactionTypeName, transactionBalance and dueTime.
         */
        public static class DataListBean {
            private String transactionNumber;
            /**
             * Read from the JSON key "idField" and passed to the click listener as the row's id.
             */
            @SerializedName("idField")
            private String id;
            /**
             * Shown through the user_balance format string in the row.
             */
            private String transactionBalance;
            private String omsOrderItemId;
            /**
             * Prefixed directly to the amount in the row text.
             */
            private String symbols;
            private String remarks;
            private String transactionAmount;
            /**
             * Shown as received in the row's time field.
             */
            private String dueTime;
            private String transactionType;
            private String snSupplierCode;
            private String snMdmCode;
            /**
             * Shown as the row's name text.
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

            /**
             * The adapter concatenates this after getSymbols(), so a null here shows as the text
             * "null".
             */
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
}
