package com.mivaro.dl.ebuy.dynamicload.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;

/**
 * Starts plugin pages. In this build the plugins are compiled into the app, so a plugin page is
 * started as an activity of the app; plugin packages shipped as files are only checked.
 */
public final class DLPluginManager {

    public static final int START_RESULT_SUCCESS = 0;
    public static final int START_RESULT_NO_PKG = 1;
    public static final int START_RESULT_NO_CLASS = 2;

    private static volatile DLPluginManager instance;

    private final Context context;

    private DLPluginManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DLPluginManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DLPluginManager.class) {
                if (instance == null) {
                    instance = new DLPluginManager(context);
                }
            }
        }
        return instance;
    }

    /** Path of the plugin package shipped as the native library file soName. */
    public String soToApk(Context context, String soName) {
        return new File(context.getApplicationInfo().nativeLibraryDir, soName).getAbsolutePath();
    }

    /** Reads the plugin package at apkPath; null when there is none. */
    public PackageInfo loadApk(String apkPath) {
        if (TextUtils.isEmpty(apkPath) || !new File(apkPath).isFile()) {
            return null;
        }
        return context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
    }

    public int launchPlugin(Context context, DLIntent intent, String pluginName) {
        int result = resolve(intent);
        if (result == START_RESULT_SUCCESS) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return result;
    }

    public int startPluginActivityForResult(Activity activity, DLIntent intent, int requestCode) {
        int result = resolve(intent);
        if (result == START_RESULT_SUCCESS) {
            activity.startActivityForResult(intent, requestCode);
        }
        return result;
    }

    /** Starts the plugin's service class when the app contains it. */
    public int startPluginService(Context context, DLIntent intent) {
        int result = resolve(intent);
        if (result == START_RESULT_SUCCESS) {
            context.startService(intent);
        }
        return result;
    }

    /**
     * Removes plugin files extracted by earlier versions. The plugins are compiled into this app
     * and leave no extracted files, so there is nothing to remove.
     */
    public void clearPluginOldCache() {
    }

    /** Points the intent at the plugin class when the app contains it. */
    private int resolve(DLIntent intent) {
        String className = intent.getPluginClass();
        if (TextUtils.isEmpty(className)) {
            return START_RESULT_NO_PKG;
        }
        try {
            Class.forName(className, false, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            SuningLog.e("DLPluginManager", "plugin page not in this app: " + className);
            return START_RESULT_NO_CLASS;
        }
        intent.setClassName(context, className);
        return START_RESULT_SUCCESS;
    }
}
