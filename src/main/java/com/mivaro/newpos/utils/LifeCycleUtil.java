/*
 * Tells callers whether an activity can no longer be used: a null activity counts as finished, and
 * a finishing activity also has its loading indicator cancelled before true is returned.
 */
package com.mivaro.newpos.utils;

import com.mivaro.newpos.BaseActivity;

/**
 * @function: 判断activity生命周期是否销毁
 */
public class LifeCycleUtil {

    private LifeCycleUtil() {
    }

    public static boolean isFinish(BaseActivity mContext) {
        if (mContext == null) {
            return true;
        }
        if (mContext.isFinishing()) {
            // Cancelling here keeps a loading indicator from staying up after a callback arrives
            // at a finishing screen.
            mContext.cancelLoading();
            return true;
        }
        return false;
    }
}
