package com.mivaro.mobile.lsy.sales.rebate.bean;

public class RuleRebateDetailsReqBean {
    private String activityId;
    private String expectActivityId;
    private String pageNum;
    private String pageSize;
    private String rebateMonthParam;
    private String ruleType;
    private String storeCode;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getExpectActivityId() {
        return expectActivityId;
    }

    public void setExpectActivityId(String expectActivityId) {
        this.expectActivityId = expectActivityId;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getRebateMonthParam() {
        return rebateMonthParam;
    }

    public void setRebateMonthParam(String rebateMonthParam) {
        this.rebateMonthParam = rebateMonthParam;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

}
