/*
 * Holds a paged list of withdrawal records inside the response envelope inherited from
 * BaseRespBean. Callers read getData(), then getDataList() for the rows and the two counts for
 * paging.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsRecordListBean extends BaseRespBean {
    private DataBean data;

    /**
     * This is a non-static inner class, so building one directly needs an enclosing instance, as
     * in outer.new DataBean(). Both counts are kept as strings, so callers parse them before doing
     * any paging arithmetic.
     */
    public class DataBean {
        private String totalCount;
        private String totalPageCount;
        private List<WithdrawalRecordVO> dataList;

        public void setDataList(List<WithdrawalRecordVO> dataList) {
            this.dataList = dataList;
        }

        public List<WithdrawalRecordVO> getDataList() {
            return dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
