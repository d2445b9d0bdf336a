/*
 * Holds one page of transfer-in stock records next to the base response fields. data carries the
 * paging totals and a list of date groups, and each group holds the records entered on that date.
 * All values, counts included, are kept as strings, so readers parse them before doing arithmetic.
 * The nested classes are static, so each can be created on its own without a response instance.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 待调入列表——调拨入库 Bean
 */

public class AllocateToStorageRespBean extends BaseRespBean {


    /**
     * Starts as null, so callers check it before reading the page.
     */
    private AllocateToStorageBean data;

    public AllocateToStorageBean getData() {
        return data;
    }

    public void setData(AllocateToStorageBean data) {
        this.data = data;
    }

    public static class AllocateToStorageBean {

        /**
         * Kept in the order the setter was given; no sorting or grouping happens here.
         */
        private List<DailyCmmdtyGroupBean> dataList;
        /**
         * Paging totals arrive as text, such as "42" and "5". A missing value stays null rather
         * than becoming zero.
         */
        private String totalCount;//	总条数
        private String totalPageCount;//		总页数

        public List<DailyCmmdtyGroupBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DailyCmmdtyGroupBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

    }

    public static class DailyCmmdtyGroupBean {

        /**
         * Records of one input date; may be null when the group was built without them.
         */
        private List<CmmdtyBean> dailyAllotStockInputFlowList;//	每日调拨入库流水列表
        private String stockInputDate;//	入库日期

        public List<CmmdtyBean> getDailyAllotStockInputFlowList() {
            return dailyAllotStockInputFlowList;
        }

        public String getStockInputDate() {
            return stockInputDate;
        }

        public void setDailyAllotStockInputFlowList(List<CmmdtyBean> dailyAllotStockInputFlowList) {
            this.dailyAllotStockInputFlowList = dailyAllotStockInputFlowList;
        }

        public void setStockInputDate(String stockInputDate) {
            this.stockInputDate = stockInputDate;
        }

    }

    public static class CmmdtyBean {

        private String cmmdtyName;//	商品名	str
        private String stockInputNo;//	入库编号	str
        /**
         * Quantity as text, so a value such as "3" needs parsing before summing.
         */
        private String stockInputNum;//	入库数量	str
        private String stockInputTime;//	入库时间	str
        private String storageType;//	存储方式

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getStockInputNo() {
            return stockInputNo;
        }

        public String getStockInputNum() {
            return stockInputNum;
        }

        public String getStockInputTime() {
            return stockInputTime;
        }

        public String getStorageType() {
            return storageType;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setStockInputNo(String stockInputNo) {
            this.stockInputNo = stockInputNo;
        }

        public void setStockInputNum(String stockInputNum) {
            this.stockInputNum = stockInputNum;
        }

        public void setStockInputTime(String stockInputTime) {
            this.stockInputTime = stockInputTime;
        }

        public void setStorageType(String storageType) {
            this.storageType = storageType;
        }

    }

}
