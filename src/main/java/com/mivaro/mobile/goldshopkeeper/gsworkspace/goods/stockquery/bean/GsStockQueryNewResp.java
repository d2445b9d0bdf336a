/*
 * Holds a stock query response: an inherited base response plus one nested data object that
 * carries paging totals, summary figures and a list of per-item inventory rows. Each nested level
 * is a static class with plain getter and setter pairs and no logic. Callers read data, then its
 * fields, then iterate inventoryList. Nothing is validated or defaulted beyond Java's own
 * defaults, so data and every String or List field stays null until set, while the two int counts
 * start at 0. Quantities are kept as Strings, so any numeric parsing is left to the caller.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsStockQueryNewResp extends BaseRespBean {

    /**
     * Null until setData is called, so a chained call such as getData().getTotalCount() throws a
     * NullPointerException unless the caller checks for null first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own without an enclosing
     * GsStockQueryNewResp instance.
     */
    public static class DataBean {

        /**
         * The paging totals are ints, so a missing value reads as 0 rather than null. A caller
         * looping pages from 1 to totalPageCount therefore runs zero times in that case.
         */
        private int totalPageCount;
        private int totalCount;
        /**
         * The summary figures are Strings and nothing here parses them. A caller that needs
         * arithmetic must convert them and handle null or non-numeric text itself.
         */
        private String inventoryNum;
        private String inventoryCost;
        private String healthyType;
        private String overdueNum;
        private String stockSalesRatio;
        /**
         * Rows for the current page. This stays null while unset, and a caller should treat that
         * separately from an empty list.
         */
        private List<InventoryListBean> inventoryList;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public String getInventoryNum() {
            return inventoryNum;
        }

        public void setInventoryNum(String inventoryNum) {
            this.inventoryNum = inventoryNum;
        }

        public String getInventoryCost() {
            return inventoryCost;
        }

        public void setInventoryCost(String inventoryCost) {
            this.inventoryCost = inventoryCost;
        }

        public String getHealthyType() {
            return healthyType;
        }

        public void setHealthyType(String healthyType) {
            this.healthyType = healthyType;
        }

        public String getOverdueNum() {
            return overdueNum;
        }

        public void setOverdueNum(String overdueNum) {
            this.overdueNum = overdueNum;
        }

        public String getStockSalesRatio() {
            return stockSalesRatio;
        }

        public void setStockSalesRatio(String stockSalesRatio) {
            this.stockSalesRatio = stockSalesRatio;
        }

        /**
         * Returns the stored list reference itself, so changes a caller makes to the list are
         * visible through this bean.
         */
        public List<InventoryListBean> getInventoryList() {
            return inventoryList;
        }

        /**
         * Stores the given reference without copying, so later edits to the caller's list show
         * through getInventoryList.
         */
        public void setInventoryList(List<InventoryListBean> inventoryList) {
            this.inventoryList = inventoryList;
        }

        /**
         * Static nested class for one inventory row. Every quantity field is a String, and none is
         * checked against the others here.
         */
        public static class InventoryListBean {

            private String cloudNormalNum;
            private String cmmdtyCode;
            private String cmmdtyName;
            private String engineeringWarehouseNum;
            private String frozenQty;
            private String goodsCode;
            private String platFormCloudQty;
            private String salableNum;
            private String storeBadNum;
            private String storeCloudDefectiveQty;
            private String storeCloudNormalQty;
            private String storeFreeSimpleNum;
            private String storeNormalNum;
            private String storeSimpleNum;
            /**
             * The only List-typed field of a row; it stays null until set.
             */
            private List<String> rightItems;

            public String getCloudNormalNum() {
                return cloudNormalNum;
            }

            public void setCloudNormalNum(String cloudNormalNum) {
                this.cloudNormalNum = cloudNormalNum;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getEngineeringWarehouseNum() {
                return engineeringWarehouseNum;
            }

            public void setEngineeringWarehouseNum(String engineeringWarehouseNum) {
                this.engineeringWarehouseNum = engineeringWarehouseNum;
            }

            public String getFrozenQty() {
                return frozenQty;
            }

            public void setFrozenQty(String frozenQty) {
                this.frozenQty = frozenQty;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getPlatFormCloudQty() {
                return platFormCloudQty;
            }

            public void setPlatFormCloudQty(String platFormCloudQty) {
                this.platFormCloudQty = platFormCloudQty;
            }

            public String getSalableNum() {
                return salableNum;
            }

            public void setSalableNum(String salableNum) {
                this.salableNum = salableNum;
            }

            public String getStoreBadNum() {
                return storeBadNum;
            }

            public void setStoreBadNum(String storeBadNum) {
                this.storeBadNum = storeBadNum;
            }

            public String getStoreCloudDefectiveQty() {
                return storeCloudDefectiveQty;
            }

            public void setStoreCloudDefectiveQty(String storeCloudDefectiveQty) {
                this.storeCloudDefectiveQty = storeCloudDefectiveQty;
            }

            public String getStoreCloudNormalQty() {
                return storeCloudNormalQty;
            }

            public void setStoreCloudNormalQty(String storeCloudNormalQty) {
                this.storeCloudNormalQty = storeCloudNormalQty;
            }

            public String getStoreFreeSimpleNum() {
                return storeFreeSimpleNum;
            }

            public void setStoreFreeSimpleNum(String storeFreeSimpleNum) {
                this.storeFreeSimpleNum = storeFreeSimpleNum;
            }

            public String getStoreNormalNum() {
                return storeNormalNum;
            }

            public void setStoreNormalNum(String storeNormalNum) {
                this.storeNormalNum = storeNormalNum;
            }

            public String getStoreSimpleNum() {
                return storeSimpleNum;
            }

            public void setStoreSimpleNum(String storeSimpleNum) {
                this.storeSimpleNum = storeSimpleNum;
            }

            /**
             * Hands back the held reference, not a copy.
             */
            public List<String> getRightItems() {
                return rightItems;
            }

            public void setRightItems(List<String> rightItems) {
                this.rightItems = rightItems;
            }
        }
    }
}
