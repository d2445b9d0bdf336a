/*
 * Static helpers shared by the goods-detail screens. They split underscore-joined ids, overlay an
 * environment label on an activity's window, and add a public cookie whose domain depends on the
 * environment. They also open the app's system settings page, read the ENV_SERVICE manifest
 * meta-data, and keep the cart code and cart number in SuningSP preferences under "cartCode" and
 * "cartNum". The class keeps no fields of its own, so readers of those preferences see whatever
 * was last written.
 */
package com.mivaro.mobile.lsy.goodsdetail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MSTCommonUtil {
    private static final String logTag = MSTCommonUtil.class.getSimpleName();
    public static final String CONTACTPHONENUM = "4000000000";

    /**
     * Null or empty input gives an empty array; otherwise the id is split on underscores, e.g.
     * "12_34" gives ["12", "34"]. String.split drops trailing empty parts, so "12_" gives ["12"].
     */
    public static String[] adIdSplitByPush(String adId) {
        String[] ids = new String[]{};
        if (GeneralUtils.isNotNullOrZeroLenght(adId)) {
            ids = adId.split("_");
        }
        return ids;
    }

    /**
     * 添加环境标记
     */
    public static void addEnvView(@NonNull Activity activity, String env) {
        try {
            if (!TextUtils.isEmpty(env)) {
                // The cast assumes the decor view is a FrameLayout; if it is not, the catch below
                // logs the error and no label is added.
                FrameLayout rootView = (FrameLayout) activity.getWindow().getDecorView();
                int oldIndex = -1;
                int count = rootView.getChildCount();
                // Only the first TextView child is removed, so a second call replaces the label
                // from an earlier call instead of stacking another one.
                for (int i = 0; i < count; i++) {
                    if (rootView.getChildAt(i) instanceof TextView) {
                        oldIndex = i;
                        break;
                    }
                }
                if (oldIndex >= 0) {
                    rootView.removeViewAt(oldIndex);
                }
                TextView tv = new TextView(activity);
                tv.setText("当前环境\n" + env);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#ffffff"));
                tv.setTextSize(10f);
                // The label is a square sized from a dimension resource, pinned bottom-left and
                // raised by a second dimension as its bottom margin.
                int size = (int) activity.getResources().getDimension(R.dimen.public_space_120px);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
                layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
                layoutParams.bottomMargin = (int) activity.getResources().getDimension(R.dimen.public_space_100px);
                tv.setBackgroundResource(R.drawable.pos_lsy_base_env_view_bg);
                tv.setLayoutParams(layoutParams);
                rootView.addView(tv);
            }
        } catch (Exception e) {
            SuningLog.e(activity.getClass().getSimpleName(), "addEnvView: " + e);
        }
    }

    public static void addPublicCookie(String key, String value) {
        String domain;
        // Only the exact value "prd" selects the first domain; every other environment gets the
        // second. The leading dot lets the cookie apply to subdomains.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            domain = "." + "mivaro.com";
        } else {
            domain = "." + "jalririo.com";
        }
        // A null or empty value is skipped, so this method cannot be used to clear a cookie.
        if (!TextUtils.isEmpty(value)) {
            SuningCaller.getInstance().addPublicCookie(key, value, domain);
        }

    }

    public static void toNotification(Context mContext) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // API 9 and above open the standard app-details settings screen for this package;
            // older releases are targeted by explicit class name. Any failure, such as no activity
            // handling the intent, is swallowed silently.
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);

                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");

                intent.putExtra("com.android.settings.ApplicationPkgName", mContext.getPackageName());
            }
            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static boolean isAppBuildTypeAll(Context context) {
        // Returns false when the meta-data is missing, because getAppEnvService then returns null.
        return "all".equals(getAppEnvService(context));
    }

    public static String getAppEnvService(Context context) {
        ApplicationInfo appInfo = null;
        try {
            // Returns null when the package lookup fails, when there is no meta-data bundle, or
            // when the key is absent.
            appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e(logTag, e);
        }
        if (appInfo != null && appInfo.metaData != null) {
            return appInfo.metaData.getString("ENV_SERVICE");
        }
        return null;
    }

    public static void clearCartCode() {
        SuningSP.getInstance().removeSP("cartCode");
    }

    public static void saveCartCode(String cartCode) {
        // A null or empty code is ignored and the previous value is kept; use clearCartCode to
        // remove it.
        if (GeneralUtils.isNotNullOrZeroLenght(cartCode)) {
            SuningSP.getInstance().putPreferencesVal("cartCode", cartCode);
        }

    }

    public static String getCartCode() {
        // Returns "" when no code was ever saved or after clearCartCode.
        return SuningSP.getInstance().getPreferencesVal("cartCode", "");
    }

    public static void setCartNum(String num) {
        SuningSP.getInstance().putPreferencesVal("cartNum", num);
    }

    public static String getCartNum() {
        return SuningSP.getInstance().getPreferencesVal("cartNum", "");
    }

    /**
     * DAS_SYS 类错误统一显示服务繁忙提示，其余返回原提示
     */
    public static String showServiceError(String message, String currentShowMsg) {
        // message must not be null, or contains throws NullPointerException; currentShowMsg is
        // returned unchanged unless the message contains the marker.
        if (message.contains("DAS_SYS")) {
            currentShowMsg = "服务器开小差了，请稍后再试。";
        }
        return currentShowMsg;

    }

    public static List<String> getPermissionList() {
        // Wrapped in an ArrayList so callers can add further permissions to the returned list.
        List<String> picPermissionList = new ArrayList<String>(
                Arrays.asList(
                        Manifest.permission.READ_EXTERNAL_STORAGE));
        return picPermissionList;
    }
}
