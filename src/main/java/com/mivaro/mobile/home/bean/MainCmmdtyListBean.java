/*
 * Models a paged product-list response: the inherited base fields plus data, which holds page
 * totals and a MainCmmdtyProductListVO whose productList carries the ProductListBean items. To
 * reach an item, code goes through data, then getDataList, then getProductList, and each step may
 * be null if it was never set.
 */
package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 商品列表信息
 *
 */
public class MainCmmdtyListBean extends BaseRespBean {
    private MainCmmdtyListDataVO data;//返回的数据

    public MainCmmdtyListDataVO getData() {
        return data;
    }

    public void setData(MainCmmdtyListDataVO data) {
        this.data = data;
    }
    public static class MainCmmdtyListDataVO{
        private MainCmmdtyProductListVO dataList;
        /**
         * These int totals stay 0 when never set, so a zero count cannot be told apart from a
         * missing one.
         */
        private int totalCount;
        private int totalPageCount;

        public MainCmmdtyProductListVO getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(MainCmmdtyProductListVO dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    public static class MainCmmdtyProductListVO {
        /**
         * Held as a long, unlike the int totals in MainCmmdtyListDataVO.
         */
        private long mainRecCmmdtyNum;
        private List<ProductListBean> productList;

        public long getMainRecCmmdtyNum() {
            return mainRecCmmdtyNum;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setMainRecCmmdtyNum(long mainRecCmmdtyNum) {
            this.mainRecCmmdtyNum = mainRecCmmdtyNum;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

}
}
