package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 常购商品列表；商品在 getData().getDataList().getProductList()，每一层都可能为 null
 */
public class CmmdtyListBean extends BaseRespBean {

    private CmmdtyListVO data;

    public CmmdtyListVO getData() {
        return data;
    }

    public static class CmmdtyListVO {
        private CmmdtyDataListVO dataList;
        private int totalPageCount;

        public CmmdtyDataListVO getDataList() {
            return dataList;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }
    }

    public static class CmmdtyDataListVO {
        private List<ProductListBean> productList;

        public List<ProductListBean> getProductList() {
            return productList;
        }
    }
}
