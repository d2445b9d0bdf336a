/*
 * Lets callers that hold only a Context use the loading, login-check and login-navigation features
 * of the shared base activity. Each method does nothing, or returns false, when the context is not
 * that base activity, so callers need not check the type themselves.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.utils;

import android.content.Context;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * Lsy活动兼容类
 */
public class LsyActivityCompact {

    public static void hideLoadingView(Context context) {
        if (context instanceof SuningLsyBaseActivity) {
            ((SuningLsyBaseActivity) context).hideLoadingView();
        }
    }

    /**
     * Any other kind of context, including null, counts as not logged in.
     */
    public static boolean isLogin(Context context){
        if (context instanceof SuningLsyBaseActivity) {
            return ((SuningLsyBaseActivity) context).isLogin();
        }else {
            return false;
        }
    }

    public static void gotoLogin(Context context){
        if (context instanceof SuningLsyBaseActivity) {
            ((SuningLsyBaseActivity) context).gotoLogin();
        }
    }

    public static void showLoadingView(Context context) {
        if (context instanceof SuningLsyBaseActivity) {
            ((SuningLsyBaseActivity) context).showLoadingView();
        }
    }

    /**
     * maxTime is passed through unchanged; its unit is set by the base activity.
     */
    public static void showMomentLoadingView(Context context, long maxTime) {
        if (context instanceof SuningLsyBaseActivity) {
            ((SuningLsyBaseActivity) context).showMomentLoadingView(maxTime);
        }
    }
}
