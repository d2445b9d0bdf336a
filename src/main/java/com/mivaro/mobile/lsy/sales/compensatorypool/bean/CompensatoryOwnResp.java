/*
 * Wraps a paged list of CompensatoryOwn entries in a BaseRespBean. The nested data object holds
 * the list together with total item and page counts. Callers reach the entries through
 * getData().getDataList(), which needs a null check at each step when the payload lacks them.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CompensatoryOwnResp extends BaseRespBean {

    private CompensatoryOwnData data;

    public CompensatoryOwnData getData() {
        return data;
    }

    public void setData(CompensatoryOwnData data) {
        this.data = data;
    }


    public static  class CompensatoryOwnData{
        /**
         * Counts are Strings, so they must be parsed before any paging arithmetic.
         */
        private String  totalCount;
        private String totalPageCount;
        private List<CompensatoryOwn> dataList;

        public List<CompensatoryOwn> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<CompensatoryOwn> dataList) {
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
