/*
 * Models a response whose payload, MassRetailData, carries summary strings and a list of
 * ValidAllotGroup entries, and each of those holds its own list of ValidAllotGoods, giving a
 * three-level tree. Each class is a plain holder: no constructor sets a field, so fields start
 * null and are filled through setters with no parsing or checks, which leaves numeric-looking
 * values such as totalGoodsNum as text. isMassRetail is the only derived value. ValidAllotGroup
 * and ValidAllotGoods both implement ItemViewType and return different constants, so one flat list
 * holding both kinds can tell them apart. All four classes implement Serializable.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;

import java.io.Serializable;
import java.util.List;

/**
 * data has no initial value, so getData can return null and callers should check it before reading
 * any nested value.
 */
public class MassRetailResp extends BaseRespBean implements Serializable {
    private MassRetailData data;

    public MassRetailData getData() {
        return data;
    }

    public void setData(MassRetailData data) {
        this.data = data;
    }

    /**
     * Summary of one allotment: every field is a string stored as given, and
     * cmmdtyWPointGroupVOList may be null or empty, since nothing here creates or guards it.
     */
    public static class MassRetailData implements Serializable {
        private String allotNo;

        /**
         * 总共多少件商品
         */
        private String totalGoodsNum;

        /**
         * 云仓预估运费
         */
        private String storeCloudEstimateFreight;

        /**
         * 店铺预估费用
         */
        private String tips;

        /**
         * 业务标识：AL （自营） IS（寄售）
         */
        private String businessType;

        /**
         * 是否大宗交易 ：0 or null （否），1（是）
         */
        private String lftFlag;

        /**
         * 大宗多仓的情况的集合
         */
        private List<ValidAllotGroup> cmmdtyWPointGroupVOList;


        public String getAllotNo() {
            return allotNo;
        }

        public String getBusinessType() {
            return businessType;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the returned list
         * show in this object.
         */
        public List<ValidAllotGroup> getCmmdtyWPointGroupVOList() {
            return cmmdtyWPointGroupVOList;
        }

        public String getLftFlag() {
            return lftFlag;
        }

        public String getStoreCloudEstimateFreight() {
            return storeCloudEstimateFreight;
        }

        public String getTips() {
            return tips;
        }

        /**
         * Returns null when unset; unlike QueryCloudStorageDetailData.getTotalGoodsNum, there is
         * no "0" fallback here.
         */
        public String getTotalGoodsNum() {
            return totalGoodsNum;
        }

        // 是否属于大宗贸易
        public boolean isMassRetail() {
            // TextUtils.equals treats a single null as unequal, so a null lftFlag gives false
            // instead of throwing; only the exact string "1" gives true, so "0", "", " 1" or "01"
            // all give false.
            return TextUtils.equals("1", getLftFlag());
        }


        public void setAllotNo(String allotNo) {
            this.allotNo = allotNo;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        /**
         * Stores the caller's reference as is, so later changes to that list are seen through
         * getCmmdtyWPointGroupVOList.
         */
        public void setCmmdtyWPointGroupVOList(List<ValidAllotGroup> cmmdtyWPointGroupVOList) {
            this.cmmdtyWPointGroupVOList = cmmdtyWPointGroupVOList;
        }

        public void setLftFlag(String lftFlag) {
            this.lftFlag = lftFlag;
        }

        public void setStoreCloudEstimateFreight(String storeCloudEstimateFreight) {
            this.storeCloudEstimateFreight = storeCloudEstimateFreight;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTotalGoodsNum(String totalGoodsNum) {
            this.totalGoodsNum = totalGoodsNum;
        }
    }

    /**
     * Groups goods under one wPoint and wPointName; validAllotList may be null because nothing
     * initialises it.
     */
    public static class ValidAllotGroup implements Serializable, ItemViewType {

        private String wPoint;

        private String wPointName;

        private List<ValidAllotGoods> validAllotList;

        public List<ValidAllotGoods> getValidAllotList() {
            return validAllotList;
        }

        public String getwPoint() {
            return wPoint;
        }

        public String getwPointName() {
            return wPointName;
        }

        public void setValidAllotList(List<ValidAllotGoods> validAllotList) {
            this.validAllotList = validAllotList;
        }

        public void setwPoint(String wPoint) {
            this.wPoint = wPoint;
        }

        public void setwPointName(String wPointName) {
            this.wPointName = wPointName;
        }


        /**
         * Always 1 for a group, against 0 for ValidAllotGoods; a list mixing both kinds can branch
         * on this value, so the two constants have to stay different.
         */
        @Override
        public int obtainItemViewType() {
            return 1;
        }
    }

    /**
     * One goods line inside a group. It repeats wPoint and wPointName on the item itself, and
     * nothing here checks that they match the enclosing group's values. Quantities, volume, weight
     * and freight are all text, so callers parse them and must allow for null or non-numeric
     * input.
     */
    public static class ValidAllotGoods implements Serializable, ItemViewType {
        private String isYJH;
        /**
         * 调拨商品类型，以字母数字辨别（1：实体 | 2：虚拟）
         */
        private String allocateItemType;

        /**
         * 调拨物流明细订单号，既调拨物流明细表主键
         */
        private String allotItemNo;

        /**
         * 商品货号sn码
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
         * 仓库编码
         */
        private String wPoint;

        /**
         * 仓库名称
         */
        private String wPointName;

        /**
         * 体积
         */
        private String volume;

        /**
         * 重量
         */
        private String weight;

        /**
         * 尺码属性
         */
        private String sizeAttribute;


        /**
         * 云仓可售数量
         */
        private String cloudSellInventory;

        /**
         * 负售罄提醒
         */
        private String negativeSaleRemind;

        /**
         * 云仓可售库存负的场景下提示
         */
        private String negativeSaleContent;

        /**
         * 订单明细项
         */
        private String orderItemNo;

        /**
         * 配送提示
         */
        private String tips;

        /**
         * 预存运费
         */
        private String estimateFreight;

        public String getAllocateItemType() {
            return allocateItemType;
        }

        public String getAllotItemNo() {
            return allotItemNo;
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

        public String getIsYJH() {
            return isYJH;
        }

        public String getNegativeSaleContent() {
            return negativeSaleContent;
        }

        public String getNegativeSaleRemind() {
            return negativeSaleRemind;
        }

        public String getOrderItemNo() {
            return orderItemNo;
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

        public String getVolume() {
            return volume;
        }

        public String getWeight() {
            return weight;
        }

        public String getwPoint() {
            return wPoint;
        }

        public String getwPointName() {
            return wPointName;
        }

        public void setAllocateItemType(String allocateItemType) {
            this.allocateItemType = allocateItemType;
        }

        public void setAllotItemNo(String allotItemNo) {
            this.allotItemNo = allotItemNo;
        }

        public void setAllotNum(String allotNum) {
            this.allotNum = allotNum;
        }

        public void setCloudSellInventory(String cloudSellInventory) {
            this.cloudSellInventory = cloudSellInventory;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setEstimateFreight(String estimateFreight) {
            this.estimateFreight = estimateFreight;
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

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
        }

        public void setSizeAttribute(String sizeAttribute) {
            this.sizeAttribute = sizeAttribute;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setwPoint(String wPoint) {
            this.wPoint = wPoint;
        }

        public void setwPointName(String wPointName) {
            this.wPointName = wPointName;
        }

        /**
         * Always 0, the counterpart of the group's 1, so goods items and group items report
         * different view types.
         */
        @Override
        public int obtainItemViewType() {
            return 0;
        }
    }
}
