package com.mivaro.statistics.model;

/**
 * Told about each main-thread block the monitor found.
 */
public interface MonitorListener {

    void onBlock(long elapsedMs, int droppedFrames, String stacks);
}
