/*
 * A Handler that counts down by posting itself delayed messages and calls onFinish once when the
 * count runs past zero. start resets the count and posts the first tick. cancel removes any
 * pending tick and flags in-flight ones to be ignored. Ticks run on the Looper the Handler was
 * created on.
 */
package com.mivaro.payment.dialog;

import android.os.Handler;
import android.os.Message;

/**
 * 按 delayMillis 间隔倒计时，计数结束后回调 onFinish
 */
public class ScanQrStateTimer extends Handler {
    private final int MSG = 0;
    private int mCounterDown;
    private final int nCounterDown;
    /**
     * isRunning becomes true only at the first tick, so it reads false during the first delay
     * after start.
     */
    private volatile boolean isRunning;
    private volatile boolean mCancelled;
    private long delayMillis = 1000L;

    public interface CountDownListener {
        void onFinish();
    }

    private CountDownListener mCountDownRefreshListener;

    public ScanQrStateTimer(int nCounterDown) {
        mCounterDown = nCounterDown;
        this.nCounterDown = nCounterDown;
    }

    public void cancel() {
        mCancelled = true;
        isRunning = false;
        removeMessages(MSG);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == MSG) {
            // A tick already dispatched before cancel still arrives here and is dropped.
            if (mCancelled) {
                isRunning = false;
                return;
            }
            isRunning = true;
            mCounterDown--;
            // With a count of 2, ticks go 2→1→0→-1 and onFinish fires on the third, after 3 ×
            // delayMillis. The listener must be set before that tick.
            if (mCounterDown < 0) {
                isRunning = false;
                mCountDownRefreshListener.onFinish();
                return;
            }
            sendMessageDelayed(obtainMessage(MSG), delayMillis);
        }
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setCountDownListener(CountDownListener l) {
        this.mCountDownRefreshListener = l;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public synchronized void start() {
        mCancelled = false;
        // The count is reset so every run lasts its full length, even after a cancelled run.
        mCounterDown = nCounterDown;
        sendMessageDelayed(obtainMessage(MSG), delayMillis);
    }
}
