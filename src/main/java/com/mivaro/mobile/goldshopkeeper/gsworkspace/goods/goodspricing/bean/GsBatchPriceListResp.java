package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
* One page of the batch price rules (a category/brand with its markup ratios).
*/
public class GsBatchPriceListResp extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String totalPageCount;
        private List<DataListBean> dataList;


        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean implements Serializable {
            private String categoryCode;
            private String categoryName;
            private String brandCode;
            private String brandName;
            private String sellingPriceRatio;
            private String guideFloorPriceRatio;
            private String storeFloorPriceRatio;

            public String getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(String categoryCode) {
                this.categoryCode = categoryCode;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getBrandCode() {
                return brandCode;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getSellingPriceRatio() {
                return sellingPriceRatio;
            }

            public void setSellingPriceRatio(String sellingPriceRatio) {
                this.sellingPriceRatio = sellingPriceRatio;
            }

            public String getGuideFloorPriceRatio() {
                return guideFloorPriceRatio;
            }

            public void setGuideFloorPriceRatio(String guideFloorPriceRatio) {
                this.guideFloorPriceRatio = guideFloorPriceRatio;
            }

            public String getStoreFloorPriceRatio() {
                return storeFloorPriceRatio;
            }

            public void setStoreFloorPriceRatio(String storeFloorPriceRatio) {
                this.storeFloorPriceRatio = storeFloorPriceRatio;
            }
        }
    }
}
