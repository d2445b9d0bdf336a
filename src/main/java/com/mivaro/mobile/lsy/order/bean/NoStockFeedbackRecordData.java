/*
 * Holds one page of ChargeComplain records together with the total record and page counts.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class NoStockFeedbackRecordData {
    private List<ChargeComplain> dataList;
    /**
     * The counts are strings, so paging logic has to parse them; null here means the value was
     * never set.
     */
    private String totalCount;
    private String totalPageCount;

    public List<ChargeComplain> getDataList() {
        return dataList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setDataList(List<ChargeComplain> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
