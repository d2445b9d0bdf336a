/*
 * A button that counts down once per second after a verification code is requested. It stays
 * disabled and shows the remaining seconds until the count reaches zero, then re-enables itself
 * and notifies a CountDownListener. startCount takes remainTime from totalTime, falling back to 90
 * when no time was set, and posts the runnable on a Handler; each run posts itself again.
 * Detaching removes the pending run, and reattaching while counting resumes from the current
 * remainTime. stopCount cancels all posts and restores the button.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.validation;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 点击之后请求验证码的BUTTON
 */
public class RegetCodeButton extends Button {

    private Handler handler = new Handler();
    /**
     * 总时间，在设置时间时候更改该值
     */
    private int totalTime = 0;
    public int remainTime;
    private boolean counting;
    private CountDownListener countDownListener;
    /**
     * The first tick shows totalTime and then decrements. With a time of 3, the text reads 3, then
     * 2, then 1, and the fourth run, about four seconds after startCount, restores the button.
     */
    private Runnable countDownRunnable = new Runnable() {

        @Override
        public void run() {
            if (remainTime == 0) {
                counting = false;
                setText(getResources().getString(R.string.reget_checkcode));
                setEnabled(true);
                if (countDownListener != null) {
                    countDownListener.countDownFinished();
                }
            } else {
                setText(new StringBuilder(getResources().getString(R.string.reget_checkcode_again)).append("(")
                        .append(Integer.toString(remainTime)).append(")"));
                remainTime--;
                setEnabled(false);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public RegetCodeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    public RegetCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public RegetCodeButton(Context context) {
        super(context);
        init(context);

    }

    private void init(Context context) {
    }

    public void setCountDownListener(CountDownListener listener) {
        this.countDownListener = listener;
    }

    public void setTime(int time) {
        this.totalTime = time;
    }

    public void startCount() {
        // Zero means setTime was never called with a value, so the 90-second default applies.
        if (totalTime == 0) {
            totalTime = 90;
        }
        this.remainTime = totalTime;
        counting = true;
        // Removing any queued run first keeps repeated starts from running two chains of ticks at
        // once.
        handler.removeCallbacks(countDownRunnable);
        handler.postDelayed(countDownRunnable, 1000);
    }

    public void stopCount() {
        handler.removeCallbacksAndMessages(null);
        counting = false;
        this.setText(getResources().getString(R.string.reget_checkcode));
        setEnabled(true);
        this.setTextColor(getResources().getColorStateList(R.color.pub_color_FC7C26));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // counting is still true after a detach, so the countdown continues from the saved
        // remainTime instead of restarting.
        if (counting) {
            handler.removeCallbacks(countDownRunnable);
            handler.postDelayed(countDownRunnable, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(countDownRunnable);
        super.onDetachedFromWindow();
    }

    public interface CountDownListener {
        void countDownFinished();
    }
}
