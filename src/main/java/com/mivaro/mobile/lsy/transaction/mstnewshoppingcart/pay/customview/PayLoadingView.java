/*
 * Shows a countdown overlay. startLoading makes the view visible, sets the seconds left, spins the
 * circle image and posts a one-second tick. Each tick decrements leftTime and reposts itself until
 * the count drops below zero, then stops the view and notifies the listener. stopLoading cancels
 * the animator and any pending tick, hides the view and zeroes leftTime, which isFinish and
 * isRunning read.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.transaction.R;

public class PayLoadingView extends RelativeLayout {

    private LoadingListener loadingListener;
    private TextView timeText;
    private ImageView loadingCircle;
    private ObjectAnimator rotateAnimator;

    public PayLoadingView(Context context) {
        this(context,null);
    }

    public PayLoadingView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public PayLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private int leftTime = 60;

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lsy_transaction_layout_pay_loading, this, true);
        timeText = (TextView) findViewById(R.id.tv_left_time);
        timeText.setText(leftTime + "s");
        loadingCircle = (ImageView) findViewById(R.id.iv_loading_circle);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止穿透
            }
        });
    }

    public int getLeftTime() {
        return leftTime;
    }

    /**
     * True only at exactly 0, which stopLoading sets; a fresh view starts at 60 and so reads as
     * running.
     */
    public boolean isFinish(){
        return leftTime == 0;
    }

    public boolean isRunning(){
        return !isFinish();
    }

    public PayLoadingView setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
        return this;
    }

    /**
     * A sec of 0 means the 60-second default. The rotation runs 121 plays of 1.2 s (about 145 s)
     * whatever sec is, unless stopLoading cancels it first.
     */
    public void startLoading(int sec){
        setVisibility(VISIBLE);
        if(sec == 0){
            leftTime = 60;
        }else {
            leftTime = sec;
        }
        timeText.setText(leftTime + "s");
        // Removing the pending tick first keeps a restart from running two countdowns that would
        // each decrement leftTime every second.
        removeCallbacks(countdownRunnable);
        postDelayed(countdownRunnable,1000);
        if(rotateAnimator != null){
            rotateAnimator.cancel();
        }

        // 创建旋转角度从 0 到 360 度的动画
        rotateAnimator = ObjectAnimator.ofFloat(loadingCircle, "rotation", 0f, 360f).setDuration(1200);
        // 设置插值器为 AccelerateDecelerateInterpolator
        rotateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // 设置动画重复次数
        rotateAnimator.setRepeatCount(120);
        // 开始动画
        rotateAnimator.start();
    }

    public void stopLoading(){
        if(rotateAnimator != null){
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        removeCallbacks(countdownRunnable);
        setVisibility(GONE);
        leftTime = 0;
    }

    /**
     * With startLoading(2) the text shows 2s, then 1s after 1 s and 0s after 2 s. After 3 s
     * leftTime hits -1, so the listener fires sec + 1 seconds after the start.
     */
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            leftTime --;
            if(leftTime >= 0){
                timeText.setText(leftTime + "s");
                postDelayed(this,1000);
            }else {
                // Stopping first sets leftTime to 0 before the listener runs, so the listener sees
                // isFinish true and may call startLoading without this stop undoing it.
                stopLoading();
                if(loadingListener != null){
                    loadingListener.onLoadingFinish();
                }
            }
        }
    };

    public interface LoadingListener{
        void onLoadingFinish();
    }

}
