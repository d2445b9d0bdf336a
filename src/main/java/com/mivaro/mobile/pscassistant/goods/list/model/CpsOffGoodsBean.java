/*
 * Holds a paged list response for goods: a Data block with total and page counts plus a list of
 * DataBean items, each with name, code, image, price, rebate amount, status flags and selling
 * points. Everything is a plain getter and setter with no checks, and the response fields it
 * inherits come from BaseRespBean.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CpsOffGoodsBean extends BaseRespBean {

    /**
     * Null until set; getData returns the stored object itself.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Paging block. totalCount and totalPageCount are stored independently of each other and of
     * the size of dataList.
     */
    public static class Data {
        private int totalCount;
        private int totalPageCount;
        private List<DataBean> dataList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<DataBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One goods row. Because the class is a non-static inner class of Data, each instance
         * keeps a reference to a Data object and, outside Data, must be created through one, e.g.
         * data.new DataBean(). status, esFlag and rebateFlag are plain ints; nothing here gives
         * their values meaning.
         */
        public class DataBean {
            private String price;
            private String cmmdtyName;
            private String cmmdtyCode;
            private String cmmdtyImage;
            private String distributorCode;
            private int status;
            /**
             * The rebate amount and the price are kept as text; nothing here parses or validates
             * them.
             */
            private String rebateAmount;
            private int esFlag;
            private int rebateFlag;
            /**
             * Stored and returned as the same list reference; null when never set.
             */
            private List<String> salePoint;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public String getCmmdtyImage() {
                return cmmdtyImage;
            }

            public void setCmmdtyImage(String cmmdtyImage) {
                this.cmmdtyImage = cmmdtyImage;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getRebateAmount() {
                return rebateAmount;
            }

            public void setRebateAmount(String rebateAmount) {
                this.rebateAmount = rebateAmount;
            }

            public int getEsFlag() {
                return esFlag;
            }

            public void setEsFlag(int esFlag) {
                this.esFlag = esFlag;
            }

            public int getRebateFlag() {
                return rebateFlag;
            }

            public void setRebateFlag(int rebateFlag) {
                this.rebateFlag = rebateFlag;
            }

            public List<String> getSalePoint() {
                return salePoint;
            }

            public void setSalePoint(List<String> salePoint) {
                this.salePoint = salePoint;
            }
        }
    }
}
