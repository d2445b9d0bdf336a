/*
 * A text view that shows a countdown inside a template. The caller sets the template, the
 * placeholder and the seconds text, then calls start. build parses the seconds, splits the
 * template around the placeholder and creates a TimerTask, and start runs that task every second
 * on a scheduled executor. Each run on a pool thread lowers leftTime, formats HH:MM:SS and builds
 * styled text, then messages the handler so setText happens on the view's thread; at zero the run
 * stops the countdown and posts the listener call. Detaching stops the countdown and shuts the
 * executor down, and attaching again resumes it.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;

import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

public class TimerTextView extends AppCompatTextView {
    public interface CountDownListener {
        void onCountDownOver(TimerTextView timerTextView);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so
     * refreshText runs there for every message.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            refreshText();
        }
    };
    private static final String TAG = TimerTextView.class.getSimpleName();
    /**
     * build uses the placeholder as a regular expression when it splits the template.
     */
    public static final String DEFAULT_PLACE_HOLDER = "HHMMSS";
    private String originString;
    private String placeHolder = DEFAULT_PLACE_HOLDER;
    private String secondsText;
    private String prefixText;
    private String suffixText;
    /**
     * Seconds still to count. The pool thread writes it, and onAttachedToWindow reads it on the
     * view's thread.
     */
    private long leftTime;
    private CountDownListener countDownListener;

    private String telNumber;
    private String timeString;
    private SpannableStringBuilder displayText;
    private ContactCustomersListener contactListener;
    /**
     * Null or done means no countdown is running; onAttachedToWindow checks this before resuming.
     */
    private ScheduledFuture scheduledFuture;
    private ScheduledThreadPoolExecutor executor;
    private TimerTask timerTask;
    /**
     * Both are set in onDetachedFromWindow: whether a countdown was running, and the
     * elapsed-realtime clock at that moment.
     */
    private boolean resumeOnAttach;
    private long detachedAt;

    public void setContactCustomersListener(ContactCustomersListener contactListener) {
        this.contactListener = contactListener;
    }

    public interface ContactCustomersListener {
        void onContactCustomers();
    }

    public String getOriginStringTxt() {
        return originString;
    }

    public TimerTextView setOriginStringTxt(String origin) {
        this.originString = origin;
        return this;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public TimerTextView setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
        return this;
    }

    public String getSecond() {
        return secondsText;
    }
    public long obtainLeftTime(){
        return leftTime;
    }

    public TimerTextView setSecond(String second) {
        this.secondsText = second;
        return this;
    }

    public TimerTextView setTelNumber(String telNumber) {
        this.telNumber = telNumber;
        return this;
    }

    public TimerTextView setCountDownListener(CountDownListener l) {
        this.countDownListener = l;
        return this;

    }

    public TimerTextView(Context context) {
        this(context, null);
    }

    public TimerTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A pool of 20 daemon threads with numbered names. Remove-on-cancel takes cancelled
        // periodic runs out of the work queue at once.
        executor = new ScheduledThreadPoolExecutor(20, new BasicThreadFactory.Builder().namingPattern("timer-schedule-pool-%d").daemon(true).build());
        executor.setRemoveOnCancelPolicy(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A countdown stopped at detach resumes here, less the whole seconds spent detached,
        // unless start ran meanwhile and scheduled its own run.
        if (resumeOnAttach && timerTask != null && leftTime > 0 && (scheduledFuture == null || scheduledFuture.isDone())) {
            // For example, with 100 seconds left and 7.8 s spent detached, 100 - 7 = 93 remain.
            // The first run comes one second after attach.
            leftTime = Math.max(0, leftTime - (SystemClock.elapsedRealtime() - detachedAt) / 1000);
            // The executor is usually null here, because detach shut it down and cleared it.
            if (executor == null) {
                executor = new ScheduledThreadPoolExecutor(20, new BasicThreadFactory.Builder().namingPattern("timer-schedule-pool-%d").daemon(true).build());
                executor.setRemoveOnCancelPolicy(true);
            }
            scheduledFuture = executor.scheduleAtFixedRate(timerTask, 1, 1, TimeUnit.SECONDS);
        }
        // The flag is cleared on every attach, so a later attach resumes only if the detach before
        // it interrupted a running countdown.
        resumeOnAttach = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Must be read before stop, because cancelling the future makes isDone true.
        resumeOnAttach = scheduledFuture != null && !scheduledFuture.isDone();
        detachedAt = SystemClock.elapsedRealtime();
        stop();
        if (executor != null) {
            // shutdownNow interrupts the pool threads; start or the next attach makes a new
            // executor.
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * 解析剩余秒数和文案，并创建倒计时任务。
     */
    private void build() {
        if (TextUtils.isEmpty(secondsText)) {
        }

        // Reset first, so a null or non-numeric value leaves 0 after Long.parseLong throws
        // NumberFormatException.
        leftTime = 0L;
        try {
            leftTime = Long.parseLong(secondsText);
        } catch (NumberFormatException e) {
            SuningLog.e(TAG, "start: " + e);
        }
        // placeHolder is used as a regular expression. originString must split into exactly two
        // parts, otherwise no new task is made. A placeholder at the very end yields an empty
        // suffix because trailing empty strings are kept, e.g. "Left HHMMSS".
        String[] textArr = originString.split(placeHolder, -1);
        // An early return keeps the previous task and text parts, while leftTime has already been
        // re-parsed.
        if (textArr.length != 2) return;
        prefixText = textArr[0];
        suffixText = textArr[1];

        // Cancels the old task and drops pending messages so an earlier countdown cannot push
        // stale text after this one starts.
        if (timerTask != null) {
            timerTask.cancel();
        }
        handler.removeCallbacksAndMessages(null);

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Decrements before formatting; starting from 90, the first text shows 00:01:29.
                if(leftTime > 0){
                    // if countdown is not over
                    leftTime--;
                    timeString = formatTime(leftTime);
                    displayText = buildSpannable();
                    handler.sendEmptyMessage(0);

                }else {
                    // if countdown is over
                    stop();
                    if (countDownListener != null) {
                        onCountDownOver();
                    }
                }
            }
        };
        // A zero or empty count shows 00:00:00 at once instead of scheduling anything.
        if(TextUtils.isEmpty(secondsText) || CommonUtils.parseLongByString(secondsText) <= 0){
            // if total seconds is empty or is lower than or equals to 0 we just show the zero timerString.
            timeString = formatTime(0);
            displayText = buildSpannable();
            handler.sendEmptyMessage(0);
        }
    }

    public void start() {
        build();
        // Returns when build made no task or the value is not positive; any zero text from build
        // still appears.
        if(timerTask == null  || TextUtils.isEmpty(secondsText) || CommonUtils.parseLongByString(secondsText) <= 0){
            return;
        }
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(20, new BasicThreadFactory.Builder().namingPattern("timer-schedule-pool-%d").daemon(true).build());
            executor.setRemoveOnCancelPolicy(true);
        }
        // Cancels a previous run so two periodic runs never decrement the same leftTime.
        if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
            scheduledFuture.cancel(true);
        }
        // Zero initial delay: the first decrement happens right away.
        scheduledFuture = executor.scheduleAtFixedRate(timerTask, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Cancels the task and any queued text refresh, then cancels the future with an interrupt. The
     * last text stays on screen, and calling stop again has no further effect.
     */
    public void stop() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
            scheduledFuture.cancel(true);
        }
    }

    /**
     * 刷新文字。
     */
    private void refreshText() {
        // displayText is built on the pool thread and applied here on the view's thread.
        setText(displayText);
    }

    /**
     * 倒计时结束，通知注册的listener。
     */
    private void notifyCountDownOver() {
            // Only reached when onCountDownOver saw a non-null listener; the field is read again
            // here on the view's thread.
            countDownListener.onCountDownOver(this);
    }


    /**
     * 拼装前缀、倒计时时间和后缀文本。
     * @return 可展示字符串.
     */
    private SpannableStringBuilder buildSpannable() {

        // In SpanUtils each style call applies to the text appended just before it, so only the
        // time and the trailing contact text are coloured and bold.
        SpanUtils spanUtils = SpanUtils.with(null)
                .append(prefixText)
                .append(timeString)
                .setForegroundColor(getResources().getColor(R.color.pub_color_3377FF))
                .setBold()
                .append(suffixText);
        // The contact text appears only when a phone number is set; no click span is attached
        // here.
        if (!TextUtils.isEmpty(telNumber)) {
            spanUtils.append("联系顾客")
                    .setForegroundColor(getResources().getColor(R.color.pub_color_3377FF))
                    .setUnderline()
                    .setBold();
        }

        return spanUtils.create();
    }

    /**
     * format standard time.
     * 将秒数转换为标准格式
     * @param time 输入时间，以秒为单位
     * @return 标准化时间格式
     */
    private String formatTime(long time) {
        String hour = "00";
        String minute = "00";
        String second = "00";
        if(time >= 60){
            // if time is over than min
            long minTime = time / 60;
            long leftSecond = time % 60;
            if (leftSecond > 9){
                second = leftSecond + "";
            }else{
                second = "0" + leftSecond;
            }
            if(minTime >= 60){
                // if time is over than hour
                long hrTime = minTime / 60;
                long leftMinute = minTime % 60;
                if (leftMinute > 9){
                    minute =  leftMinute + "";
                }else{
                    minute =  "0" + leftMinute;
                }
                if (hrTime > 9){
                    hour = hrTime+"";
                }else{
                    hour = "0"+hrTime;
                }

            }else{
                if (minTime > 9){
                    minute = minTime + "";
                }else{
                    minute = "0"+minTime;
                }
            }
        }else{
            if (time > 9){
                second = time+"";
            }else{
                second = "0"+time;
            }
        }
        return hour + ":" + minute + ":" + second;
    }

    /**
     * Called from the pool thread; View.post moves the listener call onto the view's thread.
     */
    private void onCountDownOver() {
        post(() -> notifyCountDownOver());
    }
}
