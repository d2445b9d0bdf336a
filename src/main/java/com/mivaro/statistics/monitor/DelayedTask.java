package com.mivaro.statistics.monitor;

import com.mivaro.statistics.model.FrameMessage;

/**
 * Reports a block that was held back while its stacks were captured, and re-arms the capture.
 */
final class DelayedTask implements Runnable {

    @Override
    public void run() {
        AdrState.stackCaptured = false;
        FrameMessage frame = AdrState.pendingFrame;
        AdrState.pendingFrame = null;
        if (frame != null) {
            frame.run();
        }
    }
}
