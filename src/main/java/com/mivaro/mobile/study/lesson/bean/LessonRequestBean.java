package com.mivaro.mobile.study.lesson.bean;

/**
 * Paging of a lesson list request; both values are sent as text.
 */
public class LessonRequestBean {
    private String pageNum;
    private String pageSize;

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
}
