/*
 * Turns a button into a resend-code countdown. startCount sets the remaining seconds and posts a
 * runnable to the button's Handler. Every second that runnable redraws the label, disables the
 * button and re-posts itself, until the count hits zero and it re-enables the button with the
 * re-fetch text. stopCount cancels pending posts and restores that enabled state at once. A
 * listener hears about the end and about the 20-second point, each time receiving the caller's
 * frequency value.
 */
package com.mivaro.mobile.lsy.login.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import com.mivaro.mobile.lsy.login.R;

public class CountDownTime extends Button {

    public interface CountDownListener {
        /**
         * 倒计时结束
         */
        void countDownFinished(int frequency);

        /**
         * 倒计时已发送20S
         */
        void countDownTwentyFinished(int frequency);
    }

    private CountDownListener listener;
    private Handler handler;
    private int remainTime;//剩余时间
    private int totalTime = 0;//总时间(秒)
    private static final int SECONDS = 1000;
    /**
     * Passed through unchanged to both listener callbacks; nothing in this class changes it.
     */
    private int frequency = 1;
    /**
     * Resource id of a color state list for the re-enabled text. 0 means unset and selects
     * pub_color_3377FF instead.
     */
    private int getAgainColor = 0;

    public CountDownTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The no-argument Handler binds to the constructing thread's looper, so the view must be
        // built on a thread that has one, and every tick then runs there.
        handler = new Handler();
    }

    public CountDownTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
    }

    public CountDownTime(Context context) {
        super(context);
        handler = new Handler();
    }

    public void setCountDownListener(CountDownListener listener){
        this.listener = listener;
    }

    public void setFrequency(int frequency){
        this.frequency = frequency;
    }

    /**
     * 重新获取验证码颜色
     * @param getAgainColor
     */
    public void setGetAgainColor(int getAgainColor){
        this.getAgainColor = getAgainColor;
    }

    public void setTime(int secs){
        totalTime = secs;
    }

    public void startCount(){
        // A time of 0, the default, falls back to 90 seconds. setTime must be called before
        // startCount to take effect.
        if (totalTime == 0){
            totalTime = 90;
        }
        remainTime = totalTime;
        handler.post(runnable);
    }

    public void stopCount(){
        // A null token removes every pending callback and message on this handler, which ends the
        // tick chain.
        handler.removeCallbacksAndMessages(null);
        setText(getResources().getString(R.string.lsy_login_reget_check_code));
        setEnabled(true);
        if (getAgainColor != 0) {
            setTextColor(getResources().getColorStateList(getAgainColor));
        } else {
            setTextColor(getResources().getColorStateList(R.color.pub_color_3377FF));
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (remainTime == 0){
                setText(getResources().getString(R.string.lsy_login_reget_check_code));
                setEnabled(true);
                if (getAgainColor != 0) {
                    setTextColor(getResources().getColorStateList(getAgainColor));
                } else {
                    setTextColor(getResources().getColorStateList(R.color.pub_color_3377FF));
                }
                if (listener != null){
                    listener.countDownFinished(frequency);
                }
            } else{
                setText(getResources().getString(R.string.lsy_login_second_count_time, remainTime));
                if (listener != null){
                    // Fires on the tick where 20 seconds have elapsed. With totalTime 90 the first
                    // tick shows 90, and the tick showing 70 comes 20 seconds later. A totalTime
                    // under 20 never fires it.
                    if (totalTime - remainTime == 20){
                        listener.countDownTwentyFinished(frequency);
                    }
                }
                // The label shows the value before the decrement, so a 90-second count shows 90
                // down to 1 and reaches 0 ninety seconds after the start.
                remainTime--;
                setEnabled(false);
                setTextColor(getResources().getColorStateList(R.color.pub_color_CCCCCC));
                handler.postDelayed(this, SECONDS);
            }
        }
    } ;

}
