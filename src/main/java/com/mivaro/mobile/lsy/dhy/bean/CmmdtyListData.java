/*
 * Holds one item-list payload, a totalCount string and a list of CmmdtyItemInfo entries, and
 * totalCount is stored separately rather than taken from the list's size.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import java.util.List;

public class CmmdtyListData {
    private String totalCount;
    private List<CmmdtyItemInfo> dataList;

    public List<CmmdtyItemInfo> getDataList() {
        return dataList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setDataList(List<CmmdtyItemInfo> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
