/*
 * Holds the detail of one allotment: top-level totals and freight strings plus four lists, where
 * invalidAllotList holds InvalidAllotList items, validAllotList and otherAllotList both hold
 * ValidAllotList items, and validAllotGroupList holds ValidAllotGroupListVO items. Values are text
 * stored as given; the only fallbacks are three freight fields that start at "0" and
 * getTotalGoodsNum, which turns null into "0". Some setters return this so calls can be chained
 * and others return void, so a chain works only through the ones that return this. Unlike the
 * MassRetailResp beans, none of these classes implements Serializable.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean;

import java.util.List;

/**
 * The four list fields are declared below the accessors and have no initial value, so every list
 * getter can return null.
 */
public class QueryCloudStorageDetailData {

    /**
     * 调拨单号
     */
    private String allotNo;
    /**
     * 总共多少件商品
     */
    private String totalGoodsNum;
    /**
     * 是否展示地址后的"修改"提示文字
     */
    private String addressListQuantityFlag;
    /**
     * 业务标识：AL （自营） OP（POP）
     */
    private String businessType;
    /**
     * 预存运费
     */
    private String estimateFreight = "0";

    /**
     * 预存运费（空|0-暂无运费,其它展示 ）  云仓运费
     */
    private String storeCloudEstimateFreight = "0";

    /**
     * 云仓优选预存运费（空|0-暂无运费,其它展示 ）  总运费（领料小二 + 优选）
     */
    private String totalEstimateFreight = "0";

    public String getAddressListQuantityFlag() {
        return addressListQuantityFlag;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Returns "0" only while the field keeps its initial value; after setEstimateFreight(null) it
     * returns null, since, unlike getTotalGoodsNum, there is no fallback in the getter.
     */
    public String getEstimateFreight() {
        return estimateFreight;
    }

    public List<InvalidAllotList> getInvalidAllotList() {
        return invalidAllotList;
    }

    /**
     * Uses the same ValidAllotList type as getValidAllotList, so items from either list expose the
     * same fields and nothing on an item records which list it came from.
     */
    public List<ValidAllotList> getOtherAllotList() {
        return otherAllotList;
    }

    /**
     * Same rule as getEstimateFreight: the initial value is "0", but any value given to the
     * setter, including null or "", comes back unchanged.
     */
    public String getStoreCloudEstimateFreight() {
        return storeCloudEstimateFreight;
    }

    /**
     * Starts at "0" like the other two freight fields, with no fallback once a setter has replaced
     * it.
     */
    public String getTotalEstimateFreight() {
        return totalEstimateFreight;
    }

    /**
     * Falls back to "0" only for null: unset gives "0", setTotalGoodsNum("") gives "", and
     * setTotalGoodsNum("12") gives "12", so an empty or non-numeric value still reaches the
     * caller.
     */
    public String getTotalGoodsNum() {
        return totalGoodsNum == null ? "0" : totalGoodsNum;
    }

    /**
     * The grouped list is held apart from validAllotList and nothing here derives one from the
     * other; each is set on its own through setValidAllotGroupList or setValidAllotList.
     */
    public List<ValidAllotGroupListVO> getValidAllotGroupList() {
        return validAllotGroupList;
    }

    public List<ValidAllotList> getValidAllotList() {
        return validAllotList;
    }

    public void setAddressListQuantityFlag(String addressListQuantityFlag) {
        this.addressListQuantityFlag = addressListQuantityFlag;
    }

    /**
     * Returns this, so it can start a chain such as
     * setAllotNo(no).setValidAllotList(list).setInvalidAllotList(bad); setBusinessType and the
     * other void setters cannot be chained after it.
     */
    public QueryCloudStorageDetailData setAllotNo(String allotNo) {
        this.allotNo = allotNo;
        return this;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setEstimateFreight(String estimateFreight) {
        this.estimateFreight = estimateFreight;
    }

    public QueryCloudStorageDetailData setInvalidAllotList(List<InvalidAllotList> invalidAllotList) {
        this.invalidAllotList = invalidAllotList;
        return this;
    }

    public void setOtherAllotList(List<ValidAllotList> otherAllotList) {
        this.otherAllotList = otherAllotList;
    }

    public void setStoreCloudEstimateFreight(String storeCloudEstimateFreight) {
        this.storeCloudEstimateFreight = storeCloudEstimateFreight;
    }

    public void setTotalEstimateFreight(String totalEstimateFreight) {
        this.totalEstimateFreight = totalEstimateFreight;
    }

    public void setTotalGoodsNum(String totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }

    public void setValidAllotGroupList(List<ValidAllotGroupListVO> validAllotGroupList) {
        this.validAllotGroupList = validAllotGroupList;
    }

    public QueryCloudStorageDetailData setValidAllotList(List<ValidAllotList> validAllotList) {
        this.validAllotList = validAllotList;
        return this;
    }

    /**
     * 无效调拨单商品列表
     */
    private List<InvalidAllotList> invalidAllotList;
    /**
     * 有效调拨单商品列表
     */
    private List<ValidAllotList> validAllotList;
    /**
     * 其他调拨单
     */
    private List<ValidAllotList> otherAllotList;

    /**
     * 有效调拨单商品列表  -- 新版本，为了给多个仓库的数据做区分
     */
    private List<ValidAllotGroupListVO> validAllotGroupList;

    /**
     * One goods line from the invalid list: six string fields with no initial values, so any
     * getter can return null. All setters except setAllocateItemType return this for chaining.
     */
    public static class InvalidAllotList {
        /**
         * 商品名称
         */
        private String cmmdtyName;
        /**
         * sn商品编码
         */
        private String snCmmdtyCode;
        /**
         * 调拨物流明细订单号
         */
        private String allotItemNo;
        /**
         * 调拨数量
         */
        private String allotNum;

        /**
         * 商品仓可售数量
         */
        private String cloudSellInventory;
        /**
         * 调拨商品类型，以字母数字辨别（1：实体 | 2：虚拟）
         */
        private String allocateItemType;

        public String getAllocateItemType() {
            return allocateItemType;
        }

        public String getAllotItemNo() {
            return allotItemNo;
        }

        public String getAllotNum() {
            return allotNum;
        }

        /**
         * Returns the stored field directly, unlike CloudStorageListBean.getCloudSellInventory,
         * which looks its value up in a warehouse list.
         */
        public String getCloudSellInventory() {
            return cloudSellInventory;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public void setAllocateItemType(String allocateItemType) {
            this.allocateItemType = allocateItemType;
        }

        public InvalidAllotList setAllotItemNo(String allotItemNo) {
            this.allotItemNo = allotItemNo;
            return this;
        }

        public InvalidAllotList setAllotNum(String allotNum) {
            this.allotNum = allotNum;
            return this;
        }

        public InvalidAllotList setCloudSellInventory(String cloudSellInventory) {
            this.cloudSellInventory = cloudSellInventory;
            return this;
        }

        public InvalidAllotList setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
            return this;
        }

        public InvalidAllotList setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
            return this;
        }
    }

    /**
     * One goods line from the valid or other list. Only estimateItemFreight has an initial value,
     * "0"; every other field starts null. totalWeight and totalVolume sit beside weight and
     * volume, but nothing here computes one from the other, so each is stored as received. wpoint
     * and wpointName use a lowercase p, unlike wPoint in MassRetailResp.ValidAllotGoods, so
     * copying between the two types means mapping those names by hand.
     */
    public static class ValidAllotList {
        /**
         * 总重量
         */
        private String totalWeight;
        /**
         * 总体积
         */
        private String totalVolume;
        /**
         * 尺码属性
         */

        private String sizeAttribute;
        /**
         * 负售罄提醒
         */

        private String negativeSaleRemind;
        /**
         * 云仓可售库存负的场景下提示
         */

        private String negativeSaleContent;
        /**
         * 体积
         */

        private String volume;
        /**
         * 重量
         */

        private String weight;
        /**
         * 调拨物流明细订单明细项
         */

        private String allotItemNo;
        /**
         * sn商品编码 同货号
         */

        private String snCmmdtyCode;
        /**
         * 商品名称
         */

        private String cmmdtyName;
        /**
         * 调拨数量
         */

        private String allotNum;
        /**
         * 云仓可售数量
         */

        private String cloudSellInventory;
        /**
         * 仓库类型
         */
        private String wpoint;
        /**
         * 是否受预约限制
         */

        private String isYJH;
        /**
         * 仓库名称
         */

        private String wpointName;
        /**
         * 调拨物流明细订单号
         */
        private String allotNo;
        /**
         * 预存运费
         */
        private String estimateFreight;
        /**
         * 配送提示
         */

        private String tips;
        /**
         * 调拨商品类型，以字母数字辨别（1：实体 | 2：虚拟）
         */

        private String allocateItemType;
        /**
         * 商品预存运费
         */

        private String estimateItemFreight = "0";

        public String getAllocateItemType() {
            return allocateItemType;
        }

        public String getAllotItemNo() {
            return allotItemNo;
        }

        /**
         * This per-item allotNo is stored apart from QueryCloudStorageDetailData's own allotNo,
         * and nothing here keeps the two equal.
         */
        public String getAllotNo() {
            return allotNo;
        }

        public String getAllotNum() {
            return allotNum;
        }

        public String getCloudSellInventory() {
            return cloudSellInventory;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getEstimateFreight() {
            return estimateFreight;
        }

        /**
         * Gives "0" until setEstimateItemFreight is called; after setEstimateItemFreight(null) it
         * gives null.
         */
        public String getEstimateItemFreight() {
            return estimateItemFreight;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public String getTotalVolume() {
            return totalVolume;
        }

        public String getVolume() {
            return volume;
        }

        public String getIsYJH() {
            return isYJH;
        }

        public String getNegativeSaleContent() {
            return negativeSaleContent;
        }

        public String getNegativeSaleRemind() {
            return negativeSaleRemind;
        }

        public String getSizeAttribute() {
            return sizeAttribute;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public String getTips() {
            return tips;
        }

        public String getWeight() {
            return weight;
        }

        public String getWpoint() {
            return wpoint;
        }

        public String getWpointName() {
            return wpointName;
        }

        public void setAllocateItemType(String allocateItemType) {
            this.allocateItemType = allocateItemType;
        }

        /**
         * Returns this; only setAllotItemNo, setAllotNo, setAllotNum, setCloudSellInventory,
         * setCmmdtyName, setSnCmmdtyCode, setWpoint and setWpointName chain, so a chain has to end
         * before any void setter such as setTips or setWeight.
         */
        public ValidAllotList setAllotItemNo(String allotItemNo) {
            this.allotItemNo = allotItemNo;
            return this;
        }

        public ValidAllotList setAllotNo(String allotNo) {
            this.allotNo = allotNo;
            return this;
        }

        public ValidAllotList setAllotNum(String allotNum) {
            this.allotNum = allotNum;
            return this;
        }

        public ValidAllotList setCloudSellInventory(String cloudSellInventory) {
            this.cloudSellInventory = cloudSellInventory;
            return this;
        }

        public ValidAllotList setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
            return this;
        }

        public void setEstimateFreight(String estimateFreight) {
            this.estimateFreight = estimateFreight;
        }

        public void setEstimateItemFreight(String estimateItemFreight) {
            this.estimateItemFreight = estimateItemFreight;
        }

        public void setIsYJH(String isYJH) {
            this.isYJH = isYJH;
        }

        public void setNegativeSaleContent(String negativeSaleContent) {
            this.negativeSaleContent = negativeSaleContent;
        }

        public void setNegativeSaleRemind(String negativeSaleRemind) {
            this.negativeSaleRemind = negativeSaleRemind;
        }

        public void setSizeAttribute(String sizeAttribute) {
            this.sizeAttribute = sizeAttribute;
        }

        public ValidAllotList setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
            return this;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTotalVolume(String totalVolume) {
            this.totalVolume = totalVolume;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public ValidAllotList setWpoint(String wpoint) {
            this.wpoint = wpoint;
            return this;
        }

        public ValidAllotList setWpointName(String wpointName) {
            this.wpointName = wpointName;
            return this;
        }
    }
}
