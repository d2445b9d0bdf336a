/*
 * A TextView that counts down whole seconds. start builds a TimerTask and schedules it once per
 * second on a daemon thread pool. Each run lowers the shared volatile second field and messages a
 * Handler, which redraws the text through the caller's CountdownDescObtainer. Once second is 0,
 * the next run stops the schedule and posts onCountdownOver to the view's thread. The setters come
 * before start; detaching stops the countdown and shuts the pool down, and reattaching resumes it
 * minus the time spent away.
 */
package com.mivaro.mobile.lsy.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

public class CountdownTimerTextView extends AppCompatTextView {

    private static final int DELAY_INTEVAL = 1000;
    public static final String DEFAULT_PLACE_HOLDER = "HHMMSS";
    private static final String TAG = CountdownTimerTextView.class.getSimpleName();
    /**
     * Seconds left; volatile because a pool thread writes it while the UI thread reads it to
     * redraw.
     */
    private volatile long second;

    //计时器任务适用于应用程序稍后运行一次或定期运行
    private TimerTask mTimerTask;

    private String beforeTxt;

    private String afterTxt;

    private String telNumber;

    private CountdownDescObtainer countdownDescObtainer;

    /**
     * 倒计时结束回调
     */
    private OnCountdownListener countDownListener;

    /**
     * The no-argument Handler delivers on the thread that constructs the view; each message just
     * redraws from the current second.
     */
    @SuppressLint("HandlerLeak")
    private final Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            everySecond();
        }
    };

    public CountdownTimerTextView(Context context) {
        this(context, null);
    }

    /**
     * Reached only through onCountDownOver, whose caller first checks that a listener is set.
     */
    private void notifyCountdownOver() {
        countDownListener.onCountdownOver(CountdownTimerTextView.this);
    }

    /**
     * 创建任务
     **/
    private void build() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        timeHandler.removeCallbacksAndMessages(null);
        // With a duration of 2, the first run shows 1 and the second shows 0. The third run stops
        // and reports the end, one period after 0 appears.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (second > 0) {
                    second--;
                    timeHandler.sendEmptyMessage(0);
                } else {
                    stop();
                    if (countDownListener != null) {
                        onCountDownOver();
                    }
                }
            }
        };
        // 刷新一次
        if (second <= 0) {
            // start schedules nothing when no seconds are left, so the current value is drawn once
            // here instead.
            timeHandler.sendEmptyMessage(0);
        }
    }


    private void everySecond() {
        if (countdownDescObtainer == null) {
            setText("");
        } else {
            setText(countdownDescObtainer.obtainCountdownFullDesc(second));
        }
    }

    /**
     * Formats seconds as two-digit HH:MM:SS. 3725 splits into 62 minutes and 5 seconds, then 1
     * hour and 2 minutes, giving "01:02:05"; 45 gives "00:00:45". Hours above 99 keep all their
     * digits.
     */
    private String obtainDefaultTimeDesc(long timeSecond) {
        String hourStr = "";
        String minuteStr = "";
        String secondStr = "";
        if (timeSecond >= 60) { // 秒钟满1分钟
            long minute = timeSecond / 60; // 分钟
            timeSecond = timeSecond % 60; // 剩余秒数
            if (timeSecond > 9) {
                secondStr = timeSecond + "";
            } else {
                secondStr = "0" + timeSecond;
            }
            if (minute >= 60) { // 分钟满1小时
                long hour = minute / 60;
                minute = minute % 60; // 剩余分钟数
                if (minute > 9) {
                    minuteStr = minute + "";
                } else {
                    minuteStr = "0" + minute;
                }
                if (hour > 9) {
                    hourStr = hour + "";
                } else {
                    hourStr = "0" + hour;
                }
            } else {
                if (minute > 9) {
                    minuteStr = minute + "";
                } else {
                    minuteStr = "0" + minute;
                }
                hourStr = "00";
            }
        } else {
            hourStr = "00";
            minuteStr = "00";
            if (timeSecond > 9) {
                secondStr = timeSecond + "";
            } else {
                secondStr = "0" + timeSecond;
            }
        }
        hourStr += ":";
        minuteStr += ":";
        return hourStr + minuteStr + secondStr;
    }

    private SpannableStringBuilder obtainFullDesc() {
        StringBuilder stringBuilder = new StringBuilder();
        return new SpannableStringBuilder(stringBuilder);
    }

    /**
     * 倒计时结束调用
     */
    private void onCountDownOver() {
        // The task runs on a pool thread, so the listener call is posted to the view's UI thread.
        post(() -> notifyCountdownOver());
    }

    public long obtainLeftTime() {
        return second;
    }

    /**
     * 回调接口
     */
    public interface OnCountdownListener {
        /**
         * 倒计时结束（0时）的回调
         */
        void onCountdownOver(CountdownTimerTextView countdownTextView);
    }

    private String placeHolder = DEFAULT_PLACE_HOLDER;

    private ScheduledThreadPoolExecutor executorService;

    private ScheduledFuture future;

    /**
     * Whether a countdown was still scheduled at detach and should resume on the next attach.
     */
    private boolean resumeOnAttach;

    private long detachedAt;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            // No tick runs while detached, so the time spent away is taken off. At least 1 is
            // kept so the first tick shows 0 and the next one still reports the end.
            second = Math.max(1, second - (SystemClock.elapsedRealtime() - detachedAt) / 1000);
            // The pool was shut down and nulled on detach, so start builds a new one.
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A cancelled future counts as done, so a countdown stopped before detaching is not
        // resumed.
        resumeOnAttach = future != null && !future.isDone();
        detachedAt = SystemClock.elapsedRealtime();
        stop();
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
        }
    }

    /**
     * 设置倒计时具体描述的获取者
     * @param descObtainer  倒计时具体描述的获取者
     * @return              倒计时TextView
     */
    public CountdownTimerTextView setCountdownDescObtainer(CountdownDescObtainer descObtainer) {
        countdownDescObtainer = descObtainer;
        return this;
    }

    /**
     * 设置倒计时时间
     * @param second  倒计时时间(秒)
     * @return        倒计时TextView
     */
    public CountdownTimerTextView setDuration(long second) {
        // In seconds. A running task reads this field on every run, so a new value applies from
        // the next tick.
        this.second = second;
        return this;
    }

    /**
     * 设置倒计时的倒计时结束监听者
     * @param onCountdownListener  倒计时的倒计时结束监听者
     * @return                     倒计时TextView
     */
    public CountdownTimerTextView setOnCountdownListener(OnCountdownListener onCountdownListener) {
        this.countDownListener = onCountdownListener;
        return this;
    }

    /**
     * 开始任务
     */
    public void start() {
        // An explicit start cancels any pending resume on attach.
        resumeOnAttach = false;
        // 创建任务
        build();
        // 有可能已经有定时器任务
        if (mTimerTask != null && second > 0) {
            if (executorService == null) {
                executorService = new ScheduledThreadPoolExecutor(20,
                        new BasicThreadFactory.Builder().namingPattern("timer-schedule-pool-%d").daemon(true).build());
                executorService.setRemoveOnCancelPolicy(true);
            }
            // Keeps one periodic task, so calling start again does not make the count run faster.
            if (future != null && !future.isCancelled()) {
                future.cancel(true);
            }
            // Initial delay 0: the first run lowers second at once, so after setDuration(10) the
            // view shows 9 right away.
            future = executorService.scheduleAtFixedRate(mTimerTask, 0, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * 停止任务
     */
    public void stop() {
        // Cancelling the future ends further runs, and clearing the Handler drops redraws already
        // queued; this can run on the pool thread from inside the task.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        timeHandler.removeCallbacksAndMessages(null);
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
        }
    }

    public CountdownTimerTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownTimerTextView(Context context,
                                  @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 20 daemon threads; remove-on-cancel drops cancelled tasks from the queue at once.
        executorService = new ScheduledThreadPoolExecutor(20,
                new BasicThreadFactory.Builder().namingPattern("timer-schedule-pool-%d").daemon(true).build());
        executorService.setRemoveOnCancelPolicy(true);
    }

    /**
     * 倒计时具体描述的获取者
     */
    public interface CountdownDescObtainer {
        /**
         * 获取剩余时间的描述
         * @param remainTime 剩余时间
         * @return           剩余时间的描述
         */
        SpannableStringBuilder obtainCountdownFullDesc(long remainTime);
    }
}
