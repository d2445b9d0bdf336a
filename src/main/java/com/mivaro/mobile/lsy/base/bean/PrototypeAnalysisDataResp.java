/*
 * Response that adds a DataBean payload to the BaseRespBean fields. The payload holds a store's
 * name, regional rank, overall score and update time, plus one IndicatorInfoVO with grade, name,
 * reach rate, score, score ratio, type and level. Every value is a String and nothing here parses
 * or checks it, so callers must convert ranks, scores and times themselves. Unlike the Parcelable
 * beans, none of these classes implements Parcelable or Serializable.
 */
package com.mivaro.mobile.lsy.base.bean;

public class PrototypeAnalysisDataResp extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so Gson and callers can create it without an enclosing response.
     */
    public static class DataBean {

        /**
         * A single indicator object, not a list; it is null when the response omits it.
         */
        private IndicatorInfoVO indicatorInfoVO;


        private String storeName;
        private String storeRegionRank;
        private String storeWholeScore;
        /**
         * Kept as the raw string from the response; no date parsing happens here.
         */
        private String updateTime;

        public IndicatorInfoVO getIndicatorInfoVO() {
            return indicatorInfoVO;
        }

        public void setIndicatorInfoVO(IndicatorInfoVO indicatorInfoVO) {
            this.indicatorInfoVO = indicatorInfoVO;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreRegionRank() {
            return storeRegionRank;
        }

        public void setStoreRegionRank(String storeRegionRank) {
            this.storeRegionRank = storeRegionRank;
        }

        public String getStoreWholeScore() {
            return storeWholeScore;
        }

        public void setStoreWholeScore(String storeWholeScore) {
            this.storeWholeScore = storeWholeScore;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * IndicatorInfoVO is declared without static, so each instance belongs to an enclosing
         * DataBean, and code outside must create one as dataBean.new IndicatorInfoVO().
         */
        public class IndicatorInfoVO {
            private String indicatorGrade;
            private String indicatorName;
            /**
             * The reach rate and the score values below are plain strings, so any percent sign or
             * decimal format is passed through unchanged.
             */
            private String indicatorReachRate;
            private String indicatorScore;
            private String indicatorScoreRatio;
            private String indicatorType;
            private String scoreLevel;

            public String getIndicatorGrade() {
                return indicatorGrade;
            }

            public void setIndicatorGrade(String indicatorGrade) {
                this.indicatorGrade = indicatorGrade;
            }

            public String getIndicatorName() {
                return indicatorName;
            }

            public void setIndicatorName(String indicatorName) {
                this.indicatorName = indicatorName;
            }

            public String getIndicatorReachRate() {
                return indicatorReachRate;
            }

            public void setIndicatorReachRate(String indicatorReachRate) {
                this.indicatorReachRate = indicatorReachRate;
            }

            public String getIndicatorScore() {
                return indicatorScore;
            }

            public void setIndicatorScore(String indicatorScore) {
                this.indicatorScore = indicatorScore;
            }

            public String getIndicatorScoreRatio() {
                return indicatorScoreRatio;
            }

            public void setIndicatorScoreRatio(String indicatorScoreRatio) {
                this.indicatorScoreRatio = indicatorScoreRatio;
            }

            public String getIndicatorType() {
                return indicatorType;
            }

            public void setIndicatorType(String indicatorType) {
                this.indicatorType = indicatorType;
            }

            public String getScoreLevel() {
                return scoreLevel;
            }

            public void setScoreLevel(String scoreLevel) {
                this.scoreLevel = scoreLevel;
            }
        }
    }
}
