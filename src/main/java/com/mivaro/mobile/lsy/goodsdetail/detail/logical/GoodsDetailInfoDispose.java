/*
 * Runs a single CountDownTimer for subclasses, calling showRemainderTime every 100 ms and
 * onFinishCountDownTime once the given delay has passed. Starting cancels any running timer first,
 * so each instance holds at most one; cancelCountDownTime stops it without calling
 * onFinishCountDownTime.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.logical;

import android.os.CountDownTimer;

/**
 * 常规商品详情和秒杀商品的基本信息dispose
 *
 */

public abstract class GoodsDetailInfoDispose {
    /** 用于延时时间的区间*/
    public static final int ONE_HUNDRES_MILLISECOND = 100;

    /**
     * 启动倒计时，传入需要延迟的时间毫秒数
     * @param remainingTimeToDelay 毫秒数
     */
    public void startCountDownTime(final long remainingTimeToDelay){
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The subclass works out the time to show by itself, because onTick's remaining
        // milliseconds are not passed on.
        countDownTimer = new CountDownTimer(remainingTimeToDelay, ONE_HUNDRES_MILLISECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRemainderTime();
            }

            @Override
            public void onFinish() {
                onFinishCountDownTime();
            }
        }.start();
    }

    /** 取消倒计时秒表 */
    public void cancelCountDownTime(){
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 倒计时结束进行的操作
     */
    protected abstract void onFinishCountDownTime();

    /**
     * 显示剩余的时间
     */
    protected abstract void showRemainderTime();

    /**
     * 倒计时相关
     */
    private CountDownTimer countDownTimer;
}
