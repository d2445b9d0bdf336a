/*
 * Holds the request parameters for fetching a page of advance transactions: a time range as
 * strings, paging numbers and a query type.
 */
package com.mivaro.mobile.user.advance.bean;

public class GetAdvanceListParams {

    private String endTime;
    /**
     * Defaults to 0 until set, so callers set it before each request.
     */
    private int pageNum;
    /**
     * Also 0 until set.
     */
    private int pageSize;
    /**
     * Passed on as the given string, with no format check here.
     */
    private String startTime;
    /**
     * Kept as a string code with no validation in this class.
     */
    private String transactionQueryType;

    public String getEndTime() {
        return endTime;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTransactionQueryType() {
        return transactionQueryType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTransactionQueryType(String transactionQueryType) {
        this.transactionQueryType = transactionQueryType;
    }
}
