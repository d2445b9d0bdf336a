package com.mivaro.oneplayer.commonutils.snstatistics;

import java.util.LinkedHashMap;
import java.util.Map;

/** Start-up timing of one play (ad part), reported with the first key frame. */
public class SNStatsStartPlayParams {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void setPlayADType(int type) {
        values.put("playADType", String.valueOf(type));
    }

    public void setSdk_downloadAdConsuming(long ms) {
        values.put("sdk_downloadAdConsuming", String.valueOf(ms));
    }

    /** Ad request time and the time merged after it, in ms. */
    public void setMerge_asConsuming(long requestMs, long mergeMs) {
        values.put("merge_asConsuming", String.valueOf(requestMs + mergeMs));
    }

    public void resetData() {
        values.clear();
    }

    @Override
    public String toString() {
        return "SNStatsStartPlayParams" + values;
    }
}
