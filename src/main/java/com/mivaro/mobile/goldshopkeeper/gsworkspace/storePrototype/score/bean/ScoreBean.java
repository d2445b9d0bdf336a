/*
 * Models a store score response. It extends BaseRespBean, adds store-wide figures such as name,
 * region rank, whole score and update time, and carries a list of per-indicator entries of the
 * nested IndicatorInfoListDTO type. Each entry follows the same pattern at indicator level, with
 * its own grade, score, ratio and an int score level. Nearly every figure is kept as a String, so
 * callers parse numbers themselves; only the two level fields are ints.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ScoreBean extends BaseRespBean {

    private String sampleStoreCount;
    private String storeName;
    private String storeRegionRank;
    /**
     * An int, so it is 0 when never set, and a real level of 0 looks the same.
     */
    private int storeScoreLevel;
    private String storeWholeScore;
    private String updateTime;
    /**
     * Null until setIndicatorInfoList is called, so callers iterating it must check for null
     * first.
     */
    private List<IndicatorInfoListDTO> indicatorInfoList;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<IndicatorInfoListDTO> getIndicatorInfoList() {
        return indicatorInfoList;
    }

    public String getSampleStoreCount() {
        return sampleStoreCount;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreRegionRank() {
        return storeRegionRank;
    }

    public int getStoreScoreLevel() {
        return storeScoreLevel;
    }

    public String getStoreWholeScore() {
        return storeWholeScore;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Keeps the caller's list reference as is; later changes to that list are visible here.
     */
    public void setIndicatorInfoList(List<IndicatorInfoListDTO> indicatorInfoList) {
        this.indicatorInfoList = indicatorInfoList;
    }

    public void setSampleStoreCount(String sampleStoreCount) {
        this.sampleStoreCount = sampleStoreCount;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreRegionRank(String storeRegionRank) {
        this.storeRegionRank = storeRegionRank;
    }

    public void setStoreScoreLevel(int storeScoreLevel) {
        this.storeScoreLevel = storeScoreLevel;
    }

    public void setStoreWholeScore(String storeWholeScore) {
        this.storeWholeScore = storeWholeScore;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Static, so an entry can be created without an enclosing ScoreBean instance.
     */
    public static class IndicatorInfoListDTO {

        private String indicatorGrade;
        private String indicatorName;
        private String indicatorReachRate;
        private String indicatorScore;
        private String indicatorScoreRatio;
        private String indicatorType;
        /**
         * Like storeScoreLevel, an int that defaults to 0 when unset.
         */
        private int scoreLevel;

        public String getIndicatorGrade() {
            return indicatorGrade;
        }

        public String getIndicatorName() {
            return indicatorName;
        }

        public String getIndicatorReachRate() {
            return indicatorReachRate;
        }

        public String getIndicatorScore() {
            return indicatorScore;
        }

        public String getIndicatorScoreRatio() {
            return indicatorScoreRatio;
        }

        public String getIndicatorType() {
            return indicatorType;
        }

        public int getScoreLevel() {
            return scoreLevel;
        }

        public void setIndicatorGrade(String indicatorGrade) {
            this.indicatorGrade = indicatorGrade;
        }

        public void setIndicatorName(String indicatorName) {
            this.indicatorName = indicatorName;
        }

        public void setIndicatorReachRate(String indicatorReachRate) {
            this.indicatorReachRate = indicatorReachRate;
        }

        public void setIndicatorScore(String indicatorScore) {
            this.indicatorScore = indicatorScore;
        }

        public void setIndicatorScoreRatio(String indicatorScoreRatio) {
            this.indicatorScoreRatio = indicatorScoreRatio;
        }

        public void setIndicatorType(String indicatorType) {
            this.indicatorType = indicatorType;
        }

        public void setScoreLevel(int scoreLevel) {
            this.scoreLevel = scoreLevel;
        }
    }
}
