/*
 * Holds one page of in-stock order results: two count strings and a list of MSTInStockBean rows,
 * set and read through plain accessors.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.bean;

import java.util.List;

public class InStockDataBean {

    /**
     * Counts are kept as strings, so callers must parse them before doing arithmetic; nothing here
     * checks their format.
     */
    private String totalCount;
    private String totalPageCount;
    private List<MSTInStockBean> dataList;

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

    public List<MSTInStockBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<MSTInStockBean> dataList) {
        this.dataList = dataList;
    }
}
