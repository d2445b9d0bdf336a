/*
 * A TextView that counts down from a number of seconds and shows the time as HH:MM:SS in place of
 * a placeholder inside a template string. The caller sets the template, the placeholder and the
 * seconds, then calls start. Every second a Timer task on a background thread decrements
 * remainingSeconds, builds displayText and messages the handler, which applies the text on the
 * view's thread. At a tick where the count is already zero, the task stops the timer and posts the
 * listener callback to the view. stop cancels the timer and task and drops pending messages, and
 * start calls it first, so a restart doesn't leave two timers running.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownTextView extends AppCompatTextView {

    private String originStringTxt;
    private String placeHolder = "HHMMSS";
    private long remainingSeconds;
    private String second;
    private Timer timer;
    private TimerTask timerTask;
    private String timeText;
    private String prefix;
    private String suffix;
    private CharSequence displayText;
    private CountDownListener listener;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateText();
        }
    };

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void updateText() {
        setText(displayText);
    }

    private CharSequence buildText() {
        return new StringBuilder().append(prefix).append(timeText).append(suffix);
    }

    private String formatTime(long seconds) {
        // seconds
        long sec;
        String ss;
        // minutes
        long min;
        String mm;
        // hours
        long hh;
        String hhString;
        // Example: 3664 seconds gives sec 4 and min 61; since 61 is at least 60, hh becomes 1 and
        // min becomes 1, giving 01:01:04. Hours have no upper limit, so 100 hours or more prints
        // three digits.
        if (seconds >= 60) {
            sec = seconds % 60;
            ss = sec > 9 ? "" + sec : "0" + sec;
            min = seconds / 60;
            if (min >= 60) {
                hh = min / 60;
                min %= 60;
                mm = min > 9 ? "" + min : "0" + min;
                hhString = hh > 9 ? "" + hh : "0" + hh;
            } else {
                hhString = "00";
                mm = min > 9 ? "" + min : "0" + min;
            }
        } else {
            hhString = "00";
            mm = "00";
            ss = seconds > 9 ? "" + seconds : "0" + seconds;
        }
        return new StringBuilder().append(hhString).append(":").append(mm).append(":").append(ss).toString();
    }

    public String getOriginStringTxt() {
        return originStringTxt;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public String getSecond() {
        return second;
    }

    public CountDownTextView setCountDownListener(CountDownListener listener) {
        this.listener = listener;
        return this;
    }

    public CountDownTextView setOriginStringTxt(String originStringTxt) {
        this.originStringTxt = originStringTxt;
        return this;
    }

    public CountDownTextView setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
        return this;
    }

    public CountDownTextView setSecond(String second) {
        this.second = second;
        return this;
    }

    public void start() {
        if (TextUtils.isEmpty(second)) {
            return;
        }
        // Reset first, so a parse failure leaves 0 and the zero check below returns without
        // starting.
        remainingSeconds = 0l;
        try {
            remainingSeconds = Long.parseLong(this.second);
        } catch (NumberFormatException e) {
            SuningLog.e(TAG, "start: " + e);
        }
        if (remainingSeconds == 0) {
            return;
        }
        // split takes a regular expression and drops trailing empty parts, so the template needs
        // the placeholder once with text after it. "Pay in HHMMSS now" gives prefix "Pay in " and
        // suffix " now", but a template ending in the placeholder yields one part, and start
        // returns.
        String[] split = originStringTxt.split(placeHolder);
        if (split.length != 2) {
            return;
        }
        prefix = split[0];
        suffix = split[1];
        // stop nulls timerTask and timer, so the checks below always build fresh ones; a cancelled
        // Timer cannot be scheduled again.
        stop();
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The first run is immediate, so the first text shown is already one second
                    // lower: starting from 3 shows 00:00:02, then 00:00:01, then 00:00:00, and the
                    // next tick ends the countdown.
                    if (remainingSeconds > 0) {
                        remainingSeconds--;
                        timeText = formatTime(remainingSeconds);
                        displayText = buildText();
                        handler.sendEmptyMessage(0);
                    } else {
                        stop();
                        if (listener != null) {
                            onCountDownOver();
                        }
                    }
                }
            };
        }
        if (timer == null) {
            timer = new ShadowTimer("\u200bcom.suning.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.CountDownTextView");
        }
        timer.schedule(timerTask, 0, 1000);
    }

    private void onCountDownOver() {
        this.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the view's thread through post, not on the timer thread.
                listener.onCountDownOver();
            }
        });
    }

    public void stop() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops queued updates, so a tick already sent cannot overwrite the text after stop.
        handler.removeCallbacksAndMessages(null);
    }

    public interface CountDownListener {
        void onCountDownOver();
    }

    private static final String TAG = CountDownTextView.class.getSimpleName();

}
