/*
 * Holds one page of list results: paging counts and text such as promptDesc and ruleDesc, plus
 * dataList of CloudStorageListBean items, each of which may carry a warehouseInventoryList of
 * WarehouseInventoryListBean entries. getTotalPageCount and getStoreCloudSellNum supply fallbacks
 * for null. Four inventory getters on CloudStorageListBean compute their values from the warehouse
 * list through getInventory rather than returning fields. Counts are text, so callers parse them,
 * and setters are a mix of ones returning this and void ones.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean;

import java.util.List;

public class QueryCloudStorageListData {

    /**
     * 调拨单号
     */
    private String allotDetailNum;
    /**
     * 查询类型：1 一线
     */
    private String storeType;
    /**
     * 当前页
     */
    private List<CloudStorageListBean> dataList;
    /**
     * 总共多少条数据
     */
    private String totalCount;
    /**
     * 总共多少页
     */
    private String totalPageCount;
    /**
     * 未支付推广商品个数
     */
    private String unpaidNum;
    /**
     * 提示文案
     */
    private String promptDesc;
    /**
     * 规则说明描述
     */
    private String ruleDesc;

    /**
     * 业务标识：AL （自营） OP（POP）
     */
    private String businessType;

    public String getAllotDetailNum() {
        return allotDetailNum;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Returns the stored list as is; it may be null when the page was never set.
     */
    public List<CloudStorageListBean> getDataList() {
        return dataList;
    }

    public String getPromptDesc() {
        return promptDesc;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public String getStoreType() {
        return storeType;
    }

    /**
     * No fallback here: null stays null, unlike getTotalPageCount.
     */
    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Falls back to "1" only for null, so paging code sees at least one page when the field is
     * unset; "", "0" or any other string is returned unchanged, so parsing it can still fail or
     * give 0.
     */
    public String getTotalPageCount() {
        return totalPageCount == null ? "1" : totalPageCount;
    }

    public String getUnpaidNum() {
        return unpaidNum;
    }

    public QueryCloudStorageListData setAllotDetailNum(String allotDetailNum) {
        this.allotDetailNum = allotDetailNum;
        return this;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public QueryCloudStorageListData setDataList(List<CloudStorageListBean> dataList) {
        this.dataList = dataList;
        return this;
    }

    public void setPromptDesc(String promptDesc) {
        this.promptDesc = promptDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public QueryCloudStorageListData setTotalCount(String totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public QueryCloudStorageListData setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
        return this;
    }

    public QueryCloudStorageListData setUnpaidNum(String unpaidNum) {
        this.unpaidNum = unpaidNum;
        return this;
    }

    /**
     * One goods entry. getCloudSellInventory, getPlatformCloudSellInventory,
     * getStoreCloudSellInventory and getStoreSellInventory each look their value up in
     * warehouseInventoryList through getInventory, each with its own type code, instead of
     * returning the field of the matching name.
     */
    public static class CloudStorageListBean {
        /**
         * 商品名称
         */
        private String cmmdtyName;
        /**
         * 商品货号
         */
        private String goodsCode;

        /**
         * 商品转移数量
         */
        private String storeCloudSellNum;

        /**
         * 单品对应的总库存数
         */
        private String totalItemGoodsNum;

        /**
         * 云仓商品库存数量(直接去除总的库存减去平台库存)
         */
        private String platFormCloudItemGoodsNum;

        /**
         * 门店云仓可售数量
         */
        private String storeCloudSellInventory;

        /**
         * 一线可售货品库存
         */
        private String storeSellInventory;

        /**
         * 云仓可售返回数量  该接口废弃。  替换成 warehouseInventoryList 一线库存信息
         */
        private String cloudSellInventory;
        /**
         * sn商品编码
         */
        private String snCmmdtyCode;

        /**
         * 平台商品可售库存
         * 当该数值存在时 -> goodsCode（商品货号 + 仓库的唯一编码warehouseId）
         */
        private String platformCloudSellInventory;

        /**
         * 当前商品对应该仓库的数量
         */
        private String itemGoodsNum;

        /**
         * 仓库唯一编码
         */
        private String warehouseId;

        /**
         * 多仓可售库存列表
         */
        private List<WarehouseInventoryListBean> warehouseInventoryList;

        // 按仓库类型取可售库存，找不到时返回 "0"
        private String getInventory(String warehouseType) {
            // A null or empty list falls straight through to "0"; otherwise entries are scanned in
            // order and the first whose type matches wins, so when two entries share a type, the
            // later one is never read.
            if (warehouseInventoryList != null && warehouseInventoryList.size() >= 1) {
                for (int i = 0; i < warehouseInventoryList.size(); i++) {
                    WarehouseInventoryListBean bean = warehouseInventoryList.get(i);
                    // Null entries are skipped, and with the type code on the left of equals, an
                    // entry whose warehouseType is null just fails to match instead of throwing.
                    // The match is case-sensitive, so "c" does not match "C".
                    if (bean != null && warehouseType.equals(bean.getWarehouseType())) {
                        // Returns the matching entry's sellInventory as stored, which may be null;
                        // the "0" result applies only when no entry matches.
                        return bean.getSellInventory();
                    }
                }
            }

            return "0";
        }

        /**
         * For a list [{warehouseType "S", sellInventory "5"}, {warehouseType "C", sellInventory
         * "3"}] this returns "3", getStoreSellInventory returns "5", and
         * getPlatformCloudSellInventory and getStoreCloudSellInventory both return "0".
         */
        public String getCloudSellInventory() {
            return getInventory("C");
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }


        public String getGoodsCode() {
            return goodsCode;
        }

        public String getItemGoodsNum() {
            return itemGoodsNum;
        }

        public String getPlatFormCloudItemGoodsNum() {
            return platFormCloudItemGoodsNum;
        }

        public String getPlatformCloudSellInventory() {
            return getInventory("B");
        }


        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public String getStoreCloudSellInventory() {
            return getInventory("SC");
        }

        /**
         * Null becomes "0"; any other value, including "", is returned unchanged.
         */
        public String getStoreCloudSellNum() {
            return storeCloudSellNum == null ? "0" : storeCloudSellNum;
        }

        public String getStoreSellInventory() {
            return getInventory("S");
        }

        public String getTotalItemGoodsNum() {
            return totalItemGoodsNum;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        /**
         * Returns the same list that getInventory scans, so changes made through it change what
         * the four inventory getters return.
         */
        public List<WarehouseInventoryListBean> getWarehouseInventoryList() {
            return warehouseInventoryList;
        }

        public CloudStorageListBean setCloudSellInventory(String cloudSellInventory) {
            this.cloudSellInventory = cloudSellInventory;
            return this;
        }

        public CloudStorageListBean setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
            return this;
        }

        public CloudStorageListBean setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
            return this;
        }

        public void setItemGoodsNum(String itemGoodsNum) {
            this.itemGoodsNum = itemGoodsNum;
        }

        public void setPlatFormCloudItemGoodsNum(String platFormCloudItemGoodsNum) {
            this.platFormCloudItemGoodsNum = platFormCloudItemGoodsNum;
        }

        public void setPlatformCloudSellInventory(String platformCloudSellInventory) {
            this.platformCloudSellInventory = platformCloudSellInventory;
        }

        public CloudStorageListBean setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
            return this;
        }

        public void setStoreCloudSellInventory(String storeCloudSellInventory) {
            this.storeCloudSellInventory = storeCloudSellInventory;
        }

        public void setStoreCloudSellNum(String storeCloudSellNum) {
            this.storeCloudSellNum = storeCloudSellNum;
        }

        public CloudStorageListBean setStoreSellInventory(String storeSellInventory) {
            this.storeSellInventory = storeSellInventory;
            return this;
        }

        public void setTotalItemGoodsNum(String totalItemGoodsNum) {
            this.totalItemGoodsNum = totalItemGoodsNum;
        }

        public CloudStorageListBean setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
            return this;
        }

        /**
         * Replaces the list the four inventory getters read; passing null or an empty list makes
         * all four return "0".
         */
        public void setWarehouseInventoryList(List<WarehouseInventoryListBean> warehouseInventoryList) {
            this.warehouseInventoryList = warehouseInventoryList;
        }

        /**
         * One per-warehouse entry: getInventory matches on warehouseType and returns
         * sellInventory. All four fields are strings that start null.
         */
        public static class WarehouseInventoryListBean {
            /**
             * 仓库唯一编码
             */
            private String warehouseId;

            /**
             * 仓库名称
             */
            private String warehouseName;

            /**
             * 当前仓库可售库存数量
             */
            private String sellInventory;


            /**
             * 当前仓库的类型
             */
            private String warehouseType;

            public String getSellInventory() {
                return sellInventory;
            }

            public String getWarehouseId() {
                return warehouseId;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public String getWarehouseType() {
                return warehouseType;
            }

            public void setSellInventory(String sellInventory) {
                this.sellInventory = sellInventory;
            }

            public void setWarehouseId(String warehouseId) {
                this.warehouseId = warehouseId;
            }

            public void setWarehouseName(String warehouseName) {
                this.warehouseName = warehouseName;
            }

            /**
             * For this entry to be found, the value must equal one of the exact codes the
             * inventory getters pass, "C", "B", "SC" or "S"; any other value never matches.
             */
            public void setWarehouseType(String warehouseType) {
                this.warehouseType = warehouseType;
            }
        }
    }

}
