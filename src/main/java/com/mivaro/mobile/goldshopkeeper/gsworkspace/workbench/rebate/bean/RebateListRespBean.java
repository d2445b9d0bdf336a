/*
 * Models a paged rebate-list response on top of BaseRespBean, with a DataBean that carries page
 * totals and a list of RebateListBean rows. Each row mixes settlement figures, a status code with
 * its display name, the seeDetail, seeLogistics and mailingInvoices fields, and the lineItem and
 * flgwNo values that RebateListPresenter.submitRebate takes. All values are Strings, and unset
 * ones stay null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean;

import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;

import java.util.List;

public class RebateListRespBean extends BaseRespBean {

    /**
     * Null until set, so null-check it before reaching the list.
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
         * Parse these before arithmetic: in Java "3" + 1 yields "31", not 4.
         */
        private String totalCountNumber;
        private String totalPageNumber;
        private List<RebateListBean> rebateList;

        public String getTotalCountNumber() {
            return totalCountNumber;
        }

        public void setTotalCountNumber(String totalCountNumber) {
            this.totalCountNumber = totalCountNumber;
        }

        public String getTotalPageNumber() {
            return totalPageNumber;
        }

        public void setTotalPageNumber(String totalPageNumber) {
            this.totalPageNumber = totalPageNumber;
        }

        /**
         * Returns the stored list itself, so adding or removing rows through it changes this
         * bean's data.
         */
        public List<RebateListBean> getRebateList() {
            return rebateList;
        }

        public void setRebateList(List<RebateListBean> rebateList) {
            this.rebateList = rebateList;
        }

        public static class RebateListBean {

            /**
             * Settlement values are stored as Strings and are neither checked nor converted here,
             * so a row can carry an empty or non-numeric amount.
             */
            private String balanceCycle;
            private String commissionType;
            /**
             * Nothing here keeps status and statusName in step; setting one leaves the other
             * unchanged.
             */
            private String status;
            private String settleAmount;
            private String statusName;
            private String commissionRatio;
            /**
             * These fields are Strings; test them with equals against the expected value, since ==
             * compares references.
             */
            private String seeDetail;
            private String seeLogistics;
            private String mailingInvoices;

            /**
             * totalAmount sits beside settleAmount, but the bean does not relate the two, so the
             * caller must compute any sum or difference.
             */
            private String totalAmount;
            /**
             * RebateListPresenter.submitRebate passes these two into ConfirmBillRequest in the
             * order lineItem, then flgwNo.
             */
            private String flgwNo;
            private String lineItem;

            public String getFlgwNo() {
                return flgwNo;
            }

            public void setFlgwNo(String flgwNo) {
                this.flgwNo = flgwNo;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getLineItem() {
                return lineItem;
            }

            public void setLineItem(String lineItem) {
                this.lineItem = lineItem;
            }

            public String getBalanceCycle() {
                return balanceCycle;
            }

            public void setBalanceCycle(String balanceCycle) {
                this.balanceCycle = balanceCycle;
            }

            public String getCommissionType() {
                return commissionType;
            }

            public void setCommissionType(String commissionType) {
                this.commissionType = commissionType;
            }

            public String getSettleAmount() {
                return settleAmount;
            }

            public void setSettleAmount(String settleAmount) {
                this.settleAmount = settleAmount;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getMailingInvoices() {
                return mailingInvoices;
            }

            public void setMailingInvoices(String mailingInvoices) {
                this.mailingInvoices = mailingInvoices;
            }

            public String getSeeLogistics() {
                return seeLogistics;
            }

            public void setSeeLogistics(String seeLogistics) {
                this.seeLogistics = seeLogistics;
            }

            public String getSeeDetail() {
                return seeDetail;
            }

            public void setSeeDetail(String seeDetail) {
                this.seeDetail = seeDetail;
            }

            public String getCommissionRatio() {
                return commissionRatio;
            }

            public void setCommissionRatio(String commissionRatio) {
                this.commissionRatio = commissionRatio;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
