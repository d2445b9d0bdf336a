/*
 * Inspects the system's running-task list through ActivityManager.getRunningTasks. startAndExit
 * resolves an intent to an activity and reports whether it is the base activity of any of up to 10
 * recent tasks. isTopActivy compares the top activity of the most recent task with a given string.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.List;

public class PackageInfoUtil {
	private final static String TAG = "PackageInfoUtil";

	/**
	 * 判断intent解析出的Activity是否为最近任务中某个任务的根Activity。
	 * @param context
	 * @param intent
	 * @return
	 */
	public static boolean startAndExit(Context context, Intent intent) {
		ComponentName componentName = intent.resolveActivity(context.getPackageManager());// 查找Activity
		boolean isSatrtMain = false;
		// An intent that resolves to no activity skips the task scan and returns false.
		if (componentName != null) {
			ActivityManager activityManager = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			// Only up to 10 tasks are checked, and the first task whose base activity equals the
			// resolved component ends the loop with true.
			List<RunningTaskInfo> taskList = activityManager.getRunningTasks(10);
			for (RunningTaskInfo taskInfo : taskList) {
				SuningLog.d(TAG, "---startAndExit---taskInfo:" + taskInfo.baseActivity);
				if (taskInfo.baseActivity.equals(componentName)) {
					isSatrtMain = true;
					break;
				}
			}
		}
		SuningLog.d(TAG, "---startAndExit---" + isSatrtMain);
		return isSatrtMain;
	}

	/**
	 * 判断相应的Activity是否位于栈顶
	 * 
	 * @param className
	 *            页面的全名，包括包名
	 * @param context
	 *            上下文
	 * @return true,在栈顶 false,不在栈顶
	 */
	public boolean isTopActivy(String className, Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		String cmpNameTemp = null;
		List<RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
		if (null != runningTaskInfos) {
			// The match is an exact string comparison against the top activity's
			// ComponentName.toString() form, so any other spelling of the same component returns
			// false.
			cmpNameTemp = runningTaskInfos.get(0).topActivity.toString();
			SuningLog.d("cmpname", "cmpname:" + className);
		}
		if (null == cmpNameTemp)
			return false;
		return cmpNameTemp.equals(className);
	}

	/**
	 * 始终返回false
	 * @return
	 */
	public boolean inStack() {
		return false;
	}
}
