/*
 * Runs an SMS-code resend countdown on a Button. While counting, the button shows the seconds left
 * and is disabled; when the count ends, it shows the resend text, is enabled again and calls the
 * optional listener.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.os.CountDownTimer;
import android.widget.Button;

import com.mivaro.mobile.paysdk.kernel.R;

/**
 * 计时器
 *
 */
public class TimeCount extends CountDownTimer {

    private Button mTimer;
    private TimeCountFinishListener mTimeCountFinishListener;

    public interface TimeCountFinishListener {
        void onTimeFinish();
    }

    /**
     * The timer does not start until start() is called on it; the button must not be null, because
     * both callbacks use it without checking.
     */
    public TimeCount(long millisInFuture, long countDownInterval, Button timer, TimeCountFinishListener timeCountFinishListener) {
        super(millisInFuture, countDownInterval);
        mTimer = timer;
        mTimeCountFinishListener = timeCountFinishListener;
    }

    @Override
    public void onFinish() {
        mTimer.setText(ResUtil.getString(R.string.paysdk_get_sms_code_again));
        ButtonUtils.btnSMSEnable(mTimer, true);
        if (mTimeCountFinishListener != null) {
            mTimeCountFinishListener.onTimeFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59500 ms left shows "59秒".
        mTimer.setText(millisUntilFinished / 1000 + "秒");
        // The button is disabled again on every tick, so it stays disabled even if other code
        // enables it during the countdown.
        ButtonUtils.btnSMSEnable(mTimer, false);
    }
}
