/*
 * Bean for the monthly store operation overview response. Its data object carries the day of the
 * month, cumulative and new member counts, and new- and repeat-buyer amounts and counts, all as
 * strings. isPreviousMonth is its only derived value.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.StringUtil;

/**
 * 俱乐部-月门店运营概况 RespBean
 */

public class StoreOperationOverviewResp extends BaseRespBean {
    /**
     * Stays null until setData runs, so readers check it before use.
     */
    private StoreOperationOverviewData data;

    public StoreOperationOverviewData getData() {
        return data;
    }

    public void setData(StoreOperationOverviewData data) {
        this.data = data;
    }

    public static class StoreOperationOverviewData {
        // 当前月份的第几天
        private String dayOfMonth;
        // 俱乐部累计会员数
        private String cumulativeMembers;
        // 新增会员（月）
        private String newMember;
        // 新购额度
        private String newBuyerSalesAmount;
        // 新购客户数
        private String newBuyer;
        // 复购额度
        private String oldBuyerSalesAmount;
        // 复购客户数
        private String oldBuyer;

        public String getCumulativeMembers() {
            return cumulativeMembers;
        }

        public String getDayOfMonth() {
            return dayOfMonth;
        }

        public String getNewBuyer() {
            return newBuyer;
        }

        public String getNewBuyerSalesAmount() {
            return newBuyerSalesAmount;
        }

        public String getNewMember() {
            return newMember;
        }

        public String getOldBuyer() {
            return oldBuyer;
        }

        public String getOldBuyerSalesAmount() {
            return oldBuyerSalesAmount;
        }

        /**
         * True when dayOfMonth parses to 1 or less: "1" gives true and "15" gives false. The value
         * goes through StringUtil.parseIntByString, so what a null or non-numeric day yields
         * depends on that helper.
         */
        public boolean isPreviousMonth() {
            return StringUtil.parseIntByString(getDayOfMonth()) <= 1;
        }

        public void setCumulativeMembers(String cumulativeMembers) {
            this.cumulativeMembers = cumulativeMembers;
        }

        public void setDayOfMonth(String dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }

        public void setNewBuyer(String newBuyer) {
            this.newBuyer = newBuyer;
        }

        public void setNewBuyerSalesAmount(String newBuyerSalesAmount) {
            this.newBuyerSalesAmount = newBuyerSalesAmount;
        }

        public void setNewMember(String newMember) {
            this.newMember = newMember;
        }

        public void setOldBuyer(String oldBuyer) {
            this.oldBuyer = oldBuyer;
        }

        public void setOldBuyerSalesAmount(String oldBuyerSalesAmount) {
            this.oldBuyerSalesAmount = oldBuyerSalesAmount;
        }
    }
}
