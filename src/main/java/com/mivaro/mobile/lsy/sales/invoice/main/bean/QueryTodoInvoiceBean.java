/*
 * Holds a paged response of bills. The outer bean holds one DataBean, which holds the total count,
 * the page count and a list of DataListBean rows, each with an id, an amount and a month. All
 * fields are private, so access goes only through the getters and setters. None of these classes
 * declares Serializable.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class QueryTodoInvoiceBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String totalPageCount;
        private String totalCount;
        /**
         * Null until setDataList runs, and getDataList returns this same list, so a caller should
         * check for null before iterating.
         */
        private List<DataListBean> dataList;

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {

            private String billId;
            /**
             * Kept as text, like billMonth, so sums or date checks need parsing first.
             */
            private String billAmount;
            private String billMonth;

            public String getBillId() {
                return billId;
            }

            public void setBillId(String billId) {
                this.billId = billId;
            }

            public String getBillAmount() {
                return billAmount;
            }

            public void setBillAmount(String billAmount) {
                this.billAmount = billAmount;
            }

            public String getBillMonth() {
                return billMonth;
            }

            public void setBillMonth(String billMonth) {
                this.billMonth = billMonth;
            }
        }
    }
}
