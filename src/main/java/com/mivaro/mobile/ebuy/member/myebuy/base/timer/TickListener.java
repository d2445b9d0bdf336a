package com.mivaro.mobile.ebuy.member.myebuy.base.timer;

/**
 * Listen for tick events being emitted from an {@link ActivityCountdownTimer}
 * 
 *
 */
@FunctionalInterface
public interface TickListener {
    /**
     * currentTime is the timer's clock in milliseconds: its start time plus the real time elapsed
     * since then.
     */
    void onTick(long currentTime);
}
