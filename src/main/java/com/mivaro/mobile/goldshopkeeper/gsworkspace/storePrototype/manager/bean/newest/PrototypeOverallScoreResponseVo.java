/*
 * Reply wrapper for a store's overall prototype score. Its one data object holds the store name,
 * score level, whole score, update time, regional rank and sample store count, plus a list of
 * per-indicator entries. Scores, ratios, reach rates and the rank are kept as strings, so any
 * number parsing is left to the caller.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest;

import java.io.Serializable;
import java.util.List;

public class PrototypeOverallScoreResponseVo implements Serializable {
    public String code;

    public String msg;

    public DataDTO data;

    public static class DataDTO implements Serializable {
        public String storeName;

        public Integer storeScoreLevel;

        public String storeWholeScore;

        public String updateTime;

        public String storeRegionRank;

        public Integer sampleStoreCount;

        public List<IndicatorInfoListDTO> indicatorInfoList;

        public static class IndicatorInfoListDTO implements Serializable {
            public String indicatorType;

            public String indicatorName;

            public Integer scoreLevel;

            public String indicatorScore;

            public String indicatorScoreRatio;

            public String indicatorReachRate;

            public String indicatorGrade;
        }
    }
}
