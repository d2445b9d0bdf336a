/*
 * Holds one paged response. data is a PaginationVO with total counts as Strings and a dataList of
 * ItemGoods rows, each carrying a name, code, image and figures as Strings. All members are plain
 * accessors, so paging math and number parsing are left to callers.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class NoModelSellBean extends BaseRespBean {
    /**
     * Null until setData is called, so readers must check it before reaching dataList.
     */
    private PaginationVO data;

    public PaginationVO getData() {
        return data;
    }

    public void setData(PaginationVO data) {
        this.data = data;
    }

    public static class PaginationVO {

        /**
         * Counts are Strings such as "42" and are not parsed, so totalPageCount need not agree
         * with totalCount or with dataList's size.
         */
        private String         totalCount;
        private String         totalPageCount;
        /**
         * Package-private with no modifier, so code in this package can read or replace it without
         * the accessors.
         */
        List<ItemGoods> dataList;

        public List<ItemGoods> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<ItemGoods> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }


        /**
         * One row. Every field is a String, including the numeric-looking ones, and is null until
         * set.
         */
        public static class ItemGoods {
            private String cmmdtyCode;
            private String cmmdtyName;
            private String grossMargin;
            private String imageUrl;
            /**
             * salesMoney, salesNum and stockNum are stored as text, so summing rows means parsing
             * each value first.
             */
            private String salesMoney;
            private String salesNum;
            private String stockNum;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getGrossMargin() {
                return grossMargin;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getSalesMoney() {
                return salesMoney;
            }

            public String getSalesNum() {
                return salesNum;
            }

            public String getStockNum() {
                return stockNum;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setGrossMargin(String grossMargin) {
                this.grossMargin = grossMargin;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setSalesMoney(String salesMoney) {
                this.salesMoney = salesMoney;
            }

            public void setSalesNum(String salesNum) {
                this.salesNum = salesNum;
            }

            public void setStockNum(String stockNum) {
                this.stockNum = stockNum;
            }

        }
    }
}
