package com.mivaro.newpos.utils;

/**
 * Count-down with a tick every countDownInterval ms until millisInFuture has passed.
 */
public abstract class CountDownTimer extends android.os.CountDownTimer {

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
