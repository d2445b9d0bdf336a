/*
 * Page payload of the allot warehousing record response, holding the paging totals plus date
 * groups of pending allot items.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean;

import java.util.List;

public class AllotWareHousingRecordData {

    /**
     * Totals are strings and stay null when absent.
     */
    private String totalCount;
    private String totalPageCount;
    /**
     * Each entry is one allot date with its items.
     */
    private List<AllotWareHousingRecordListItem> dataList;

    public List<AllotWareHousingRecordListItem> getDataList() {
        return dataList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setDataList(List<AllotWareHousingRecordListItem> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
