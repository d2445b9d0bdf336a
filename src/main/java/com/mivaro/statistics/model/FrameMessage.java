package com.mivaro.statistics.model;

import com.mivaro.statistics.StatisticsProcessor;
import com.mivaro.statistics.monitor.AdrMonitor;

import java.util.Map;

/**
 * One main-thread block: how long it took, the frames it cost and the stacks sampled during it.
 * Running it records the block and tells the monitor's listeners.
 */
public class FrameMessage implements Runnable {

    private final long elapsed;
    private final int frames;
    private final String stacks;

    public FrameMessage(long elapsed, int frames, Map<String, String> units) {
        this.elapsed = elapsed;
        this.frames = frames;
        StringBuilder sb = new StringBuilder();
        for (String stack : units.values()) {
            sb.append(stack).append('\n');
        }
        this.stacks = sb.toString();
    }

    @Override
    public void run() {
        StatisticsProcessor.record("adr.block", elapsed, frames, stacks);
        synchronized (AdrMonitor.listeners) {
            for (MonitorListener listener : AdrMonitor.listeners) {
                listener.onBlock(elapsed, frames, stacks);
            }
        }
    }
}
