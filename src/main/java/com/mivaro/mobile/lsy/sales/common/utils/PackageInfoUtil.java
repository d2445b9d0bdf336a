/*
 * Checks running tasks through ActivityManager.getRunningTasks. One method asks whether an
 * intent's target activity is the root activity of one of the first ten tasks. The other asks
 * whether a given component is the top activity of the first task.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.List;

public class PackageInfoUtil {
	
	private static final String TAG = "PackageInfoUtil";

	public boolean inStack() {
		return false;
	}

	/**
	 * 
	 * @Description 判断intent解析到的activity是否为某个运行中任务的根activity
	 *
	 * @param intent 待检查intent
	 * @return
	 */
	public static boolean startAndExit(Context context, Intent intent){
		boolean flag = false;
		// An intent that resolves to no activity returns false without querying any tasks.
		ComponentName toTopActivity = intent.resolveActivity(context.getPackageManager());

		if (toTopActivity != null) {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// At most ten tasks are checked, and the first match ends the scan.
			List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(10);
			for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
				SuningLog.d(TAG, "---startAndExit---taskInfo:" + taskInfo.baseActivity);
				if (taskInfo.baseActivity.equals(toTopActivity)) {
					flag = true;
					break;
				}
			}
		}
		SuningLog.d(TAG, "---startAndExit---"+flag);
		return flag;
	}

	/**
	 * 
	 * @Description 判断当前的activity是否处于顶层
	 *
	 * @param cmpName 需要判断的componentName
	 * @param context 上下文
	 * @return boolean 当前cmpName是否处于顶层
	 */
	public boolean isTopActivy(String cmpName, Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		String cmpNameTop = null;
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
		if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
			// cmpName must be in the form ComponentName.toString() produces,
			// ComponentInfo{package/class}. The result is false when no task is returned.
			cmpNameTop = runningTaskInfos.get(0).topActivity.toString();
			SuningLog.d("cmpname", "cmpname:"+cmpName);
		}
		if (cmpNameTop == null) {
			return false;
		}
		return cmpNameTop.equals(cmpName) ? true : false;
	}

}
