/*
 * Reports the class name of the activity at the top of the first running task, and logs it.
 */
package com.mivaro.mobile.yunxin.common.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.List;

public class YXDMUtils {
    private static final String TAG = YXDMUtils.class.getSimpleName();

    /**
     * Returns "" whenever the lookup fails or finds nothing, never null. Any exception from
     * ActivityManager is swallowed.
     */
    public static String getTopActivyName(Context context) {
        String topActivityClassName = "";
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for at most one task, so index 0 is the top task when the list is non-empty.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
            if (!YXCollectionUtils.isEmpty(runningTaskInfos)) {
                ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
                if (runningTaskInfo != null) {
                    ComponentName topActivity = runningTaskInfo.topActivity;
                    if (topActivity != null) {
                        topActivityClassName = topActivity.getClassName();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // The result is logged even when it is empty.
        SuningLog.i(TAG, "getTopActivyName: " + topActivityClassName);
        return topActivityClassName;
    }
}
