/*
 * Reads the running-task list from ActivityManager to answer two yes-or-no questions: whether the
 * most recent task's top activity matches a given component string, and whether the activity an
 * Intent resolves to is the base activity of one of the ten most recent tasks. Both only read
 * state and return a boolean; nothing is started or finished.
 */
package com.mivaro.mobile.study.common.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.Iterator;
import java.util.List;

public class PackageInfoUtil {

    private static final String TAG = "PackageInfoUtil";

    public boolean isTopActivy(String cmdName, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        String cmpNameTemp = null;

        if (null != runningTaskInfos && !runningTaskInfos.isEmpty()) {
            // ComponentName.toString() has the form ComponentInfo{package/class}, so cmdName must
            // use that exact form to match.
            cmpNameTemp = (runningTaskInfos.get(0).topActivity).toString();

            SuningLog.d("cmpname", "cmpname:" + cmdName);
        }

        if (null == cmpNameTemp) {
            return false;
        }

        return cmpNameTemp.equals(cmdName);
    }

    public boolean inStack() {//默认false
        return false;
    }

    public static boolean startAndExit(Context context, Intent intent) {
        boolean canBeExit = false;
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        // A null result means no activity handles the intent; then no task is scanned and false is
        // returned.
        if (componentName != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(10);
            Iterator<ActivityManager.RunningTaskInfo> iterator = taskInfo.iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningTaskInfo tempTaskInfo = iterator.next();
                SuningLog.d(TAG, "---startAndExit---taskInfo:" + tempTaskInfo.baseActivity);
                // Only each task's root activity is compared, so an activity sitting above the
                // root in a task is not found.
                if (tempTaskInfo.baseActivity.equals(componentName)) {
                    canBeExit = true;
                    break;
                }
            }
        }
        SuningLog.d(TAG, "---startAndExit---" + canBeExit);
        return canBeExit;
    }
}
