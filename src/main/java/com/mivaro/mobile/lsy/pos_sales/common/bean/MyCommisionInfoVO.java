/*
 * Payload of the commission response. It groups a check state, a tip text, the current month's
 * figures and a list of past months. All values are Strings and are stored exactly as set, with no
 * parsing or checks.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import java.util.List;

/**
 *我的提成信息
 */

public class MyCommisionInfoVO {
    /**
     * Raw status value; this class attaches no meaning to it and does not validate it.
     */
    private String checkState;
    /**
     * Text stored as received; nothing here links it to checkState.
     */
    private String realCheckTip;
    /**
     * Null when the source does not provide the current month.
     */
    private CurMonthCommisionVO curMonthCommision;
    /**
     * May be null rather than empty when no history is sent; callers should check before
     * iterating.
     */
    private List<HisMonthCommisionVO> hisMonthCommisionList;

    public String getCheckState() {
        return checkState;
    }

    public CurMonthCommisionVO getCurMonthCommision() {
        return curMonthCommision;
    }

    public List<HisMonthCommisionVO> getHisMonthCommisionList() {
        return hisMonthCommisionList;
    }

    public String getRealCheckTip() {
        return realCheckTip;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public void setCurMonthCommision(CurMonthCommisionVO curMonthCommision) {
        this.curMonthCommision = curMonthCommision;
    }

    public void setHisMonthCommisionList(List<HisMonthCommisionVO> hisMonthCommisionList) {
        this.hisMonthCommisionList = hisMonthCommisionList;
    }

    public void setRealCheckTip(String realCheckTip) {
        this.realCheckTip = realCheckTip;
    }

    /**
     *当月提成
     */
    public static class CurMonthCommisionVO{
        /**
         * Amounts in this class are text, so totals such as settled plus unsettled need parsing by
         * the caller.
         */
        private String curMonthPreAmount;
        /**
         * Kept separately from yearAndMonth; nothing here keeps the two consistent.
         */
        private String month;
        /**
         * Together with unSettledAmount it splits the month, but no sum is checked here.
         */
        private String settledAmount;
        private String unSettledAmount;
        private String yearAndMonth;

        public String getCurMonthPreAmount() {
            return curMonthPreAmount;
        }

        public String getMonth() {
            return month;
        }

        public String getSettledAmount() {
            return settledAmount;
        }

        public String getUnSettledAmount() {
            return unSettledAmount;
        }

        public String getYearAndMonth() {
            return yearAndMonth;
        }

        public void setCurMonthPreAmount(String curMonthPreAmount) {
            this.curMonthPreAmount = curMonthPreAmount;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setSettledAmount(String settledAmount) {
            this.settledAmount = settledAmount;
        }

        public void setUnSettledAmount(String unSettledAmount) {
            this.unSettledAmount = unSettledAmount;
        }

        public void setYearAndMonth(String yearAndMonth) {
            this.yearAndMonth = yearAndMonth;
        }
    }
    /**
     * 历史
     */
    public static class HisMonthCommisionVO{
        /**
         * Each history entry carries several amounts (actual, payable, tax and cumulative) with no
         * rule here relating them.
         */
        private String actualAmount;
        /**
         * Running total as delivered; it is not recomputed from the list.
         */
        private String cumulativeAmount ;//累计提成
        private String month;
        private String payableAmount ;//应结金额
        /**
         * Raw state value, paired with stateText for display; the two are set independently.
         */
        private String state;
        private String stateText;
        /**
         * Text like the other amounts, so any parsing falls to the caller.
         */
        private String taxAmount;
        private String yearAndMonth;

        public String getActualAmount() {
            return actualAmount;
        }

        public String getCumulativeAmount() {
            return cumulativeAmount;
        }

        public String getMonth() {
            return month;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public String getState() {
            return state;
        }

        public String getStateText() {
            return stateText;
        }

        public String getTaxAmount() {
            return taxAmount;
        }

        public String getYearAndMonth() {
            return yearAndMonth;
        }

        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        public void setCumulativeAmount(String cumulativeAmount) {
            this.cumulativeAmount = cumulativeAmount;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStateText(String stateText) {
            this.stateText = stateText;
        }

        public void setTaxAmount(String taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setYearAndMonth(String yearAndMonth) {
            this.yearAndMonth = yearAndMonth;
        }
    }
}
