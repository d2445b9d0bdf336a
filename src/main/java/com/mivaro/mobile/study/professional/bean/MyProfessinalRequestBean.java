package com.mivaro.mobile.study.professional.bean;

/**
 * Paging of a "my professions" list request; both values are sent as text.
 */
public class MyProfessinalRequestBean {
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
