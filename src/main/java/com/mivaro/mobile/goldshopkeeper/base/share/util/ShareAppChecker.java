/*
 * Checks whether specific third-party share activities are present by asking the PackageManager
 * about each named component.
 */
package com.mivaro.mobile.goldshopkeeper.base.share.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * 此类用于检测第三方应用
 */
public class ShareAppChecker {
    /**
     * 判断第三方应用是否安装
     */
    private static boolean isActivityInstalled(Context context, String packageName, String activityName) {
        boolean installed = false;
        try {
            PackageManager pkgManager = context.getPackageManager();
            ComponentName cn = new ComponentName(packageName, activityName);
            // A missing package or activity makes this call throw, and the catch below turns that
            // into false.
            ActivityInfo mInfo = pkgManager.getActivityInfo(cn, PackageManager.GET_META_DATA);
            if (mInfo != null) {
                installed = true;
            }
        } catch (Exception e) {
            SuningLog.e("ShareUtils", e);
        }
        return installed;
    }

    /**
     * 判断微信是否安装
     *
     * @param context
     * @return
     */
    public static boolean isWeChatInstalled(Context context) {
        // Both share activities of the same package must resolve, so a build missing either counts
        // as not installed.
        boolean shareImgUI = isActivityInstalled(context, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        boolean timeline = isActivityInstalled(context, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        return shareImgUI && timeline;
    }

    /**
     * 判断微博是否安装
     *
     * @param context
     * @return
     */
    public static boolean isWeiboInstalled(Context context) {
        // Only one composer activity is checked for this package.
        return isActivityInstalled(context, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
    }
}
