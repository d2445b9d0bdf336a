/*
 * Response wrapper for the newer paged list of UnionPay applications. Its DataBean carries the
 * total record and page counts as Strings, plus a list of rows. Each row holds ids, apply, review
 * and bind status, bank account type and number, creation time and a trade code. Row fields start
 * as "", and only getApplyStatus also turns a later null into "".
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 银联进件  新申请列表
 */
public class PaymentListYLBean extends BaseRespBean {


    /**
     * Null until the response is parsed or setData is called.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so building it by hand needs an enclosing PaymentListYLBean
     * instance.
     */
    public class DataBean {

        /**
         * Counts kept as Strings with no default, so numeric use needs parsing, and parsing fails
         * on null.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * Current page rows. The list is null until set and is shared by reference through the
         * getter and setter.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * Nested inside DataBean as a non-static class, so building it needs a DataBean instance.
         */
        public class DataListBean {

            /**
             * All row fields start as "", so values the response leaves out read as empty strings.
             */
            private String applyStatus = "";
            private String applyId = "";
            private String verifyStatus = "";
            private String verifyOpinion = "";
            private String bankAcctType = "";
            private String bankAcctNo = "";
            private String bindStatus = "";
            private String createTime = "";
            private String tradeCode = "";

            public String getApplyId() {
                return applyId;
            }

            public void setApplyId(String applyId) {
                this.applyId = applyId;
            }

            /**
             * The only getter in this row that maps null to "". The others return null if a setter
             * stored it.
             */
            public String getApplyStatus() {
                return applyStatus == null ? "" : applyStatus;
            }

            public void setApplyStatus(String applyStatus) {
                this.applyStatus = applyStatus;
            }

            /**
             * Returns the account number as stored, with no masking or formatting.
             */
            public String getBankAcctNo() {
                return bankAcctNo;
            }

            public void setBankAcctNo(String bankAcctNo) {
                this.bankAcctNo = bankAcctNo;
            }

            public String getBankAcctType() {
                return bankAcctType;
            }

            public void setBankAcctType(String bankAcctType) {
                this.bankAcctType = bankAcctType;
            }

            public String getBindStatus() {
                return bindStatus;
            }

            public void setBindStatus(String bindStatus) {
                this.bindStatus = bindStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the stored trade code. TradeConfigBean.DataBean has a field of the same
             * name, but nothing here links the two.
             */
            public String getTradeCode() {
                return tradeCode;
            }

            public void setTradeCode(String tradeCode) {
                this.tradeCode = tradeCode;
            }

            public String getVerifyOpinion() {
                return verifyOpinion;
            }

            public void setVerifyOpinion(String verifyOpinion) {
                this.verifyOpinion = verifyOpinion;
            }

            /**
             * Returns the review status as stored. It is a separate field from applyStatus, and
             * neither one sets the other.
             */
            public String getVerifyStatus() {
                return verifyStatus;
            }

            public void setVerifyStatus(String verifyStatus) {
                this.verifyStatus = verifyStatus;
            }
        }
    }
}
