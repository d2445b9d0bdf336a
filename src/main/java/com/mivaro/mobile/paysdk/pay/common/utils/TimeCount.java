package com.mivaro.mobile.paysdk.pay.common.utils;

import android.widget.Button;

/**
 * 获取短信验证码的倒计时，同内核的TimeCount
 */
public class TimeCount extends com.mivaro.mobile.paysdk.kernel.utils.TimeCount {

    public TimeCount(long millisInFuture, long countDownInterval, Button timer, TimeCountFinishListener listener) {
        super(millisInFuture, countDownInterval, timer, listener);
    }

    /**
     * 登录页的倒计时，表现与其他页面相同
     */
    public TimeCount(long millisInFuture, long countDownInterval, boolean isLogin, Button timer, TimeCountFinishListener listener) {
        super(millisInFuture, countDownInterval, timer, listener);
    }
}
