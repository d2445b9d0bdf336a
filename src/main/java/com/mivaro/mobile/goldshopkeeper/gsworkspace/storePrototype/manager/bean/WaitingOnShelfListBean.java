/*
 * Carries one page of items waiting to be shelved. The outer bean holds one WaitingOnShelfData,
 * which holds the item list plus int page totals, and each WaitingOnShelf entry is nine text
 * fields. Both nested classes are static and Serializable.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * 流转商品（待上架）
 */
public class WaitingOnShelfListBean extends BaseRespBean implements Serializable{

    /**
     * Pinned serialization identity; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1120007979031056351L;
    /**
     * The field is named data, but its accessors are getWaitingOnShelfData and
     * setWaitingOnShelfData, so under JavaBeans naming the property is waitingOnShelfData. Code
     * that maps by field name and code that maps by accessor see different names.
     */
    private WaitingOnShelfData data;

    public WaitingOnShelfData getWaitingOnShelfData() {
        return data;
    }

    public void setWaitingOnShelfData(WaitingOnShelfData data) {
        this.data = data;
    }

    public static class WaitingOnShelfData implements Serializable {
        /**
         * May be null or empty regardless of the totals, since nothing keeps them consistent.
         */
        private List<WaitingOnShelf> dataList;
        /**
         * Primitive ints default to 0, so an absent total is read as 0 rather than null.
         */
        private int totalCount;
        private int totalPageCount;

        public List<WaitingOnShelf> getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<WaitingOnShelf> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }


    /**
     * Every value, including inventory, price and both times, is stored as text and needs parsing
     * by the caller.
     */
    public static class WaitingOnShelf implements Serializable {
        private String cloudInventory;
        private String cmmdtyName;
        private String imageUrl;
        private String lastOnShelfTime;
        private String purchaseAuth;
        private String purchasePrice;
        private String snCmmdtyCode;
        private String tag;
        /**
         * Declared after tag, but its accessors sit between the price and code accessors; the
         * order of declarations has no effect on behavior.
         */
        private String purchaseTime;

        public String getCloudInventory() {
            return cloudInventory;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLastOnShelfTime() {
            return lastOnShelfTime;
        }

        public String getPurchaseAuth() {
            return purchaseAuth;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public String getTag() {
            return tag;
        }

        public void setCloudInventory(String cloudInventory) {
            this.cloudInventory = cloudInventory;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLastOnShelfTime(String lastOnShelfTime) {
            this.lastOnShelfTime = lastOnShelfTime;
        }

        public void setPurchaseAuth(String purchaseAuth) {
            this.purchaseAuth = purchaseAuth;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public void setPurchaseTime(String purchaseTime) {
            this.purchaseTime = purchaseTime;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
