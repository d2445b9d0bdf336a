/*
 * Paging container for a list of CourseIdItem entries with total page and item counts. It is laid
 * out like the DataBean in ReplyMeInfo, but its fields are private and reachable only through the
 * accessors.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import java.util.List;

public class ReqCourseIdListData {
    /**
     * Counts are strings and are never parsed here.
     */
    private String totalPageCount;
    private String totalCount;
    private List<CourseIdItem> dataList;

    public List<CourseIdItem> getDataList() {
        return dataList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setDataList(List<CourseIdItem> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
