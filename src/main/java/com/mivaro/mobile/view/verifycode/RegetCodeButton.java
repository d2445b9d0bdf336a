/*
 * Resend button with a countdown. startCount posts countDownRunnable through a Handler. Each tick
 * shows the remaining seconds plus a postfix in the disabled color with the button disabled, then
 * reposts itself one second later. At zero the button is re-enabled with afterTimeText and the
 * enabled color. stopCount ends the countdown at once. Detaching pauses the chain and reattaching
 * resumes it, with the counting flag recording that a countdown is in progress. Texts, colors and
 * length come from setAttributeBundle or the setters.
 */
package com.mivaro.mobile.view.verifycode;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.ColorInt;

/**
 * 校验码倒计时重发按钮
 *
 */
public class RegetCodeButton extends Button {

    // 当前剩余秒数
    private int remainingSeconds;
    // 每次倒计时的时间
    private int countTimes;
    // 文字颜色
    @ColorInt
    private int enableColor;
    @ColorInt
    private int disableColor;
    private String afterTimeText = "重发验证码";
    private String timingPostFixText = "秒后重新获取";
    /**
     * Stays true while the view is detached, so onAttachedToWindow knows to resume.
     */
    private boolean counting;
    /**
     * Bound to the looper of the thread that constructs the view, so ticks run on that thread.
     */
    private Handler handler = new Handler();
    private CountDownListener countDownListener;
    // 倒计时文字监听事件
    private OnCountDownSwitcher countDownSwitcher;

    public RegetCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setFrequency(int frequency) {

    }

    public void setAttributeBundle(Bundle bundle) {
        // A null bundle leaves every setting unchanged; missing keys fall back to the defaults
        // shown, including 60 seconds.
        if (bundle == null) return;
        // 倒计时之后
        afterTimeText = bundle.getString("mAfterTimeText", "重发验证码");
        timingPostFixText = bundle.getString("mTimingPostFixText", "秒后重新获取");
        enableColor = bundle.getInt("mTimeEnableColor", Color.parseColor("#FF5500"));
        disableColor = bundle.getInt("mTimeUnEnableColor", Color.parseColor("#CCCCCC"));
        countTimes = bundle.getInt("countTimes", 60);
    }

    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {

            // The switcher sees the value before it is decremented, so a countdown from 3 reports
            // 3, 2, 1, 0.
            if (countDownSwitcher != null) {
                countDownSwitcher.onChange(remainingSeconds);
            }

            // Trace for 3 seconds: the ticks show "3", "2" and "1" one second apart, and the
            // fourth tick, three seconds after start, re-enables the button.
            if (remainingSeconds == 0) {
                counting = false;
                setText(afterTimeText);
                setEnabled(true);
                // A color of 0, whether unset or set to 0, falls back to the fixed default.
                if (enableColor != 0) {
                    setTextColor(enableColor);
                } else {
                    setTextColor(Color.parseColor("#FF5500"));
                }
            } else {
                setText(Integer.toString(remainingSeconds) + timingPostFixText);
                remainingSeconds--;
                setEnabled(false);
                if (disableColor != 0) {
                    setTextColor(disableColor);
                } else {
                    setTextColor(Color.parseColor("#CCCCCC"));
                }
                // Reposts itself; the chain ends at 0, when stopCount clears the handler, or while
                // the view is detached.
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * 设置倒计时监听
     */
    public void setCountDownListener(CountDownListener listener){
        this.countDownListener = listener;
    }

    public void setOnCountDownSwitcher(OnCountDownSwitcher switcher){
        this.countDownSwitcher = switcher;
    }

    public void setTime(int time) {

    }

    public void setGetAgainColor(int color) {

    }

    public void setTimeEnableColor(int color) {
        this.enableColor = color;
    }

    public void setTimeUnEnableColor(int color) {
        this.disableColor = color;
    }

    protected void setTimingPostFixText(String postfixText) {
        this.timingPostFixText = postfixText;
    }

    private void init(Context context) {

    }

    public RegetCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RegetCodeButton(Context context) {
        super(context);
        init(context);
    }

    public void startCount() {
        // 0 means no length was configured, so the countdown uses 60 seconds.
        if (countTimes == 0) {
            countTimes = 60;
        }
        remainingSeconds = countTimes;
        counting = true;
        // A zero delay runs the first tick on the next looper pass, not inside this call.
        handler.postDelayed(countDownRunnable, 0);
    }

    public void stopCount() {
        // Clears every pending callback on this handler, ending the chain regardless of where it
        // was.
        handler.removeCallbacksAndMessages(null);
        counting = false;
        setText(afterTimeText);
        setEnabled(true);
        if (enableColor != 0) {
            setTextColor(enableColor);
        } else {
            setTextColor(Color.parseColor("#FF5500"));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (counting) {
            // Removing first leaves at most one pending runnable. The count resumes from
            // remainingSeconds, so time spent detached is not counted.
            handler.removeCallbacks(countDownRunnable);
            handler.post(countDownRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending tick is dropped, and counting stays set, so reattaching picks up where
        // it stopped.
        handler.removeCallbacks(countDownRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * 倒计时事件监听
     */
    public interface CountDownListener{
         void countDownTwentyFinished(int frequency);

         void countDownFinished(int frequency);
    }

    /**
     * 倒计时监听，参数为当前时间
     */
    public interface OnCountDownSwitcher{
        /**
         * Called on every tick with the seconds value being displayed, ending with 0.
         */
        void onChange(int seconds);
    }
}
