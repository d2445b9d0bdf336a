/*
 * Weex module giving pages app-level helpers: checking whether a package is installed, starting an
 * APK download, reading this app's version, and showing a toast. Every method takes its Context
 * from the owning Weex instance, and the query methods answer through a JSCallback with a map.
 */
package com.mivaro.mobile.weex.extend.module;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.extend.ApkUtils;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.Destroyable;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXModuleAnno;

import java.util.HashMap;
import java.util.Map;

public class SNAppModule extends WXModule implements Destroyable {
    @WXModuleAnno(moduleMethod = true)
    public void checkInstall(String packageName, JSCallback callback) {
        Context context = mWXSDKInstance.getContext();
        Map<String, Object> result = new HashMap<String, Object>();

        if (ApkUtils.isAppInstall(context, packageName)) {
            result.put("result", "true");
        } else {
            result.put("result", "false");
        }
        callback.invoke(result);

    }

    @WXModuleAnno(runOnUIThread = true)
    public void downloadApp(String packageName, String downloadName, String path) {
        Context context = mWXSDKInstance.getContext();
        ApkUtils.downloadApp(context, path, downloadName, packageName + ".apk");
    }

    @WXModuleAnno(moduleMethod = true)
    public void getAppInfo(JSCallback callback) {
        Context context = mWXSDKInstance.getContext();
        Map<String, Object> result = new HashMap<String, Object>();
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e("SNWEEX", e);
        }
        if (packageInfo != null) {
            result.put("versionCode", packageInfo.versionCode);
            result.put("versionName", packageInfo.versionName);
        }
        callback.invoke(result);
    }

    @WXModuleAnno(runOnUIThread = true)
    public void printLog(String msg) {
        Context context = mWXSDKInstance.getContext();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        return;
    }

    @Override
    public void destroy() {

    }
}
