/*
 * Holds a commission-detail response: the common BaseRespBean fields plus one nested data object
 * with a total count, a total page count and the current list of CommissionDetailsListVO rows.
 * Callers reach the rows through getCommissionDetailsDataVO().getDataList(). That chain fails on
 * the first step until a data object has been set, because the outer field starts out null.
 */
package com.mivaro.mobile.lsy.sales.achievements.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CommissionDetailsBean extends BaseRespBean {
   /**
    * The field is named data, but its accessors and toString use the label
    * commissionDetailsDataVO, so logs do not show the field's real name.
    */
   private CommissionDetailsDataVO data;
   public CommissionDetailsBean(){

   }

    public CommissionDetailsDataVO getCommissionDetailsDataVO() {
        return data;
    }

    public void setCommissionDetailsDataVO(CommissionDetailsDataVO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CommissionDetailsBean{" +
                "commissionDetailsDataVO=" + data +
                '}';
    }

    /**
     * The two counts are longs and are independent of dataList; nothing here checks that the list
     * size agrees with totalCount or that totalPageCount is consistent with either.
     */
    public static class CommissionDetailsDataVO{
        private long totalCount;
        private long totalPageCount;
        private List<CommissionDetailsListVO> dataList;

        public List<CommissionDetailsListVO> getDataList() {
            return dataList;
        }

        public long getTotalCount() {
            return totalCount;
        }

        public long getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<CommissionDetailsListVO> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(long totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(long totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        @Override
        public String toString() {
            return "CommissionDetailsDataVO{" +
                    "totalCount=" + totalCount +
                    ", totalPageCount=" + totalPageCount +
                    ", dataList=" + dataList +
                    '}';
        }
    }
}
