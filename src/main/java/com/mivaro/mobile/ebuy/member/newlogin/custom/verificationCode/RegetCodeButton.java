/*
 * A countdown button for requesting a code again, driven by countDownRunnable on a Handler once
 * per second. Each tick shows the remaining number with a seconds suffix from resources, disables
 * the button in grey, and at 20 elapsed seconds notifies the listener. At zero it restores the
 * retry text, enables the button with getAgainColor or a default color, and reports completion.
 * The setters configure the listener, frequency, color and totalSeconds.
 */
package com.mivaro.mobile.ebuy.member.newlogin.custom.verificationCode;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import com.mivaro.mobile.ebuy.member.R;

public class RegetCodeButton extends Button {
    private CountDownListener countDownListener;
    private int totalSeconds = 0;
    /**
     * Bound to the looper of the thread that constructs the view.
     */
    private Handler handler = new Handler();
    private int remainingSeconds;
    /**
     * Passed unchanged to both callbacks.
     */
    private int frequency = 1;
    /**
     * 0 selects the default color when the countdown ends.
     */
    private int getAgainColor = 0;

    public RegetCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RegetCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RegetCodeButton(Context context) {
        super(context);
        initView(context);
    }

    public void setCountDownListener(CountDownListener listener) {
        countDownListener = listener;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setGetAgainColor(int getAgainColor) {
        this.getAgainColor = getAgainColor;
    }

    /**
     * Read only by the 20-second check; a value below 20 means onIntervalReached never fires.
     */
    public void setTime(int time) {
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

    }

    private Runnable countDownRunnable = new Runnable() {
        public void run() {
            if (remainingSeconds == 0) {
                setText(getResources().getString(R.string.login_reget_checkcode)); // 修改为获取验证码或相应文本
                setEnabled(true); // 使Button可点击
                if (getAgainColor != 0) {
                    setTextColor(getResources().getColorStateList(getAgainColor));
                } else {
                    setTextColor(getResources().getColorStateList(R.color.pub_login_color_twenty_one));
                }
                if (countDownListener != null) {
                    countDownListener.onCountDownFinished(frequency);
                }
            } else {
                // The suffix comes from a string resource, so the unit follows the app's locale.
                setText(Integer.toString(remainingSeconds) + getResources().getString(R.string.myebuy_app_time_second));
                // With totalSeconds 60 this fires when remainingSeconds is 40.
                if (countDownListener != null && (totalSeconds - remainingSeconds) == 20) { //倒计时已过20秒时回调
                    countDownListener.onIntervalReached(frequency);
                }
                // Decremented after display, so the last number shown is 1 before the reset tick.
                remainingSeconds--;
                setEnabled(false); // 使Button不可点击
                setTextColor(getResources().getColorStateList(R.color.grey_secound));
                // Reschedules itself; the chain ends only in the zero branch, which does not
                // repost.
                handler.postDelayed(this, 1000);
            }
        }
    };
}
