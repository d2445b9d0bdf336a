/*
 * A Button that counts down once per second. start() seeds remainingSeconds from the configured
 * total and posts tickRunnable. Each run of tickRunnable repaints the label, keeps the button
 * disabled and reposts itself after 1000 ms until the count reaches zero. It then restores the
 * re-get label, re-enables the button and notifies the listener. stop() cancels pending ticks and
 * restores the enabled state at once. Both listener callbacks receive the frequency value set by
 * the caller.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import com.mivaro.mobile.ebuy.member.R;

public class CountDownTime extends Button {
    private int totalTime = 0;
    private int remainingSeconds;
    /**
     * Created with the constructing thread's looper; every tick is posted here, so stop() can
     * cancel them all through this handler.
     */
    private Handler handler = new Handler();
    private CountDownListener countDownListener;
    private int frequency = 1;

    public interface CountDownListener {

        void onCountDownTick(int frequency);

        void onCountDownFinished(int frequency);
    }

    public CountDownTime(Context context) {
        super(context);
    }

    public CountDownTime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    private int getAgainColor = 0;

    public void setGetAgainColor(int getAgainColor) {
        this.getAgainColor = getAgainColor;
    }

    public void setTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * Example with a total of 90: the first run shows 90, and the run 89 seconds later shows 1 and
     * decrements to 0. The next run, about 90 seconds after start, takes the finish branch.
     */
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (remainingSeconds == 0) {
                setText(getResources().getString(R.string.login_reget_checkcode));
                setEnabled(true);
                if (getAgainColor != 0) {
                    setTextColor(getResources().getColorStateList(getAgainColor));
                } else {
                    setTextColor(getResources().getColorStateList(R.color.color_FF5500));
                }
                if (countDownListener != null) {
                    countDownListener.onCountDownFinished(frequency);
                }
            } else {
                setText(getResources().getString(R.string.login_second_count_time, remainingSeconds));
                if (countDownListener != null) {
                    // Fires once, on the run where 20 seconds have elapsed (remaining 70 when the
                    // total is 90). It never fires if the total is 20 or less.
                    if (totalTime - remainingSeconds == 20) {
                        countDownListener.onCountDownTick(frequency);
                    }
                }
                remainingSeconds--;
                setEnabled(false);
                setTextColor(getResources().getColorStateList(R.color.color_CCCCCC));
                handler.postDelayed(this, 1000);
            }

        }

    };

    public void start() {
        // A total of zero, which is also the unset default, falls back to 90 seconds.
        if (totalTime == 0) {
            totalTime = 90;
        }
        remainingSeconds = totalTime;
        handler.post(tickRunnable);
    }

    public void stop() {
        // The null token removes every pending tickRunnable post, so no later tick re-disables the
        // button.
        handler.removeCallbacksAndMessages(null);
        setText(getResources().getString(R.string.login_reget_checkcode));
        setEnabled(true);
        if (getAgainColor != 0) {
            setTextColor(getResources().getColorStateList(getAgainColor));
        } else {
            setTextColor(getResources().getColorStateList(R.color.pub_login_color_twenty_one));
        }
    }
}
