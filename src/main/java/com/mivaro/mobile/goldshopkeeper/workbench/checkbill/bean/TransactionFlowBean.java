/*
 * Holds one page of transaction records together with the total record count and the page count,
 * both kept as strings rather than numbers. Each record carries its account, order number, payment
 * method, amount, flow number and time. Those fields start as "" and read back empty until set,
 * while commissionAmount, orderOriType and tradeType have no initial value and stay null. Setters
 * store whatever they receive, including null, so the "" defaults only hold for fields that are
 * never assigned.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class TransactionFlowBean extends BaseRespBean {


    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public class DataBean {

        /**
         * Both counters are strings, so using them as numbers needs Integer.parseInt first. A null
         * or non-numeric value makes that parse throw NumberFormatException.
         */
        private String totalCount;
        private String totalPageCount;
        private List<DataListBean> dataList;


        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * Non-static inner class of DataBean, so each record holds a reference to its DataBean,
         * which in turn holds one to the outer TransactionFlowBean.
         */
        public class DataListBean {

            /**
             * The "" default applies only at construction, and setAccount(null) later overwrites
             * it with null. The same holds for the other fields initialised to "".
             */
            private String account = "";
            /**
             * No default here, unlike most fields of this record, so getCommissionAmount can
             * return null. The same goes for orderOriType and tradeType.
             */
            private String commissionAmount;
            private String orderNo = "";
            private String orderOriType;
            private String payCode = "";
            private String payCodeName = "";
            private String tradeType;
            private String transactionAmount = "";
            private String transactionFlowNo = "";
            private String transactionTime = "";


            public String getAccount() {
                return account;
            }

            public String getCommissionAmount() {
                return commissionAmount;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderOriType() {
                return orderOriType;
            }

            public String getPayCode() {
                return payCode;
            }

            public String getPayCodeName() {
                return payCodeName;
            }

            public String getTradeType() {
                return tradeType;
            }

            public String getTransactionAmount() {
                return transactionAmount;
            }

            public String getTransactionFlowNo() {
                return transactionFlowNo;
            }

            public String getTransactionTime() {
                return transactionTime;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setCommissionAmount(String commissionAmount) {
                this.commissionAmount = commissionAmount;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderOriType(String orderOriType) {
                this.orderOriType = orderOriType;
            }

            public void setPayCode(String payCode) {
                this.payCode = payCode;
            }

            public void setPayCodeName(String payCodeName) {
                this.payCodeName = payCodeName;
            }

            public void setTradeType(String tradeType) {
                this.tradeType = tradeType;
            }

            public void setTransactionAmount(String transactionAmount) {
                this.transactionAmount = transactionAmount;
            }

            public void setTransactionFlowNo(String transactionFlowNo) {
                this.transactionFlowNo = transactionFlowNo;
            }

            public void setTransactionTime(String transactionTime) {
                this.transactionTime = transactionTime;
            }
        }
    }
}
