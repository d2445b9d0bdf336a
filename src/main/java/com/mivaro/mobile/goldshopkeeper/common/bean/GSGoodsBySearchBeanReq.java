/*
 * Holds a store product search response: the inherited base response plus a data block with one
 * page of GSGoodsBySearchByStoreBean results and the total counts. It has no logic of its own.
 */
package com.mivaro.mobile.goldshopkeeper.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GSGoodsBySearchBeanReq extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so each instance holds a reference to an enclosing
     * GSGoodsBySearchBeanReq and can only be created through one.
     */
    public class DataBean {
        private List<GSGoodsBySearchByStoreBean> dataList;
        /**
         * Both totals are kept as strings, so callers must parse them before doing paging
         * arithmetic.
         */
        private String totalCount;
        private String totalPageCount;

        public List<GSGoodsBySearchByStoreBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<GSGoodsBySearchByStoreBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }
}
