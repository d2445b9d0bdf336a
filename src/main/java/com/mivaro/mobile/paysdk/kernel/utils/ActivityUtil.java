package com.mivaro.mobile.paysdk.kernel.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.wap.SimpleH5WapActivity;

import java.util.List;

/**
 * 页面状态判断与跳转
 */
public class ActivityUtil {

    public static boolean isActivityDestory(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isFragmentDestory(Activity activity, Fragment fragment) {
        return isActivityDestory(activity) || fragment == null || !fragment.isAdded() || fragment.isDetached();
    }

    /**
     * 应用是否不在前台
     */
    public static boolean isAppBackground() {
        Context context = PayKernelApplication.getInstance();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * 打开系统的应用详情页（权限设置）
     */
    public static void jumpToSysAppDetail(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * 在SDK的H5页打开链接
     */
    public static void RouteToH5(Activity activity, String url) {
        RouteToH5(activity, url, null);
    }

    /**
     * @param title 页面加载出标题前显示的默认标题
     */
    public static void RouteToH5(Activity activity, String url, String title) {
        if (isActivityDestory(activity) || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, SimpleH5WapActivity.class);
        intent.putExtra("url", url);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(SimpleH5WapActivity.DEFAULT_TITLE, title);
        }
        activity.startActivity(intent);
    }
}
