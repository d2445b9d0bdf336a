/*
 * Stock list response. data carries one page of commodities together with page-level inventory
 * cost, inventory total, storage type and paging totals. Each list entry gives a commodity's code,
 * image URL, inventory, name and distributor code. All values are strings, so figures such as
 * inventoryCost must be parsed before use.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 库存查询响应
 */

public class GsPEStockQueryResp extends BaseRespBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Commodities of the current page only; totalCount and totalPageCount describe the whole
         * result.
         */
        private List<DataListBean> cmmdtyList;
        /**
         * Aggregate values are delivered with the page and are not computed here from cmmdtyList.
         */
        private String inventoryCost;
        private String inventoryTotal;
        /**
         * One storage type for the whole page, unlike the per-row field in GsPEStockDetailBean.
         */
        private String storageType;
        /**
         * For example, totalCount "45" with totalPageCount "3"; parse both before comparing them
         * with a page number.
         */
        private String totalCount;
        private String totalPageCount;

        public List<DataListBean> getCmmdtyList() {
            return cmmdtyList;
        }

        public String getInventoryCost() {
            return inventoryCost;
        }

        public String getInventoryTotal() {
            return inventoryTotal;
        }

        public String getStorageType() {
            return storageType;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setCmmdtyList(List<DataListBean> cmmdtyList) {
            this.cmmdtyList = cmmdtyList;
        }

        public void setInventoryCost(String inventoryCost) {
            this.inventoryCost = inventoryCost;
        }

        public void setInventoryTotal(String inventoryTotal) {
            this.inventoryTotal = inventoryTotal;
        }

        public void setStorageType(String storageType) {
            this.storageType = storageType;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One commodity row; its fields are plain strings with no checks.
         */
        public static class DataListBean {

            private String cmmdtyCode;
            private String cmmdtyImageUrl;
            /**
             * Inventory as text, e.g. "12"; it stays null when absent.
             */
            private String cmmdtyInventory;
            private String cmmdtyName;
            private String distributorCode;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyImageUrl() {
                return cmmdtyImageUrl;
            }

            public String getCmmdtyInventory() {
                return cmmdtyInventory;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyImageUrl(String cmmdtyImageUrl) {
                this.cmmdtyImageUrl = cmmdtyImageUrl;
            }

            public void setCmmdtyInventory(String cmmdtyInventory) {
                this.cmmdtyInventory = cmmdtyInventory;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }
        }
    }
}
