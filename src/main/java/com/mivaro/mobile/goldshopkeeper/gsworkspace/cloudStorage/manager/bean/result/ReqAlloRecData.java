/*
 * One page of allocation records: the counts as strings, plus a list of per-date groups, each a
 * ReqAlloRecListItem.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import java.util.List;

public class ReqAlloRecData {
    private String totalCount;
    private String totalPageCount;
    private List<ReqAlloRecListItem> dataList;

    /**
     * Stores the list reference as given, and accepts null for any argument.
     */
    public ReqAlloRecData(String totalCount, String totalPageCount, List<ReqAlloRecListItem> dataList) {
        this.totalCount = totalCount;
        this.totalPageCount = totalPageCount;
        this.dataList = dataList;
    }

    public List<ReqAlloRecListItem> getDataList() {
        return dataList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setDataList(List<ReqAlloRecListItem> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    /**
     * A three-argument constructor is declared, so Java supplies no implicit no-argument one. This
     * empty constructor restores plain construction, including by reflective mappers.
     */
    public ReqAlloRecData(){

    }
}
