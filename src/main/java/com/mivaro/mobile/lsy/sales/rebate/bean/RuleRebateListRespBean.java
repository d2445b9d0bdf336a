/*
 * Models a paged list of rule-based expected rebates. The response extends BaseRespBean,
 * PaginationVO holds the page totals as strings plus the rows, and each RuleExpectedRebateListVO
 * row carries text fields, a boolean flag and an overdue test. The only logic is isExpectOverdue,
 * which turns the overdue flag string into a boolean.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 规则返利列表
 */

public class RuleRebateListRespBean extends BaseRespBean{

    /**
     * The paged payload; it is null until setData is called.
     */
    private PaginationVO data;

    public PaginationVO getData() {
        return data;
    }

    public void setData(PaginationVO data) {
        this.data = data;
    }

    public static class PaginationVO {

        /**
         * Counts are kept as text, so page logic must parse them and handle null.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * Rows for the current page; the list may be null or empty regardless of totalCount.
         */
        private List<RuleExpectedRebateListVO> dataList;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<RuleExpectedRebateListVO> getDataList() {
            return dataList;
        }

        public void setDataList(List<RuleExpectedRebateListVO> dataList) {
            this.dataList = dataList;
        }


    }

    /**
     * One expected rebate entry. Both activityId and expectActivityId are stored, and nothing here
     * derives one from the other.
     */
    public static class RuleExpectedRebateListVO {
        private String expectRuleOverdueFlag;
        private String currentStepDesc;
        private String rebateRuleName;
        private String expectRebateDate;
        private String activityId;
        private String rebateRuleCode;
        /**
         * Held as opaque text; nothing here parses or formats it.
         */
        private String rebateMonthParam;
        private String expectRebateAmount;
        private String expectActivityId;
        private String activityType;//0元促服务费 1采购返利 2福利返利
        /**
         * Defaults to false; the JavaBeans property exposed by isFullLevel and setFullLevel is
         * fullLevel, not the field name.
         */
        private boolean isFullLevel;

        public String getExpectRuleOverdueFlag() {
            return expectRuleOverdueFlag;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setExpectRuleOverdueFlag(String expectRuleOverdueFlag) {
            this.expectRuleOverdueFlag = expectRuleOverdueFlag;
        }

        /**
         * TextUtils.equals is null-safe, so this check never throws. "1" gives true, while null,
         * "0", " 1" or "01" all give false, because the comparison is exact.
         */
        public boolean isExpectOverdue(){
            return TextUtils.equals("1",getExpectRuleOverdueFlag());
        }

        public String getActivityType() {
            return activityType;
        }

        public String getExpectActivityId() {
            return expectActivityId;
        }

        public void setExpectActivityId(String expectActivityId) {
            this.expectActivityId = expectActivityId;

        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;

        }

        public String getCurrentStepDesc() {
            return currentStepDesc;
        }

        public void setCurrentStepDesc(String currentStepDesc) {
            this.currentStepDesc = currentStepDesc;
        }

        public String getRebateRuleName() {
            return rebateRuleName;
        }

        public void setRebateRuleName(String rebateRuleName) {
            this.rebateRuleName = rebateRuleName;

        }

        public String getExpectRebateAmount() {
            return expectRebateAmount;
        }

        public void setExpectRebateAmount(String expectRebateAmount) {
            this.expectRebateAmount = expectRebateAmount;
        }

        public String getExpectRebateDate() {
            return expectRebateDate;
        }

        public void setExpectRebateDate(String expectRebateDate) {
            this.expectRebateDate = expectRebateDate;

        }

        public boolean isFullLevel() {
            return isFullLevel;
        }

        public void setFullLevel(boolean fullLevel) {
            isFullLevel = fullLevel;
        }
        public String getRebateRuleCode() {
            return rebateRuleCode;
        }

        public void setRebateRuleCode(String rebateRuleCode) {
            this.rebateRuleCode = rebateRuleCode;
        }
        public String getRebateMonthParam() {
            return rebateMonthParam;
        }

        public void setRebateMonthParam(String rebateMonthParam) {
            this.rebateMonthParam = rebateMonthParam;
        }
    }
}
