/*
 * Counts down a number of seconds and rewrites the view's text once a second, replacing a
 * placeholder inside a template string with the remaining time as HH:MM:SS. Callers set the
 * template, the placeholder and the seconds string through the chained setters, then call start. A
 * Timer thread decrements remainingSeconds and builds the text, and a Handler applies that text on
 * the thread that created the view. When the count runs out, the timer is stopped and the listener
 * is posted to the UI thread. stop discards the timer, and start creates a new one on its next
 * run.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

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
import com.mivaro.mobile.pscassistant.order.storeorder.utils.ProductDetailUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时的TextView
 *
 * <note>
 * 需要传入原始字符串和剩余秒数，原始字符串中的占位字符会被替换为剩余时间（时:分:秒），每秒刷新一次
 * </note>
 */
public class CountDownTextView extends AppCompatTextView {

    private static final String TAG = CountDownTextView.class.getSimpleName();
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateText();
        }
    };
    /**
     * String.split in start treats this value as a regular expression.
     */
    private String placeHolder = "HHMMSS";
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Remaining seconds as text; it is parsed only when start runs.
     */
    private String second;
    /**
     * Decremented once per tick on the timer thread and never taken below zero by the countdown.
     */
    private long remainingSeconds;
    private String originString;
    /**
     * 占位文本的前缀
     */
    private String prefix;

    /**
     * 占位文本的后缀
     */
    private String suffix;
    private String formattedTime;
    private CharSequence displayText;
    private CountDownListener listener;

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

    private CharSequence buildTipText() {
        String postedText = prefix + formattedTime + suffix;
        // Passes both the full sentence and the time portion on their own; the result becomes
        // displayText.
        return ProductDetailUtils.getCaigouOrderTip(postedText, formattedTime, getContext());
    }

    /**
     * 格式化时间
     *
     * @param originTime 原始时间
     * @return 先小时，再分钟，最后秒钟
     */
    private String formatTime(long originTime) {
        String timeText, minuteText, hourText;
        long minute, hour, second;
        // For 3725 s: minute is 62 and second is 5, giving "05"; since 62 is at least 60, hour
        // becomes 1 and minute 2, producing "01:02:05". Hours are not capped at two digits, so
        // 360000 s gives "100:00:00".
        if (originTime >= 60) {
            minute = originTime / 60;
            second = originTime % 60;
            if (second > 9) {
                timeText = second + "";
            } else {
                timeText = "0" + second;
            }
            if (minute >= 60) {
                hour = minute / 60;
                minute = minute % 60;
                if (minute > 9) {
                    minuteText = minute + "";
                } else {
                    minuteText = "0" + minute;
                }
                if (hour > 9) {
                    hourText = hour + "";
                } else {
                    hourText = "0" + hour;
                }
            } else {
                hourText = "00";
                if (minute > 9) {
                    minuteText = minute + "";
                } else {
                    minuteText = "0" + minute;
                }
            }
        } else {
            // Under a minute, only the seconds are padded; for example, 7 gives "00:00:07".
            hourText = "00";
            minuteText = "00";
            if (originTime > 9) {
                timeText = originTime + "";
            } else {
                timeText = "0" + originTime;
            }
        }
        return hourText + ":" + minuteText + ":" + timeText;
    }

    private void onCountDownOver() {
        // Posting to the view's queue runs the listener on the UI thread rather than the timer
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                listener.onCountDownOver();
            }
        });
    }

    public String getOriginStringTxt() {
        return originString;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public String getSecond() {
        return second;
    }

    /**
     * 设置倒计时监听器
     *
     * @param listener 倒计时监听器
     * @return 返回当前 对象
     */
    public CountDownTextView setCountDownListener(CountDownListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置 原始字符
     *
     * @param originStringTxt 原始字符串
     * @return 返回当前 对象
     */
    public CountDownTextView setOriginStringTxt(String originStringTxt) {
        originString = originStringTxt;
        return this;
    }

    /**
     * 设置 占位字符，默认为 HHMMSS
     *
     * @param placeHolder 占位字符
     * @return 返回当前 对象
     */
    public CountDownTextView setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
        return this;
    }

    public CountDownTextView setSecond(String second) {
        this.second = second;
        return this;
    }

    public void start() {
        // Nothing starts if the seconds string is empty, unparseable or zero, because a failed
        // parse leaves remainingSeconds at 0.
        if (TextUtils.isEmpty(second)) {
            return;
        }
        remainingSeconds = 0;
        try {
            remainingSeconds = Long.parseLong(second);
        } catch (NumberFormatException e) {
            SuningLog.e(TAG, "start: " + e);
        }
        if (remainingSeconds == 0) {
            return;
        }
        // The template must split into exactly two parts. "Pay in HHMMSS or cancel" gives "Pay in
        // " and " or cancel". A template that ends with the placeholder yields one part, because
        // split drops trailing empty strings, so no countdown starts.
        String[] splitStrings = originString.split(placeHolder);
        if (splitStrings.length != 2) {
            return;
        }
        prefix = splitStrings[0];
        suffix = splitStrings[1];
        // stop sets the timer to null, so a fresh timer is created here when needed.
        if (timer == null) {
            timer = new ShadowTimer("\u200bcom.suning.mobile.pscassistant.order.storeorder.custom.CountDownTextView");
        }
        // Cancelling the old task and clearing queued messages lets start be called again to
        // restart, without two tasks writing the text.
        if (timerTask != null) {
            timerTask.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // A negative parsed value goes straight to stop and the listener on the first
                // tick.
                if (remainingSeconds > 0) {
                    remainingSeconds--;
                    formattedTime = formatTime(remainingSeconds);
                    displayText = buildTipText();
                    handler.sendEmptyMessage(0);
                } else {
                    stop();
                    if (listener != null) {
                        onCountDownOver();
                    }
                }
            }
        };
        // The first tick runs at once, so the text shows one second less right away. With "3", the
        // ticks show 00:00:02, 00:00:01 and 00:00:00, and the fourth tick stops the timer and
        // notifies.
        timer.schedule(timerTask, 0, 1000);
    }

    public void stop() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
            // 已取消的Timer不能再调度，下次start时重新创建
            timer = null;
        }
        // Drops any text update still queued, so no older time replaces the text after stopping.
        handler.removeCallbacksAndMessages(null);
    }

    public interface CountDownListener {
        void onCountDownOver();
    }

}
