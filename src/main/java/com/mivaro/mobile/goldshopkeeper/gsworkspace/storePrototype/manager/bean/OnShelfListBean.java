/*
 * Carries one page of on-shelf item records. The outer bean holds a single Data, Data holds the
 * item list plus page totals, and each DataList entry is a flat set of twelve text fields. Both
 * nested classes are static and Serializable, so they can be created and serialized without an
 * outer instance.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * 单品管理
 */
public class OnShelfListBean extends BaseRespBean implements Serializable {

    /**
     * Pinned serialization identity; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4547628285226342388L;
    /**
     * Null until set, so readers must check it before reaching the page contents.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Page of DataList items with total counts
     */
    public static class Data implements Serializable {
        /**
         * May be null or empty independently of the counts below, because nothing here keeps the
         * list size in step with totalCount.
         */
        private List<DataList> dataList;
        /**
         * Primitive ints default to 0 when never set, so an absent total reads as 0 and cannot be
         * told apart from a real zero.
         */
        private int totalCount;
        private int totalPageCount;

        public List<DataList> getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataList> dataList) {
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
     * Specific goods information
     */
    public static class DataList implements Serializable {
        /**
         * Inventory, price, dates, day counts and flags are all strings, so numeric or date
         * handling needs parsing by the caller, and missing values arrive as null.
         */
        private String cloudInventory;
        private String cmmdtyName;
        private String imageUrl;
        /**
         * The field, getter and setter share this exact spelling; renaming only one of them breaks
         * the name-based pairing between field and accessors.
         */
        private String inventorylNum;
        private String onShelfDate;
        private String onShelfDay;
        private String purchaseAuth;
        private String purchasePrice;
        private String saleFlag;
        private String sampleId;
        private String snCmmdtyCode;
        private String tag;

        public String getCloudInventory() {
            return cloudInventory;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getInventorylNum() {
            return inventorylNum;
        }

        public String getOnShelfDate() {
            return onShelfDate;
        }

        public String getOnShelfDay() {
            return onShelfDay;
        }

        public String getPurchaseAuth() {
            return purchaseAuth;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public String getSaleFlag() {
            return saleFlag;
        }

        public String getSampleId() {
            return sampleId;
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

        public void setInventorylNum(String inventorylNum) {
            this.inventorylNum = inventorylNum;
        }

        public void setOnShelfDate(String onShelfDate) {
            this.onShelfDate = onShelfDate;
        }

        public void setOnShelfDay(String onShelfDay) {
            this.onShelfDay = onShelfDay;
        }

        public void setPurchaseAuth(String purchaseAuth) {
            this.purchaseAuth = purchaseAuth;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public void setSaleFlag(String saleFlag) {
            this.saleFlag = saleFlag;
        }

        public void setSampleId(String sampleId) {
            this.sampleId = sampleId;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Includes only the data field, whose text comes from its own toString. Data and DataList do
     * not override toString, so the output shows default object identity rather than field values.
     */
    @Override
    public String toString() {
        return "OnShelfBean [data=" + data;
    }


}
