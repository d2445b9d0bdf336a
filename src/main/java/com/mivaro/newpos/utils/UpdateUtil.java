/*
 * Runs the app-update check. queryVersionNew requests the latest version record for the store; on
 * success checkVersion compares its targetVersion with the installed version name. The outcome is
 * stored in CacheData.hasNewVersion and signalled to the caller's Handler as message 845. Then
 * either an UpdateDialog opens, or on the settings screen a toast says the version is current.
 * Version strings are compared by their dot-separated numeric segments, left to right.
 */
package com.mivaro.newpos.utils;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.SettingsActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.QryVersionParam;
import com.mivaro.newpos.entity.QryVersionResult;
import com.mivaro.newpos.view.dialog.UpdateDialog;

import okhttp3.Call;
import okhttp3.Response;

public class UpdateUtil {
	/**
	 * 判断下载的版本与当前版本
	 * 
	 * @return -1 版本更低 0 相同 1 版本高
	 */
	private static int VersionComparison(String targetPVersion, String posAppVersion) {
		// Null or empty input throws; checkVersion catches that, so neither the flag nor the
		// handler is updated.
		if (targetPVersion == null || targetPVersion.length() == 0 || posAppVersion == null || posAppVersion.length() == 0) { throw
			new IllegalArgumentException("Invalid parameter!"); }
		int index1 = 0;
		int index2 = 0;
		// Walks both strings one segment at a time. For "1.10.2" against "1.9", the first segments
		// are equal, then 10 > 9 returns 1.
		while (index1 < targetPVersion.length() && index2 < posAppVersion.length()) {
			int[] number1 = getValue(targetPVersion, index1);
			int[] number2 = getValue(posAppVersion, index2);
			if (number1[0] < number2[0]) { return -1; }
			else if (number1[0] > number2[0]) { return 1; }
			else {
				// getValue returns the index of the dot (or the string length), so +1 steps past
				// the dot.
				index1 = number1[1] + 1;
				index2 = number2[1] + 1;
			}
		}
		// Reached only when all shared segments are equal; the string with extra segments counts
		// as higher. For example, "1.2.1" against "1.2" gives 1, and so does "1.2.0" against
		// "1.2".
		if (index1 >= targetPVersion.length() && index2 >= posAppVersion.length()) { return 0; }
		if (index1 < targetPVersion.length()) { return 1; }
		else {
			return -1;
		}
	}

	/**
	 * 查询新版本（新）
	 */
	public static void checkVersion(BaseActivity activity, QryVersionResult result, Handler handler) {
		if (result != null) {
			String versionName = FunctionUtils.getVersionName(activity);
			try {
				// Only a strictly higher online version counts as an update; equal or lower
				// versions take the no-update branch.
				int compare = VersionComparison(result.targetVersion, versionName);//比较当前版本与线上版本号
				if (compare == 1) {
					CacheData.hasNewVersion = true;
					if (handler != null)
						handler.sendEmptyMessage(845); // 有新版本
					// Only the exact string "1" forces the update; any other value, including
					// null, does not.
					boolean fource = "1".equals(result.forcedUpdate) ? true : false;
					showUpdateDialog(activity, result.updateTitle, result.updateDesc, result.appUrl, fource);
				} else {
					CacheData.hasNewVersion = false;
					if (handler != null)
						handler.sendEmptyMessage(845); // 无新版本
					// Only SettingsActivity shows the up-to-date toast; other screens get the
					// handler message alone.
					if(activity instanceof SettingsActivity) {
						activity.showToast(activity.getString(R.string.current_version_is_new));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Missing version data is treated the same as no new version.
			CacheData.hasNewVersion = false;
			if (handler != null) {
				handler.sendEmptyMessage(845); // 无新版本
			}
			if(activity instanceof SettingsActivity) {
				activity.showToast(activity.getString(R.string.current_version_is_new));
			}
		}
	}

	/**
	 * 根据设备类型返回对应的银行标识
	 * @param activity
	 * @return
	 */
	private static String getDeviceType(BaseActivity activity) {
		// Checks run in a fixed order and the first match wins. The returned tag is looked up in
		// the update_switch preference in showUpdateDialog.
		if(NetPrinterUtil.isICBCDevice(activity)){
			return "GSYH";
		}else if(NetPrinterUtil.isBCDevice(activity)){
			return "ZGYH";
		}else if(NetPrinterUtil.isUnionDevice(activity)){
			return "YLSW";
		}else if(NetPrinterUtil.isCCBDevice(activity)){
			return "JSYH";
		}
		return "none";
	}

	/**
	 * Collects characters from index up to the next dot or the end, and returns {parsed number,
	 * stop index}. A non-numeric or empty segment, such as the middle of "1..2", makes parseInt
	 * throw NumberFormatException.
	 */
	private static int[] getValue(String str, int index) {
		int[] value = new int[2];
		StringBuilder sb = new StringBuilder();
		while (index < str.length() && str.charAt(index) != '.') {
			sb.append(str.charAt(index));
			index++;
		}
		value[0] = Integer.parseInt(sb.toString());
		value[1] = index;
		return value;
	}

	/**
	 * 查询新版本
	 */
	public static void queryVersionNew(final BaseActivity activity, final boolean isSilentInquiry, final Handler handler) {
		// The early return needs both no network and an activity that is not finishing; a
		// finishing activity without network still sends the request.
		if (!NetUtils.isNetWorkAvailable(activity) && !activity.isFinishing()) {
			activity.displayErrorToast(activity.getString(R.string.yunxin_check_net_fail));
			return;
		}
		// A silent inquiry shows no loading indicator, and each cancelLoading below uses the same
		// flag, so showing and cancelling stay paired.
		if (!isSilentInquiry &&!activity.isFinishing()) {
			activity.displayLoading(activity.getString(R.string.setting_update));
		}
		OkHttpManager.getInstance().httpCall(new QryVersionParam("posapp", ParamUtil.getStoreCode(activity)),
				new JsonCallBack<CommonResult<QryVersionResult>>(activity) {
					@Override
					public void onSuccess(CommonResult<QryVersionResult> result, Call call, Response response) {
						if (!isSilentInquiry) {
							activity.cancelLoading();
						}
						// retFlag "1" marks success. result.data may still be null, and
						// checkVersion treats null as no new version.
						if (result != null && "1".equals(result.retFlag)) {
							QryVersionResult versionResult = result.data;
							checkVersion(activity, versionResult, handler);
						} else {
							// A failed response gives an error toast only for a non-silent inquiry
							// with a non-null result.
							if (!isSilentInquiry &&!activity.isFinishing() && result != null)
							activity.displayErrorToast(result.errorMessage);
						}
					}

					@Override
					public void onError(Call call, Response response, Exception e, String msg) {
						if (!isSilentInquiry &&!activity.isFinishing())
							activity.displayErrorToast(msg);
						if(!isSilentInquiry) {
							activity.cancelLoading();
						}
					}
				});
	}

	private static void showUpdateDialog(BaseActivity act, String title, String desc, String url, boolean force) {
		UpdateDialog dialog = new UpdateDialog(act);
		dialog.setContent(desc);
		// Reads update_switch from the "IMClerk" preferences, defaulting to "".
		String updateSwitch = new PreferencesHelper(act.getApplicationContext(), "IMClerk").getString("update_switch", "");
		// The dialog is cancelable only when the update is not forced and the preference is empty
		// or lacks this device's tag. For example, "GSYH,JSYH" on a device tagged "JSYH" makes it
		// non-cancelable even without forcing.
		dialog.setCancelable((TextUtils.isEmpty(updateSwitch)||!updateSwitch.contains(getDeviceType(act)))&&!force);
		// The dialog is not shown once the activity is finishing.
		if (!act.isFinishing())
			dialog.show();
	}
}
