package com.mivaro.statistics.monitor;

import com.mivaro.statistics.model.FrameMessage;

/**
 * Progress of the block monitor's stack capture.
 */
final class AdrState {

    /** The 5 s stack capture of the current block has ended. */
    static volatile boolean stackCaptured;

    /** A DelayedTask is waiting. */
    static volatile boolean delayedTaskPosted;

    /** A block that ended while its stacks were still being captured. */
    static volatile FrameMessage pendingFrame;

    private AdrState() {
    }
}
