/*
 * Holds one page of service records in dataList, along with totalCount and totalPageCount. Both
 * counts are Strings, so paging code must handle null and parse them before comparing them with a
 * page index.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import java.util.List;

public class ServiceListBean {
    private String totalCount;
    private List<ServiceInfoBean> dataList;
    private String totalPageCount;

    public List<ServiceInfoBean> getDataList() {
        return dataList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setDataList(List<ServiceInfoBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
