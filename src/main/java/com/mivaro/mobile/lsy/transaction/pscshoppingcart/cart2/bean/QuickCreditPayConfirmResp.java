/*
 * Response from BaseRespBean whose data describes a quick credit payment confirmation: order info,
 * penalty deadline, deposit amount and rate, balance limit and balance, the amount really paid and
 * a membership flag. All values are strings, and the only logic is isYunMarket, which turns the
 * flag into a boolean.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class QuickCreditPayConfirmResp extends BaseRespBean {
    private QuickCreditPayConfirmData data;

    public QuickCreditPayConfirmData getData() {
        return data;
    }

    public void setData(QuickCreditPayConfirmData data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without a QuickCreditPayConfirmResp instance; every
     * field starts null.
     */
    public static class QuickCreditPayConfirmData {
        private String orderInfo;
        private String penaltyDeadline;
        private String depositAmount;
        private String depositRate;
        private String balancePayLimit;
        private String balanceAmount;
        private String realPayAmount;
        /**
         * Raw flag text; isYunMarket holds the single rule that reads it.
         */
        private String yunMarketFlag;

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public String getPenaltyDeadline() {
            return penaltyDeadline;
        }

        public void setPenaltyDeadline(String penaltyDeadline) {
            this.penaltyDeadline = penaltyDeadline;
        }

        public String getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(String depositAmount) {
            this.depositAmount = depositAmount;
        }

        public String getDepositRate() {
            return depositRate;
        }

        public void setDepositRate(String depositRate) {
            this.depositRate = depositRate;
        }

        public String getBalancePayLimit() {
            return balancePayLimit;
        }

        public void setBalancePayLimit(String balancePayLimit) {
            this.balancePayLimit = balancePayLimit;
        }

        public String getBalanceAmount() {
            return balanceAmount;
        }

        public void setBalanceAmount(String balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public String getRealPayAmount() {
            return realPayAmount;
        }

        public void setRealPayAmount(String realPayAmount) {
            this.realPayAmount = realPayAmount;
        }

        public String getYunMarketFlag() {
            return yunMarketFlag;
        }

        public void setYunMarketFlag(String yunMarketFlag) {
            this.yunMarketFlag = yunMarketFlag;
        }

        /**
         * 是否为云超会员
         */
        public boolean isYunMarket() {
            // TextUtils.equals accepts null, so a missing flag gives false; only the exact text
            // "1" gives true, while "01", " 1" or null give false.
            return TextUtils.equals("1", getYunMarketFlag());
        }
    }
}
