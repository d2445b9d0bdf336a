/*
 * A TextView that shows a countdown in milliseconds. start creates a CountdownTimer whose ticks go
 * to updateShow, which records the remaining time, fires an optional throttled interval callback
 * and asks a caller-supplied CountdownDescObtainer for the text. When the timer finishes, the view
 * shows the zero text and reports the end to its listener. Detaching from the window stops the
 * timer.
 */
package com.mivaro.mobile.lsy.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.base.util.CountdownTimer;

/**
 * ClassName: CountdownTextView
 * Description: 有倒计时器的TextView
 */
public class CountdownTextView extends AppCompatTextView {

    private long countDownInterval = 1000;
    private CountdownTimer mCustomCountDownTimer;
    private OnCountdownListener mOnCountdownListener;
    /**
     * Remaining milliseconds from the latest tick, returned by getRemainTime.
     */
    private long mRemainTime;
    private long mInterval;
    /**
     * Remaining time at the last interval callback; 0 means no reference has been taken yet in the
     * current run.
     */
    private long mPreviousIntervalCallbackTime;

    public CountdownTextView(Context context) {
        this(context, null);
    }

    /**
     * Shows the formatter's text for zero time, or blank text when no formatter is set.
     */
    public void allShowZero() {
        if (countdownDescObtainer != null) {
            setText(countdownDescObtainer.obtainCountdownFullDesc(0));
        } else {
            setText("");
        }
    }

    public long getRemainTime() {
        return mRemainTime;
    }

    /**
     * A positive time restarts the countdown from that value; zero or less stops it and shows
     * zero, without calling onCountdownOver.
     */
    public void notifyTime(long time) {
        if (time > 0) {
            start(time);
        } else {
            stop();
            allShowZero();
        }
    }

    public interface OnCountdownListener {
        void onInterval(CountdownTextView countdownTextView, long millisUntilFinished);

        void onCountdownOver(CountdownTextView countdownTextView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here keeps the timer from updating a view that has left the window.
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }

    public void pause() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.pause();
        }
    }

    public void restart() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.restart();
        }
    }

    /**
     * interval is in milliseconds; 0 or less turns off onInterval, while onCountdownOver is still
     * delivered.
     */
    public void setOnCountdownListener(long interval, OnCountdownListener countDownListener) {
        this.mInterval = interval;
        mOnCountdownListener = countDownListener;
    }

    public void start(long timeMillisInFuture) {
        start(timeMillisInFuture, 1000);
    }

    public void start(long timeMillisInFuture, long countDownInterval) {
        // For a non-positive time nothing changes, and a timer already running keeps running.
        if (timeMillisInFuture <= 0) {
            return;
        }
        // Reset so interval counting restarts from the first tick of this run.
        mPreviousIntervalCallbackTime = 0;
        // The old timer is stopped before it is replaced, so it stops driving the text.
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
        }
        this.countDownInterval = countDownInterval;
        mCustomCountDownTimer = new CountdownTimer(timeMillisInFuture, countDownInterval) {
            @Override
            public void onFinish() {
                allShowZero();
                if (mOnCountdownListener != null) {
                    mOnCountdownListener.onCountdownOver(CountdownTextView.this);
                }
            }

            @Override
            public void onTick(final long millisUntilFinished) {
                updateShow(millisUntilFinished);
            }
        };
        mCustomCountDownTimer.start();
    }

    public void stop() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }
    }

    public void updateShow(long millis) {
        mRemainTime = millis;
        // The first tick only records a reference; a later tick fires onInterval once at least
        // mInterval has passed. With mInterval 5000 and ticks at 60000 down to 55000 ms, 60000
        // becomes the reference, and 55000 fires because 55000 + 5000 <= 60000, then becomes the
        // new reference.
        if (mInterval > 0 && mOnCountdownListener != null) {
            if (mPreviousIntervalCallbackTime == 0) {
                mPreviousIntervalCallbackTime = millis;
            } else if (millis + mInterval <= mPreviousIntervalCallbackTime) {
                mPreviousIntervalCallbackTime = millis;
                mOnCountdownListener.onInterval(this, millis);
            }
        }
        if (countdownDescObtainer != null) {
            setText(countdownDescObtainer.obtainCountdownFullDesc(mRemainTime));
        } else {
            setText("");
        }
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private CountdownDescObtainer countdownDescObtainer;
    private boolean isHideTimeBackground;

    public void setCountdownDescObtainer(CountdownDescObtainer countdownDescObtainer) {
        this.countdownDescObtainer = countdownDescObtainer;
    }

    public interface CountdownDescObtainer {
        SpannableStringBuilder obtainCountdownFullDesc(long remainTime);
    }
}
