package com.mivaro.oneplayer.commonutils.snstatistics;

import java.util.Map;

public interface StatsCallback {
    void onStatisticInfo(Map<String, String> statsInfo1, Map<String, String> statsInfo2, int liveBackState);
}
