/*
 * Launches another installed app through an explicit component; the constants give the package and
 * entry activity names of three messaging and social apps. A failed launch shows a toast instead
 * of throwing.
 */
package com.mivaro.mobile.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.mivaro.mobile.R;
import com.mivaro.mobile.components.toast.SuningToaster;

/**
 * 跳转三方应用
 */
public class JumpTo3rdAppUtil {

    /**
     * QQ的全路名
     */
    public static final String QQ_CLASS = "com.tencent.mobileqq.activity.SplashActivity";
    /**
     * QQ的包名
     */
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /**
     * 微信的全路名
     */
    public static final String WEIXIN_CLASS = "com.tencent.mm.ui.LauncherUI";
    /**
     * 微信的包名
     */
    public static final String WEIXIN_PACKAGE = "com.tencent.mm";
    /**
     * 新浪微博全路名
     */
    public static final String SINA_CLASS = "com.sina.weibo.EditActivity";
    /**
     * 新浪微博包名
     */
    public static final String SINA_PACKAGE = "com.sina.weibo";

    /**
     * 跳转至第三方应用
     * 
     * @param context
     * @param packageN
     * @param className
     */
    public static void jumpTo3rdApp(Context context, String packageN, String className) {
        try {
            // The intent mimics a home-screen launch, using the MAIN action and LAUNCHER category
            // and addressed to packageN/className.
            Intent intent = new Intent();
            ComponentName cn = new ComponentName(packageN, className);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is needed when context is not an Activity, such as the application context;
            // otherwise startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cn);
            context.startActivity(intent);
        } catch (Exception e) {
            // Covers cases such as the target app not being installed or the activity not being
            // exported, both of which make startActivity throw.
            SuningToaster.showMessage(context, R.string.jump_2_3rd_app_fail);
        }
    }
}
