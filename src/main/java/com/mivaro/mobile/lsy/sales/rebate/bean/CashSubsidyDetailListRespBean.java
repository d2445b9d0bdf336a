/*
 * Response for the cash-subsidy detail list, extending BaseRespBean with a data payload. The
 * payload gives the organisation name and account amount plus an AccountBalanceInfo page. That
 * page's dataList holds CashSubsidyDetailItemBean entries, which CashSubsidyDetailListAdapter
 * renders one per row. All fields are Strings, and unset ones stay null, so readers check for null
 * and empty values before use.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 款项返利详情列表响应
 */
public class CashSubsidyDetailListRespBean extends BaseRespBean {

    private CashSubsidyDetailListBean data;

    public CashSubsidyDetailListBean getData() {
        return data;
    }

    public void setData(CashSubsidyDetailListBean data) {
        this.data = data;
    }

    /**
     * Header of the payload. The entries themselves sit one level down, in accountBalanceInfo.
     */
    public static class CashSubsidyDetailListBean {
        private String accountAmount;
        private AccountBalanceInfo accountBalanceInfo;
        private String saleOrgName;

        public String getAccountAmount() {
            return accountAmount;
        }

        public AccountBalanceInfo getAccountBalanceInfo() {
            return accountBalanceInfo;
        }

        public String getSaleOrgName() {
            return saleOrgName;
        }

        public void setAccountAmount(String accountAmount) {
            this.accountAmount = accountAmount;
        }

        public void setAccountBalanceInfo(
                AccountBalanceInfo accountBalanceInfo) {
            this.accountBalanceInfo = accountBalanceInfo;
        }

        public void setSaleOrgName(String saleOrgName) {
            this.saleOrgName = saleOrgName;
        }
    }

    /**
     * Page of entries, with totalCount and totalPageCount held as Strings that paging code has to
     * parse.
     */
    public static class AccountBalanceInfo {
        private List<CashSubsidyDetailItemBean> dataList;
        private String totalCount;
        private String totalPageCount;

        public List<CashSubsidyDetailItemBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<CashSubsidyDetailItemBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * One ledger entry. The adapter uses sourceType to choose between orderItemId and relTradeNo,
     * tipsCode to decide whether an info icon appears, and activityTypeDesc for an optional
     * activity-type line.
     */
    public static class CashSubsidyDetailItemBean {
        private String activityType;
        private String activityTypeDesc;
        /**
         * Passed through GeneralUtils.showPriceFormat2 and shown after "余额: ¥".
         */
        private String balanceAmount;
        /**
         * Signed amount text, coloured red by the adapter only when it contains '+', for example
         * "+8.00".
         */
        private String changeAmount;
        private String operateTime;
        private String orderItemId;
        private String relTradeNo;
        /**
         * Compared as text: "1", "2", "9" and "10" are the values the adapter treats specially
         * when picking the number line.
         */
        private String sourceType;
        private String sourceTypeDesc;
        /**
         * The adapter only checks whether this is empty. A tap on the icon passes the whole bean
         * to the list listener.
         */
        private String tipsCode;

        public String getActivityType() {
            return activityType;
        }

        public String getActivityTypeDesc() {
            return activityTypeDesc;
        }

        public String getBalanceAmount() {
            return balanceAmount;
        }

        public String getChangeAmount() {
            return changeAmount;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public String getRelTradeNo() {
            return relTradeNo;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getSourceTypeDesc() {
            return sourceTypeDesc;
        }

        public String getTipsCode() {
            return tipsCode;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setActivityTypeDesc(String activityTypeDesc) {
            this.activityTypeDesc = activityTypeDesc;
        }

        public void setBalanceAmount(String balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public void setChangeAmount(String changeAmount) {
            this.changeAmount = changeAmount;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public void setRelTradeNo(String relTradeNo) {
            this.relTradeNo = relTradeNo;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setSourceTypeDesc(String sourceTypeDesc) {
            this.sourceTypeDesc = sourceTypeDesc;
        }

        public void setTipsCode(String tipsCode) {
            this.tipsCode = tipsCode;
        }
    }
}
