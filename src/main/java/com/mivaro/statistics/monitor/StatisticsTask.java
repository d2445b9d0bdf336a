package com.mivaro.statistics.monitor;

import com.mivaro.statistics.StatisticsProcessor;

/**
 * Records the stacks captured during a long block.
 */
final class StatisticsTask implements Runnable {

    private final String stacks;

    StatisticsTask(String stacks) {
        this.stacks = stacks;
    }

    @Override
    public void run() {
        StatisticsProcessor.record("adr.stacks", stacks);
    }
}
