/*
 * A countdown button for requesting a code again. startCountDown takes the remaining seconds from
 * totalSeconds (90 when unset) and posts countDownRunnable on a Handler once per second. Each tick
 * shows "Ns" and disables the button in grey, and at 20 elapsed seconds it notifies the listener.
 * At zero it restores the retry text, enables the button with getAgainColor or a default color,
 * and reports completion. counting lets the countdown resume after the view is detached and
 * reattached.
 */
package com.mivaro.mobile.ebuy.member.newlogin.custom.verificationCode;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class RegetCdButton extends Button {
    private CountDownListener countDownListener;
    private int totalSeconds = 0;
    /**
     * Bound to the looper of the thread that constructs the view, so that thread needs a Looper.
     */
    private Handler handler = new Handler();
    private int remainingSeconds;
    /**
     * True from startCountDown until the tick that reaches zero; onAttachedToWindow uses only this
     * to decide whether to restart ticking.
     */
    private boolean counting = false;
    /**
     * Passed unchanged to both listener callbacks and never changed by the button itself.
     */
    private int frequency = 1;
    /**
     * 0 means unset and selects the default color at the end.
     */
    private int getAgainColor = 0;

    public RegetCdButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RegetCdButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RegetCdButton(Context context) {
        super(context);
        initView(context);
    }

    public void setCountDownListener(CountDownListener listener){
        countDownListener = listener;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setGetAgainColor(int getAgainColor){
        this.getAgainColor = getAgainColor;
    }

    public void setTime(int time){
        totalSeconds = time;
    }

    public interface CountDownListener {
        /**
         * 到达20秒时回调
         */
        void onIntervalReached(int frequency);

        /**
         * 倒计时结束时回调
         */
        void onCountDownFinished(int frequency);
    }

    private void initView(Context context) {
        SuningLog.i("init");
    }

    public void startCountDown() {
        // 0 means no time was set, so 90 is used and stored back, and later calls reuse it.
        if(totalSeconds == 0) totalSeconds = 90;
        // The first tick runs one second later and shows totalSeconds itself, for example 90s,
        // then 89s.
        remainingSeconds = totalSeconds;
        counting = true;
        handler.postDelayed(countDownRunnable, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removes any pending post first so that reattaching does not leave two chains running.
        // Counting continues from remainingSeconds, and time spent detached is not counted.
        if (counting) {
            handler.removeCallbacks(countDownRunnable);
            handler.postDelayed(countDownRunnable, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticking while detached; without this the runnable would keep updating a view that
        // is off screen.
        handler.removeCallbacks(countDownRunnable);
        super.onDetachedFromWindow();
    }

    private Runnable countDownRunnable = new Runnable() {
        public void run() {
            // Reached one second after "1s" is shown, so a 90-second countdown resets about 91
            // seconds after start.
            if (remainingSeconds == 0) {
                counting = false;
                setText(getResources().getString(R.string.login_reget_checkcode)); // 修改为获取验证码或相应文本
                setEnabled(true); // 使Button可点击
                if(getAgainColor != 0){
                    setTextColor(getResources().getColorStateList(getAgainColor));
                }else {
                    setTextColor(getResources().getColorStateList(R.color.pub_login_color_twenty_one));
                }
                if (countDownListener != null) {
                    countDownListener.onCountDownFinished(frequency);
                }
            } else {
                setText(Integer.toString(remainingSeconds)  + "s");
                // With totalSeconds 90 this is true when remainingSeconds is 70, on the 21st tick.
                // It fires once per run, and never when totalSeconds is below 20.
                if (countDownListener != null && (totalSeconds-remainingSeconds) == 20) { //倒计时已过20秒时回调
                    countDownListener.onIntervalReached(frequency);
                }
                // Decremented after display, so the value shown is the one before the decrement.
                remainingSeconds--;
                setEnabled(false); // 使Button不可点击
                setTextColor(getResources().getColorStateList(R.color.Silver));
                handler.postDelayed(this, 1000);
            }
        }
    };
}
