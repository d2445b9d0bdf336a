/*
 * Carries the CPS summary for one report request inside the data field, next to BaseRespBean's
 * common fields. It holds tweeter counts, a sales amount and an order count, rebate and commission
 * figures, a cpsRebateAuth value and an explainUrl. All nine values are Strings with plain getters
 * and setters and no parsing, defaults or validation. An absent value stays null, so callers must
 * handle null and non-numeric text before doing any arithmetic.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CpsReportResp extends BaseRespBean {
    /**
     * Null until setData is called, so a chain like getData().getSalesAmount() must check for null
     * first.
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
         * Kept separate from totalTweeterNum; nothing here derives either value from the other or
         * checks that they agree.
         */
        private String yesterdayIncrTweeterNum;
        private String totalTweeterNum;
        private String salesAmount;
        private String orderNum;
        private String lastMonthRebate;
        private String thisMonthRebate;
        private String lastMonthCommission;
        /**
         * Kept as raw text; any meaning of its values is decided by the code that reads it.
         */
        private String cpsRebateAuth;
        /**
         * Stored as given and not checked as a URL here.
         */
        private String explainUrl;

        public String getYesterdayIncrTweeterNum() {
            return yesterdayIncrTweeterNum;
        }

        public void setYesterdayIncrTweeterNum(String yesterdayIncrTweeterNum) {
            this.yesterdayIncrTweeterNum = yesterdayIncrTweeterNum;
        }

        public String getTotalTweeterNum() {
            return totalTweeterNum;
        }

        public void setTotalTweeterNum(String totalTweeterNum) {
            this.totalTweeterNum = totalTweeterNum;
        }

        public String getSalesAmount() {
            return salesAmount;
        }

        public void setSalesAmount(String salesAmount) {
            this.salesAmount = salesAmount;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getLastMonthRebate() {
            return lastMonthRebate;
        }

        public void setLastMonthRebate(String lastMonthRebate) {
            this.lastMonthRebate = lastMonthRebate;
        }

        public String getThisMonthRebate() {
            return thisMonthRebate;
        }

        public void setThisMonthRebate(String thisMonthRebate) {
            this.thisMonthRebate = thisMonthRebate;
        }

        public String getLastMonthCommission() {
            return lastMonthCommission;
        }

        public void setLastMonthCommission(String lastMonthCommission) {
            this.lastMonthCommission = lastMonthCommission;
        }

        public String getCpsRebateAuth() {
            return cpsRebateAuth;
        }

        public void setCpsRebateAuth(String cpsRebateAuth) {
            this.cpsRebateAuth = cpsRebateAuth;
        }

        public String getExplainUrl() {
            return explainUrl;
        }

        public void setExplainUrl(String explainUrl) {
            this.explainUrl = explainUrl;
        }
    }
}
