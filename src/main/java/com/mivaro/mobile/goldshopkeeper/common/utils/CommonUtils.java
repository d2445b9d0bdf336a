/*
 * Collects static helpers for activities: a touch filter that swallows rapid repeat presses,
 * reading the ENV_SERVICE manifest meta-data, overlaying an environment badge and a watermark on
 * the window's decor view, reading the current store, clearing a stored cart entry, and launching
 * an external app. The two overlay helpers follow one pattern. Each casts the decor view to
 * FrameLayout, removes the first existing child of the overlay's type, then adds a fresh one, so
 * repeated calls replace the overlay instead of stacking copies. addWatermark(Activity) decides
 * whether a watermark is due and hands the store code to addWatermark(Activity, String), which
 * clears the old mark through removeWatermarkFirst before adding.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.setting.SettingServiceManager;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WatermarkView;
import com.mivaro.mobile.ucwv.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils {
    private static final String TAG = CommonUtils.class.getSimpleName();

    /**
     * Installs a touch listener that swallows a press arriving within 300 ms of the previous press
     * on the same view. The list holds at most one timestamp, the last ACTION_DOWN time, and each
     * call creates its own list, so every view keeps its own history.
     */
    public static void checkQuickClick(View view) {
        final List<Long> timeSet = new ArrayList<>();
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    long currentTime = System.currentTimeMillis();
                    // With no earlier press, lastTime stays 0, so the interval is the whole
                    // current epoch time and the first press always passes.
                    long lastTime = 0;
                    if (GeneralUtils.isNotNullOrZeroSize(timeSet)) {
                        lastTime = timeSet.get(0);
                    }
                    long intervalTime = currentTime - lastTime;
                    // The press is recorded even when it is swallowed, so a burst of taps 200 ms
                    // apart stays blocked, because each tap is compared with the one just before
                    // it.
                    timeSet.clear();
                    timeSet.add(0, currentTime);
                    // Example: presses at 1000 and 1250 ms give 250 < 300, so true is returned and
                    // the view never sees the second press. Presses at 1000 and 1400 give 400, and
                    // the view handles the event itself. Other actions return false and reach the
                    // view's normal handling.
                    return intervalTime < 300 ? true : v.onTouchEvent(event);
                }
                return false;
            }
        });
    }

    /**
     * Returns null when the package lookup fails, when there is no meta-data bundle, or when the
     * key is absent.
     */
    public static String getAppEnvService(Context context) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e(TAG, e);
        }
        if (appInfo != null && appInfo.metaData != null) {
            return appInfo.metaData.getString("ENV_SERVICE");
        }
        return null;
    }

    public static boolean isAppBuildTypeAll(Context context) {
        // TextUtils.equals treats null as unequal to "all", so a missing ENV_SERVICE gives false.
        return TextUtils.equals("all", getAppEnvService(context));
    }

    /**
     * Shows a bottom-left badge naming the environment over the activity's content. A null or
     * empty name does nothing. Any failure, such as a decor view that is not a FrameLayout, is
     * logged and ignored.
     */
    public static void addEnvView(@NonNull Activity activity, String envService) {
        try {
            if (!TextUtils.isEmpty(envService)) {
                FrameLayout flDecorView = (FrameLayout) activity.getWindow().getDecorView();
                // 先移除环境显示view
                TextView testEnvView;
                int envViewIndex = -1;
                int childCount = flDecorView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = flDecorView.getChildAt(i);
                    // Any TextView that is a direct child of the decor view counts as the earlier
                    // badge. Only the first one found is removed, so repeated calls keep a single
                    // badge.
                    if (!(child instanceof TextView)) {
                        continue;
                    }
                    envViewIndex = i;
                    break;
                }
                if (envViewIndex >= 0) {
                    flDecorView.removeViewAt(envViewIndex);
                }
                testEnvView = new TextView(activity);
                String envText = "当前环境\n" + envService;
                testEnvView.setText(envText);
                testEnvView.setGravity(Gravity.CENTER);
                testEnvView.setTextColor(Color.parseColor("#ffffff"));
                testEnvView.setTextSize(10);
                // The badge is a square sized by the 120px dimension resource and is raised off
                // the bottom edge by the 100px one.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.public_space_120px),
                        (int) activity.getResources().getDimension(R.dimen.public_space_120px));
                layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                layoutParams.bottomMargin = (int) activity.getResources().getDimension(R.dimen.public_space_100px);
                testEnvView.setBackgroundResource(R.drawable.lsy_base_env_view_bg);
                testEnvView.setLayoutParams(layoutParams);
                flDecorView.addView(testEnvView);
            }
        } catch (Exception e) {
            SuningLog.e(activity.getClass().getSimpleName(), "addEnvView: " + e);
        }
    }

    public static void addWatermark(@NonNull Activity activity) {
        // The watermark is shown only when the user is logged in, the watermark switch is on, and
        // the activity is not a WebViewActivity.
        boolean showWaterMark = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getPSCLoginState()
                && SettingServiceManager.isWaterMarkSwitchOpen() && !(activity instanceof WebViewActivity);
        if (showWaterMark) {
            StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
            // With no current store, storeCode stays empty, and the two-argument overload then
            // draws nothing.
            String storeCode = "";
            if (currentStoreInfo != null) {
                storeCode = currentStoreInfo.getStoreCode();
            }
            addWatermark(activity, storeCode);
        }
    }

    public static void addWatermark(@NonNull Activity activity, String water) {
        // Empty text or a missing window does nothing, so any watermark already present stays in
        // place.
        if (!TextUtils.isEmpty(water) && activity.getWindow() != null) {
            removeWatermarkFirst(activity);
            FrameLayout flDecorView = (FrameLayout) activity.getWindow().getDecorView();
            WatermarkView watermarkView = new WatermarkView(activity);
            watermarkView.setLogo(water);
            flDecorView.addView(watermarkView);
        }
    }

    /**
     * Removes the first WatermarkView that is a direct child of the decor view, if there is one.
     * Errors are logged, not thrown.
     */
    public static void removeWatermarkFirst(@NonNull Activity activity) {
        try {
            FrameLayout flDecorView = (FrameLayout) activity.getWindow().getDecorView();
            int watermarkViewChildIndex = -1;
            int childCount = flDecorView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = flDecorView.getChildAt(i);
                if (!(child instanceof WatermarkView)) {
                    continue;
                }
                watermarkViewChildIndex = i;
                break;
            }
            if (watermarkViewChildIndex >= 0) {
                flDecorView.removeViewAt(watermarkViewChildIndex);
            }
        } catch (Exception e) {
            SuningLog.e(activity.getClass().getSimpleName(), "removeWatermarkFirst: " + e);
        }
    }

    public static StoreInfo getCurrentStoreInfo() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo();
    }

    public static String getStoreID() {
        // Returns the current store's code, or an empty string when no store is set.
        return GeneralUtils.isNotNull(getCurrentStoreInfo()) ? getCurrentStoreInfo().getStoreCode() : "";
    }

    public static void clearCartCode() {
        // Drops the "cartCode" entry from the shared-preference store.
        SuningSP.getInstance().removeSP("cartCode");
    }

    /**
     * Starts the launcher activity of the package named below. FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context start it. If starting fails, for example because the package is not
     * installed, the trace is printed and the user gets a toast.
     */
    public static void startWeChat(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextCompat.startActivity(context, intent, null);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "本设备未安装微信应用");
        }
    }
}
