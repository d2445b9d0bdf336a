package com.mivaro.mobile.epa.kits.utils;

import android.app.Activity;
import android.content.Context;

/**
 * 页面是否已销毁
 */
public class ActivityLifeCycleUtil {

    public static boolean isActivityDestory(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
