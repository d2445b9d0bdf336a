/*
 * Sums, in milliseconds, the wall-clock time spent while the playing or buffering flag is set,
 * driven by player state callbacks. Each handled state change folds the elapsed time since
 * markTime into liveDelay before moving the mark, and getLiveDelay does the same on read. As a
 * result, a mid-play reading is current and is not counted twice.
 */
package com.mivaro.oneplayer.control.control.own.utils;

import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;

/**
 * Description： 直播流延时统计工具
 */
public class LiveDelayTimeStat extends IPlayerCallBack.SimpleIPlayerCallBack {
    private int liveDelay = 0;
    private long markTime;
    private boolean isPlaying;
    private boolean isBuffering;

    /**
     * Compound assignment narrows the long sum to int.
     */
    private void accumulateDelay() {
        liveDelay += System.currentTimeMillis() - markTime;
    }

    /**
     * Example: state 5 at 1000 ms and a call at 3500 ms add 2500 and move the mark to 3500, so the
     * next call starts counting from there.
     */
    public int getLiveDelay() {
        if (isPlaying || isBuffering) {
            accumulateDelay();
            markTime = System.currentTimeMillis();
        }
        return liveDelay;
    }

    @Override
    public void onStateChange(int state) {
        switch (state){
            case 7:
                reset();
                break;
            case 5:
                if (isPlaying || isBuffering){
                    accumulateDelay();
                }
                markTime = System.currentTimeMillis();
                isPlaying = true;
                break;
            case 4:
                if (isPlaying){
                    accumulateDelay();
                    markTime = System.currentTimeMillis();
                }
                isPlaying = false;
                break;
            case 8:
                if (isPlaying){
                    accumulateDelay();
                }
                markTime = System.currentTimeMillis();
                isBuffering = true;
                break;
            case 9:
                if (isPlaying || isBuffering){
                    accumulateDelay();
                }
                markTime = System.currentTimeMillis();
                isBuffering = false;
                break;
        }
    }

    /**
     * markTime is left stale, but with both flags false nothing accumulates until a state 5, 8 or
     * 9 sets a fresh mark.
     */
    public void reset() {
        liveDelay = 0;
        isPlaying = false;
        isBuffering = false;
    }

    public void setLiveDelay(int liveDelay) {
        this.liveDelay = liveDelay;
    }
}
