package com.mivaro.oneplayer.utils.playerkernel.sdk;

/** Buffering strategy of one play. */
public class StrategyOptionsBean {
    public int standardDataCacheTimeMs;
    public int bufferingEndCacheTimeMs;
    public float dynamicPlayRate;
    public int maxDataCacheTimeMs;
}
