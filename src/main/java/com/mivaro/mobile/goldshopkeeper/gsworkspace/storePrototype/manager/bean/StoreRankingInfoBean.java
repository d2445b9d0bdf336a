/*
 * Carries one store's score summary. The outer bean holds a single Data with eight text fields,
 * and each field is both public and exposed through a getter and setter. Data is an inner,
 * non-static class, so creating one directly needs an enclosing StoreRankingInfoBean instance.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;

public class StoreRankingInfoBean extends BaseRespBean implements Serializable {

    /**
     * Public as well as behind getData and setData; null until set.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data implements Serializable {

        /**
         * Scores and rank are kept as text, so comparing or sorting them as numbers needs parsing
         * first, and a missing value is null.
         */
        public String pitContentScore;
        public String sampleScore;
        public String sampleValidScore;
        public String storeCode;
        public String storeName;
        public String storeRegionRank;
        public String storeWholeScore;
        /**
         * Timestamp held as an unparsed string.
         */
        public String updateTime;

        public String getPitContentScore() {
            return pitContentScore;
        }

        public String getSampleScore() {
            return sampleScore;
        }

        public String getSampleValidScore() {
            return sampleValidScore;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreRegionRank() {
            return storeRegionRank;
        }

        public String getStoreWholeScore() {
            return storeWholeScore;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setPitContentScore(String pitContentScore) {
            this.pitContentScore = pitContentScore;
        }

        public void setSampleScore(String sampleScore) {
            this.sampleScore = sampleScore;
        }

        public void setSampleValidScore(String sampleValidScore) {
            this.sampleValidScore = sampleValidScore;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setStoreRegionRank(String storeRegionRank) {
            this.storeRegionRank = storeRegionRank;
        }

        public void setStoreWholeScore(String storeWholeScore) {
            this.storeWholeScore = storeWholeScore;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
