package com.prirara.utils;

/**
 * Receives one sample from {@link TrafficStatistic} per period.
 */
public interface ITrafficStatsTask {
    /**
     * @param timestamp uptime in milliseconds when the sample was taken
     * @param bytes     the upload rate measured over the last period, in bits per second
     */
    void trafficStats(long timestamp, long bytes);
}
