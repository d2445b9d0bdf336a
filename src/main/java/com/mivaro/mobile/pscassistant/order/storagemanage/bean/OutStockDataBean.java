/*
 * Holds one page of out-stock results: the total counts as strings and a list of MSTOutStockBean
 * rows, exposed through plain getters and setters.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.bean;

import java.util.List;

public class OutStockDataBean {

    private String totalCount;
    private String totalPageCount;
    private List<MSTOutStockBean> dataList;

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

    public List<MSTOutStockBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<MSTOutStockBean> dataList) {
        this.dataList = dataList;
    }



    /**
     * Builds text from the two counts and the list; the list renders through each row's toString,
     * and a null list prints as null.
     */
    @Override
    public String toString() {
        return "OutStockDataBean{" +
                "totalCount='" + totalCount + '\'' +
                ", totalPageCount='" + totalPageCount + '\'' +
                ", dataList=" + dataList +
                '}';
    }


}
