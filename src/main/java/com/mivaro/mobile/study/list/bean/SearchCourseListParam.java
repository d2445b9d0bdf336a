/*
 * Mutable paging request holding keywords, a 1-based page number and a page size that defaults to
 * 10.
 */
package com.mivaro.mobile.study.list.bean;

public class SearchCourseListParam {


    private String keywords;

    private int pageNum = 1;

    private int pageSize = 10;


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

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Advances one page; starting from the default, two calls make pageNum 3.
     */
    public void pageNumPlus() {
        this.pageNum++;
    }

    /**
     * Restores the value a fresh instance starts with; pageSize and keywords are left untouched.
     */
    public void resetPageNum() {
        this.pageNum = 1;
    }
}
