package com.mivaro.mobile.ebuy.snsdk.statistics;

/**
 * Holds the statistics hooks the application registers; the SDK's connection and web view
 * helpers go through them.
 */
public final class SNStatistics {

    private static final SNStatistics INSTANCE = new SNStatistics();

    private volatile SNStatisticsInterface statistics;

    private SNStatistics() {
    }

    public static SNStatistics getInstance() {
        return INSTANCE;
    }

    public void setSNStatistics(SNStatisticsInterface statistics) {
        this.statistics = statistics;
    }

    /** The registered hooks, or null. */
    SNStatisticsInterface getSNStatistics() {
        return statistics;
    }
}
