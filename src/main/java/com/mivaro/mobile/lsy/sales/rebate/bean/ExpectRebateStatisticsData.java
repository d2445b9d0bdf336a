/*
 * Holds a statistics response as its own code, msg and data fields rather than extending
 * BaseRespBean. The nested DataBean keeps the expected amounts and counts as strings. The only
 * logic is isExpectOverdue, which turns the raw overdue flag into a boolean.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import android.text.TextUtils;

public class ExpectRebateStatisticsData {

    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Counts are strings like the amounts, so a zero or missing count arrives as whatever text
         * or null was set.
         */
        private String buyCmmdtyNum;
        private String dayCmmdtyNum;
        private String expectFeightAmount;
        private String expectPerformAmount;
        private String expectRuleAmount;
        private String expectRuleOverdueFlag;

        public String getBuyCmmdtyNum() {
            return buyCmmdtyNum;
        }

        public String getDayCmmdtyNum() {
            return dayCmmdtyNum;
        }

        public String getExpectFeightAmount() {
            return expectFeightAmount;
        }

        public String getExpectPerformAmount() {
            return expectPerformAmount;
        }

        public String getExpectRuleAmount() {
            return expectRuleAmount;
        }

        public String getExpectRuleOverdueFlag() {
            return expectRuleOverdueFlag;
        }

        /**
         * TextUtils.equals is null-safe, so no null check is needed here. "1" gives true, while
         * null, "0", "" or " 1" all give false.
         */
        public boolean isExpectOverdue() {
            return TextUtils.equals("1", getExpectRuleOverdueFlag());
        }

        public void setBuyCmmdtyNum(String buyCmmdtyNum) {
            this.buyCmmdtyNum = buyCmmdtyNum;
        }

        public void setDayCmmdtyNum(String dayCmmdtyNum) {
            this.dayCmmdtyNum = dayCmmdtyNum;
        }

        public void setExpectFeightAmount(String expectFeightAmount) {
            this.expectFeightAmount = expectFeightAmount;
        }

        /**
         * Unlike every other setter in this class, this one returns this, so a caller can chain
         * further calls on the same DataBean. The value is stored unchanged.
         */
        public DataBean setExpectPerformAmount(String expectPerformAmount) {
            this.expectPerformAmount = expectPerformAmount;
            return this;
        }

        public void setExpectRuleAmount(String expectRuleAmount) {
            this.expectRuleAmount = expectRuleAmount;
        }

        public void setExpectRuleOverdueFlag(String expectRuleOverdueFlag) {
            this.expectRuleOverdueFlag = expectRuleOverdueFlag;
        }
    }
}
