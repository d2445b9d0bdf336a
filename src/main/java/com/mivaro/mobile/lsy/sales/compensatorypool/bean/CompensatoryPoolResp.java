/*
 * Wraps a paged list of CompensatoryPool entries in a BaseRespBean and has the same shape as
 * CompensatoryOwnResp. The nested data object holds the list plus total item and page counts, with
 * the counts stored as Strings.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CompensatoryPoolResp extends BaseRespBean {

    private CompensatoryPoolData data;

    public CompensatoryPoolData getData() {
        return data;
    }

    public void setData(CompensatoryPoolData data) {
        this.data = data;
    }


    public static  class CompensatoryPoolData{
        private String  totalCount;
        private String totalPageCount;
        private List<CompensatoryPool> dataList;

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes are seen by
         * every other holder of it. It is null if never set.
         */
        public List<CompensatoryPool> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<CompensatoryPool> dataList) {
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
