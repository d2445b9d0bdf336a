package com.mivaro.mobile.ebuy.member.newlogin.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.json.JSONObject;

/**
 * Helpers of the login pages: soft keyboard, clipboard, installed apps, customer service and
 * failure reports.
 */
public final class LoginUtils {

    private static long lastClickTime;

    private LoginUtils() {
    }

    /** A new login flow starts without the customer-service link of an earlier login page. */
    public static void prepareLogin() {
        LoginApplication.getInstance().setJumpKefuUrl(null);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean[] isAppInstalled(Context context, String[] packageNames) {
        boolean[] installed = new boolean[packageNames.length];
        for (int i = 0; i < packageNames.length; i++) {
            installed[i] = isAppInstalled(context, packageNames[i]);
        }
        return installed;
    }

    /** True when the previous call came less than intervalMillis ago. */
    public static synchronized boolean isFastClick(int intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < intervalMillis;
        lastClickTime = now;
        return fast;
    }

    public static CharSequence getClipboardText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        return clip.getItemAt(0).coerceToText(context);
    }

    public static void showSoftInput(Context context, EditText editText) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    /** The keyboard is closed when a login page is paused or left. */
    public static void release(Activity activity) {
        hideSoftInput(activity);
    }

    public static void onActivityDestroy(Activity activity) {
        hideSoftInput(activity);
    }

    public static void onPageResume(Activity activity) {
        hideSoftInput(activity);
    }

    public static void callCustomerService(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + context.getString(R.string.login_customer_service_phone)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            SuningLog.e("LoginUtils", e);
        }
    }

    public static void toDefaultCustomerService(Context context) {
        callCustomerService(context);
    }

    public static void openCustomerService(Context context) {
        callCustomerService(context);
    }

    public static void toCustomerService(Context context) {
        callCustomerService(context);
    }

    public static void reportError(String pageName, String errorCode, String errorMsg, String actionTag,
                                   JSONObject response) {
        LoginStatisticsUtil.reportError(pageName, errorCode, errorMsg, actionTag, response);
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
