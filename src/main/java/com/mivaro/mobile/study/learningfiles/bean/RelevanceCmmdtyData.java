/*
 * Holds one page of RelevanceCmmdtyItem entries with its total count and total page count, as set
 * by Gson or the setters. The counts are Strings, and any missing value, including the list, stays
 * null.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import java.util.List;

public class RelevanceCmmdtyData {
    private List<RelevanceCmmdtyItem> dataList;
    private String totalCount;
    private String totalPageCount;

    public List<RelevanceCmmdtyItem> getDataList() {
        return dataList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setDataList(List<RelevanceCmmdtyItem> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
