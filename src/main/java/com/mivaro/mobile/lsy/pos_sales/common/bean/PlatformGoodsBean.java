package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the platform goods search: the page counts and the goods found.
 */
public class PlatformGoodsBean extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalCount;
        private int totalPageCount;
        private PlatformDataListBean dataList;

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public PlatformDataListBean getDataList() {
            return dataList;
        }
    }
}
