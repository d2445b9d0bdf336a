/*
 * Models the response to the paged price-list request: a list of commodity rows plus the total
 * item and page counts. The list presenter checks the inherited success flag, then passes
 * getData() to the view, so the view reads these fields directly. Every field is a string, counts
 * and prices included, and nothing here parses or validates them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsPEPriceManageListBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<DataListBean> dataList;
        /**
         * Both counts are text and must be parsed, for example with Integer.parseInt, before any
         * paging arithmetic. A null or non-numeric value throws at that point.
         */
        private String totalCount;
        private String totalPageCount;


        public List<DataListBean> getDataList() {
            return dataList;
        }


        public String getTotalCount() {
            return totalCount;
        }


        public String getTotalPageCount() {
            return totalPageCount;
        }


        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }


        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }


        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One commodity row in the list. Unlike the detail header, it also carries distributorCode
         * and has no SKU list. Its simple name matches GsPEPriceDetailBean.DataBean.DataListBean,
         * so imports must be kept apart.
         */
        public static class DataListBean {

            private String cmmdtyCode;
            private String cmmdtyImageUrl;
            private String cmmdtyName;
            private String distributorCode;
            /**
             * The same text-price caveat as in the detail header applies: compare parsed values,
             * because "10" orders before "9" as a string.
             */
            private String maxPrice;
            private String minPrice;
            private String showPriceType;


            public String getCmmdtyCode() {
                return cmmdtyCode;
            }


            public String getCmmdtyImageUrl() {
                return cmmdtyImageUrl;
            }


            public String getCmmdtyName() {
                return cmmdtyName;
            }


            public String getDistributorCode() {
                return distributorCode;
            }


            public String getMaxPrice() {
                return maxPrice;
            }


            public String getMinPrice() {
                return minPrice;
            }


            public String getShowPriceType() {
                return showPriceType;
            }


            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }


            public void setCmmdtyImageUrl(String cmmdtyImageUrl) {
                this.cmmdtyImageUrl = cmmdtyImageUrl;
            }


            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }


            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }


            public void setMaxPrice(String maxPrice) {
                this.maxPrice = maxPrice;
            }


            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }


            public void setShowPriceType(String showPriceType) {
                this.showPriceType = showPriceType;
            }
        }
    }
}
