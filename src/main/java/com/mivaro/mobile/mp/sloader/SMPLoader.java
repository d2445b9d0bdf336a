package com.mivaro.mobile.mp.sloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.mp.sloader.preloadreact.PreLoadReactActivity;
import com.mivaro.mobile.mp.util.SMPLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens a mini program: its loading page fetches the program's information and bundle, then runs
 * it. A program is named by its id or by its address on the mini-program service
 * (".../program/get_{appId}_...").
 */
public final class SMPLoader {
    private static final Pattern APP_ID_IN_URL = Pattern.compile("/program/get(?:New\\d*)?_([^_/]+)_");

    private SMPLoader() {
    }

    public static void load(Context context, String url, String path, Bundle extraData) {
        String appId = url;
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            Matcher matcher = APP_ID_IN_URL.matcher(url);
            appId = matcher.find() ? matcher.group(1) : null;
        }
        start(context, url, appId, path, extraData);
    }

    public static void loadWithAppId(Activity activity, String appId, String path, Bundle extraData) {
        start(activity, null, appId, path, extraData);
    }

    private static void start(Context context, String url, String appId, String path, Bundle extraData) {
        SMPLog.d("SMPLoader", "load mini program " + appId + " path " + path);
        Intent intent = new Intent(context, PreLoadReactActivity.class);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("url", url);
        }
        intent.putExtra("appId", appId);
        intent.putExtra("path", path);
        if (extraData != null) {
            intent.putExtra("extraData", extraData);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
