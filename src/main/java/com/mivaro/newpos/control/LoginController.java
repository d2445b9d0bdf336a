/*
 * Holds app-wide session actions in a lazily created singleton. It starts update and logout
 * requests through processors that report to a Handler, clears cached data and controller
 * singletons on exit, and reacts to an update check result. processUpdate compares the server's
 * version number with the installed version code and shows an upgrade dialog when the server's
 * number is higher. The update is forced when the server's list of codes includes the installed
 * one. processLogout drops the role and cookies before processExit, which also clears this
 * singleton, so the next getInstance builds a new one.
 */
package com.mivaro.newpos.control;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.mivaro.framework.okhttp.cookie.CookieJarManager;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BasePluginActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.UpdateInfo;
import com.mivaro.newpos.processor.LogoutProcessor;
import com.mivaro.newpos.processor.UpdateProcessor;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.payment.PluginIntent;

import java.util.Arrays;

public class LoginController {
    /**
     * volatile lets the double-checked getInstance publish a fully built object to other threads.
     */
    private volatile static LoginController instance = null;

    /**
     * 清除单例
     */
    public static void clear() {
        // After clear, the next getInstance call creates a new instance.
        if (instance != null) {
            instance = null;
        }
    }

    private LoginController() {
    }

    public static LoginController getInstance() {
        if (instance == null) {
            synchronized (LoginController.class) {
                if (instance == null) {
                    instance = new LoginController();
                }
            }
        }
        return instance;
    }

    public void checkUpdate(Handler handler) {
        UpdateProcessor updateProcessor = new UpdateProcessor(handler);
        updateProcessor.sendRequest();
    }

    public void logout(Handler handler) {
        LogoutProcessor logoutProcessor = new LogoutProcessor(handler);
        logoutProcessor.sendRequest();
    }

    public void processExit() {
        CacheData.clear();
        AddressController.clear();
        MController.clear();
        ProductController.clear();
        ShopCarController.clear();
        MPOSController.clear();
        OrderPayController.clear();
        // This singleton is cleared too, so the instance running processExit is no longer the one
        // getInstance returns.
        LoginController.clear();
        OnLineShopCarController.clear();
    }

    public void processLogout(Context mContext) {
        // Role info and cookies are dropped before processExit clears the remaining caches.
        CacheData.setRoleInfoNull(mContext);
        CookieJarManager.getInstance().clearCookieStore(); //清除cookie
        processExit();
    }

    public void processUpdate(final Context context, final UpdateInfo updateInfo, final Handler handler) {
        boolean forceUpdate = false;
        int versionCode = FunctionUtils.getVersionCode(context);
        // With no update info the method returns early, so the handler receives no message, unlike
        // in the other two outcomes.
        if (updateInfo == null) {
            CacheData.hasNewVersion = false;
            // A null handler makes the check silent: no toast is shown in either up-to-date case.
            if(handler != null){
                CommUtil.displayToast(context, "已经是最新版本了哦");
            }
            return;
        }
        // Integer.valueOf throws NumberFormatException when the server value is not a decimal
        // integer. Example: a value of "15" with installed code 14 shows the dialog, while "14" or
        // lower falls to the else branch.
        if (Integer.valueOf(updateInfo.getSwitchValue()).intValue()
                > Integer.valueOf(versionCode).intValue()) {
            String negativeButtonText = "下次询问";
            // Each run of digits in the value is compared whole with the installed code, so
            // installed code 12 does not match a value containing "120".
            if (Arrays.asList(updateInfo.getFourceUpdateValue().split("\\D+")).contains(String.valueOf(versionCode))) {
                // A forced update replaces the negative button's action with an exit and makes the
                // dialog non-cancelable.
                forceUpdate = true;
                negativeButtonText = "退出应用";
            }
            CacheData.hasNewVersion = true;
            final CommonDialog dialog = new CommonDialog(context, "版本提示", "检测到最新版本，立即升级？", negativeButtonText, "立即升级");
            dialog.show();

        /*强制更新时取消按钮改为退出应用*/
            if (forceUpdate) {
                dialog.setCancelable(false); //Dialog点击其他区域时不会消失
                dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                        // The exit path clears the session locally through processLogout, then
                        // pops all activities through ActivityManager.
                        LoginController.this.processLogout(context);
                        ActivityManager.getInstance().popAllActivity();
                    }
                });
            }
            dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // 打开下载页面
                    PluginIntent intent = new PluginIntent();
                    intent.putExtra("downloadUrl", updateInfo.getSwitchUrl());
                    // The cast requires context to be a BasePluginActivity; any other Context
                    // makes the click throw ClassCastException.
                    intent.setClassName(context.getPackageName(), "com.jalririo.pos.activity.DownloadActivity");
                    ((BasePluginActivity) context).openActivity(intent);
                }
            });
        } else {
            CacheData.hasNewVersion = false;
            if(handler != null){
                CommUtil.displayToast(context, "已经是最新版本了哦");
            }
        }
        // Sent after both the dialog outcome and the up-to-date outcome, but not when the update
        // info is null.
        if(handler != null){
            handler.sendEmptyMessage(845);
        }
    }
}
