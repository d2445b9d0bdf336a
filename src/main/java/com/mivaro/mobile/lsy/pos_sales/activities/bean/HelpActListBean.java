/*
 * Parsed response for one page of assistance activities. The outer bean's data holds a
 * HelpActListVo with the total item and page counts and the list of HelpActBean rows. The toString
 * methods nest down to each row's own toString.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * @des 助力活动列表
 **/
public class HelpActListBean extends BaseRespBean {

    private HelpActListVo data;

    public HelpActListVo getData() {
        return data;
    }

    public void setData(HelpActListVo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HelpActListBean{" +
                "data=" + data +
                '}';
    }

    public static class HelpActListVo {
        /**
         * totalCount and totalPageCount are primitive ints, so they read as 0, not null, when
         * never set.
         */
        private int totalCount;
        private int totalPageCount;
        /**
         * dataList has package-private access, and getDataList returns this same list object, so
         * changes made through the returned list change this bean; it is null until set.
         */
        List<HelpActBean> dataList;

        public List<HelpActBean> getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<HelpActBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        @Override
        public String toString() {
            return "HelpActListVo{" +
                    "totalCount=" + totalCount +
                    ", totalPageCount=" + totalPageCount +
                    ", dataList=" + dataList +
                    '}';
        }
    }
}
