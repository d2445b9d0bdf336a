/*
 * Adds one payment-breakdown payload to what BaseRespBean carries. The payload is a DataBean
 * holding four amount strings and a bank card description, reached through getData, which stays
 * null until setData is called.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GetHsrOrderItemPayInfoRespBean extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each amount is held as the text it was set with. No relation between the amounts is computed
     * or enforced here, so arithmetic such as adding loanAmount and interestAmount needs each one
     * parsed first, and a blank value would fail that parse.
     */
    public static class DataBean {
        private String bankCardDesc;
        private String bankCardPayAmount;
        private String interestAmount;
        private String loanAmount;
        private String totalAmount;

        public String getBankCardDesc() {
            return bankCardDesc;
        }

        public String getBankCardPayAmount() {
            return bankCardPayAmount;
        }

        public String getInterestAmount() {
            return interestAmount;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setBankCardDesc(String bankCardDesc) {
            this.bankCardDesc = bankCardDesc;
        }

        public void setBankCardPayAmount(String bankCardPayAmount) {
            this.bankCardPayAmount = bankCardPayAmount;
        }

        public void setInterestAmount(String interestAmount) {
            this.interestAmount = interestAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
