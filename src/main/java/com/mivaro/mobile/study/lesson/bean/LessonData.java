/*
 * Holds one page of lesson results: the lesson list plus total item and page counts. The counts
 * are strings, so callers must parse them before comparing them or doing arithmetic.
 */
package com.mivaro.mobile.study.lesson.bean;

import java.util.List;

public class LessonData {

    /**
     * Null until the setter runs.
     */
    private List<LessonBean> dataList;

    private String totalCount;

    private String totalPageCount;

    public List<LessonBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<LessonBean> dataList) {
        this.dataList = dataList;
    }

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
}
