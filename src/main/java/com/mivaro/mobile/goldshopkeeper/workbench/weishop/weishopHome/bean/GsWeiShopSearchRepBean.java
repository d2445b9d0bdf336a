package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean;

import com.mivaro.mobile.goldshopkeeper.common.bean.GSGoodsBySearchByPlatformBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsWeiShopSearchRepBean extends BaseRespBean {
    private DataBean data;

    public class DataBean {
        private String totalCount;
        private String totalPageCount;
        /**
         * Despite its name this is one wrapper object, which sits between the page counts and the
         * product list.
         */
        private DataListBean dataList;

        public void setDataList(DataListBean dataList) {
            this.dataList = dataList;
        }

        public DataListBean getDataList() {
            return dataList;
        }

        /**
         * A non-static inner class of DataBean, so creating one needs a DataBean instance.
         */
        public class DataListBean {
            private List<GSGoodsBySearchByPlatformBean> productList;

            public void setProductList(List<GSGoodsBySearchByPlatformBean> productList) {
                this.productList = productList;
            }

            public List<GSGoodsBySearchByPlatformBean> getProductList() {
                return productList;
            }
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
