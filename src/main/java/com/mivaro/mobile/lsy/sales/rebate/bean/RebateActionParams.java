package com.mivaro.mobile.lsy.sales.rebate.bean;

public class RebateActionParams {
    private String activityId;
    private String keywords;
    private int pageNum;
    /**
     * Rows asked per page; a shorter page is the last one.
     */
    private int pageSize = 10;
    private String storeCode;
    private boolean joinAction;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public boolean isJoinAction() {
        return joinAction;
    }

    public void setJoinAction(boolean joinAction) {
        this.joinAction = joinAction;
    }

}
