/*
 * Shows a full-area payment loading overlay with a seconds countdown and a spinning circle.
 * startLoading resets the count, schedules a one-second tick and starts the rotation. Each tick
 * shows the remaining seconds, and after the tick that passes zero the view stops itself and
 * notifies the listener. The overlay consumes clicks so views underneath cannot be tapped while it
 * is visible.
 */
package com.mivaro.mobile.lsy.posscan.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.scancode.R;

/**
 * 描述：支付loading View
 */
public class PayLoadingView extends RelativeLayout {
    private TextView timeText;
    private ObjectAnimator animator;
    /**
     * Also used as the finished flag: stopLoading sets it to 0, which isFinish checks.
     */
    private int leftTime = 60;//剩余时间
    private ImageView loadingCircle;
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Example with 60 seconds: ticks show 59s down to 0s, and the 61st tick takes the
            // count to -1, which calls stopLoading and the listener. Finishing therefore takes
            // about 61 seconds after start.
            leftTime--;
            if (leftTime >= 0) {
                timeText.setText(leftTime + "s");
                postDelayed(this, 1000);
            } else {
                stopLoading();
                if (listener != null) {
                    listener.onLoadingFinish();
                }
            }
        }
    };
    private LoadingListener listener;


    public PayLoadingView(Context context) {
        this(context,null);
    }

    public PayLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PayLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lsy_scancode_layout_pay_loading, this, true);
        timeText = findViewById(R.id.tv_left_time);
        timeText.setText(leftTime + "s");
        loadingCircle = findViewById(R.id.iv_loading_circle);
        // The empty click listener makes the overlay consume taps.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //消费点击事件，不做处理
            }
        });
    }

    public int getLeftTime() {
        return leftTime;
    }

    public boolean isFinish() {
        // True both after stopLoading and while "0s" is displayed, before the final tick runs.
        return leftTime == 0 ? true : false;
    }

    public boolean isRunning() {
        return !isFinish();
    }

    public PayLoadingView setLoadingListener(LoadingListener listener) {
        this.listener = listener;
        return this;
    }

    //入参sec单位s
    public void startLoading(int sec) {
        // The view is made visible first, so a view hidden by stopLoading reappears on restart.
        this.setVisibility(View.VISIBLE);
        // 0 falls back to 60 seconds. Each call replaces any countdown task and animator still
        // running from an earlier call.
        if (sec == 0)
            leftTime = 60;
        else
            leftTime = sec;
        timeText.setText(leftTime + "s");
        removeCallbacks(countdownTask);
        postDelayed(countdownTask, 1000);
        if (animator != null) {
            animator.cancel();
        }
        //每1200ms转一圈
        animator = ObjectAnimator.ofFloat(loadingCircle, "rotation", 0f, 360f).setDuration(1200);
        //先加后减
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        //重复120次
        animator.setRepeatCount(120);
        // With 120 repeats the animation runs 121 times at 1200 ms each, about 145 seconds, which
        // outlasts the default countdown, so stopLoading's cancel normally ends it.
        animator.start();
    }

    public void stopLoading() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        removeCallbacks(countdownTask);
        this.setVisibility(View.GONE);
        // Resetting to 0 makes isFinish true and isRunning false after any stop, whether it was
        // manual or came from the countdown.
        leftTime = 0;
    }

    public interface LoadingListener {
        void onLoadingFinish();
    }

}
