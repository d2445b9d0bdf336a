package com.mivaro.mobile.lsy.sales.attention.bean;

import java.util.List;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CollectionStoreBean extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CollectionStoreBean.DataBean.DataListBean> dataList;

        public List<CollectionStoreBean.DataBean.DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private List<BrandListBean> brandList;
            private List<CategoryListBean> categoryList;
            private String distributorCode;
            private String distributorLogo;
            private String distributorName;

            public List<BrandListBean> getBrandList() {
                return brandList;
            }

            public List<CategoryListBean> getCategoryList() {
                return categoryList;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getDistributorLogo() {
                return distributorLogo;
            }

            public String getDistributorName() {
                return distributorName;
            }

            public static class BrandListBean {
                private String brandName;

                public String getBrandName() {
                    return brandName;
                }

            }

            public static class CategoryListBean {
                private String categoryName;

                public String getCategoryName() {
                    return categoryName;
                }

            }
        }
    }
}
