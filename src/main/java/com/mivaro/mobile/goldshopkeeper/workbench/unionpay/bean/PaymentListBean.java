/*
 * Response wrapper for a paged list of applications. Its DataBean holds the total record and page
 * counts as Strings, plus the rows for the current page. Each row holds an application id, status,
 * account number and name, bind status, failure reason and apply time. Row fields start as "" but
 * are returned without null checks.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class PaymentListBean extends BaseRespBean{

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
     * A non-static inner class, so building one needs an enclosing PaymentListBean instance.
     */
    public class DataBean {

        /**
         * Both counts are Strings with no default. Using them as numbers needs parsing, and
         * Integer.parseInt would throw on null or non-digit text.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * Rows of the current page. The list is null until set and is returned by reference.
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
         * An inner class of DataBean, so building one needs a DataBean instance. Every field
         * starts as "", which covers fields that never get a value but not a later null set
         * through a setter.
         */
        public class DataListBean {
            private String applyStatus = "";
            private String acctNo = "";
            private String acctName = "";
            private String bindStatus = "";
            /**
             * Failure reason as stored, which is "" if never set.
             */
            private String failReason = "";

            private String applyTime = "";
            private String applyId = "";

            public String getAcctName() {
                return acctName;
            }

            public void setAcctName(String acctName) {
                this.acctName = acctName;
            }

            public String getAcctNo() {
                return acctNo;
            }

            public void setAcctNo(String acctNo) {
                this.acctNo = acctNo;
            }


            /**
             * Returns the status text unchanged. The class defines no status values, so
             * comparisons must use the values the server sends.
             */
            public String getApplyStatus() {
                return applyStatus;
            }

            public void setApplyStatus(String applyStatus) {
                this.applyStatus = applyStatus;
            }

            public String getBindStatus() {
                return bindStatus;
            }

            public void setBindStatus(String bindStatus) {
                this.bindStatus = bindStatus;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }


            public String getApplyId() {
                return applyId;
            }

            public void setApplyId(String applyId) {
                this.applyId = applyId;
            }

            public String getFailReason() {
                return failReason;
            }

            public void setFailReason(String failReason) {
                this.failReason = failReason;
            }
        }
    }
}
