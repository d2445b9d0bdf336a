/*
 * Holds the response body of a statement query: it extends BaseRespBean with a data object that
 * carries a store name, three summed amounts and a list of per-payment detail rows. Every String
 * getter in the nested types returns "" instead of null, so callers can display or compare the
 * values without null checks. Only getData and getDetailsList can return null. Amounts stay as
 * text, so any arithmetic needs the caller to parse them first.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ChinapayStatementBean extends BaseRespBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own without an enclosing
     * ChinapayStatementBean instance.
     */
    public static class DataBean {

        private String storeName;
        private String totalActualAmount;
        private String totalCommissionAmount;
        private String totalOrderAmount;
        /**
         * Stays null if never set, and getDetailsList passes that null through, unlike the String
         * getters, so iterating the list needs a null check.
         */
        private List<DetailsListBean> detailsList;


        public List<DetailsListBean> getDetailsList() {
            return detailsList;
        }

        public String getStoreName() {
            // Null becomes "" here, so an absent store name and an empty one read back the same
            // and cannot be told apart through the getter.
            return storeName == null ? "" : storeName;
        }

        public String getTotalActualAmount() {
            return totalActualAmount == null ? "" : totalActualAmount;
        }

        public String getTotalCommissionAmount() {
            return totalCommissionAmount == null ? "" : totalCommissionAmount;
        }

        public String getTotalOrderAmount() {
            return totalOrderAmount == null ? "" : totalOrderAmount;
        }

        public void setDetailsList(List<DetailsListBean> detailsList) {
            this.detailsList = detailsList;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTotalActualAmount(String totalActualAmount) {
            this.totalActualAmount = totalActualAmount;
        }

        public void setTotalCommissionAmount(String totalCommissionAmount) {
            this.totalCommissionAmount = totalCommissionAmount;
        }

        public void setTotalOrderAmount(String totalOrderAmount) {
            this.totalOrderAmount = totalOrderAmount;
        }

        /**
         * One row per payment in the statement. Each String field reads back as "" when unset, so
         * a row built with no data still shows blanks rather than failing.
         */
        public static class DetailsListBean {

            private String actualAmount;
            private String chinapayTransactionNum;
            private String commissionAmount;
            private String orderAmount;
            private String paymentNum;
            private String statementsDate;


            public String getActualAmount() {
                return actualAmount == null ? "" : actualAmount;
            }

            public String getChinapayTransactionNum() {
                return chinapayTransactionNum == null ? "" : chinapayTransactionNum;
            }

            public String getCommissionAmount() {
                return commissionAmount == null ? "" : commissionAmount;
            }

            public String getOrderAmount() {
                return orderAmount == null ? "" : orderAmount;
            }

            public String getPaymentNum() {
                return paymentNum == null ? "" : paymentNum;
            }

            public String getStatementsDate() {
                return statementsDate == null ? "" : statementsDate;
            }

            public void setActualAmount(String actualAmount) {
                this.actualAmount = actualAmount;
            }

            public void setChinapayTransactionNum(String chinapayTransactionNum) {
                this.chinapayTransactionNum = chinapayTransactionNum;
            }

            public void setCommissionAmount(String commissionAmount) {
                this.commissionAmount = commissionAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public void setPaymentNum(String paymentNum) {
                this.paymentNum = paymentNum;
            }

            public void setStatementsDate(String statementsDate) {
                this.statementsDate = statementsDate;
            }


        }
    }
}
