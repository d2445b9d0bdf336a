/*
 * Preloads two plugin APKs on the IntentService worker thread and then starts the chat service.
 * onHandleIntent reads from the intent whether old plugin caches should be cleared, and clears
 * them first if asked. It then resolves each library name to an APK name through the plugin
 * manager and loads it, in a fixed order. Only onHandleIntent does work; the other lifecycle
 * methods just call through or log.
 */
package com.mivaro.mobile.goldshopkeeper.base.splash.service;

import android.app.IntentService;
import android.content.Intent;

import com.mivaro.dl.ebuy.dynamicload.internal.DLPluginManager;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.service.YXBaseChatService;

public class PreLoadPluginService extends IntentService {

    /**
     * Starts false and keeps its value between intents; it is overwritten only when a non-null
     * intent arrives.
     */
    private boolean clearOldCache = false;


    public PreLoadPluginService() {
        super("InitialService");
    }

    /**
     * Maps a library file name to the APK name that the plugin manager loads.
     */
    private String resolveApkPath(String soName) {
        String apkName = DLPluginManager.getInstance(this).soToApk(this, soName);
        return apkName;
    }

    /**
     * 通过Intent对相应的插件启动预载
     *
     * @param intent
     */
    private void loadPluginsFromIntent(Intent intent) {

        if (intent != null) {
            clearOldCache = intent.getBooleanExtra("clearPluginOldCache", false);
        }
        SuningLog.i(this, "plugin() mClearPluginOldCache: " + clearOldCache);

        if (clearOldCache) {
            DLPluginManager.getInstance(getApplicationContext()).clearPluginOldCache();
        }

        loadPlugin("libcom_suning_store_wallet.apk");
        loadPlugin("libcom_suning_goldshopkeeper_yunxin.apk");
    }

    private void startYunxinChatService() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), YXBaseChatService.class);
        startService(intent);
    }

    /**
     * Resolves the name through resolveApkPath, then hands the resulting path to the plugin
     * manager to load.
     */
    public void loadPlugin(String key) {
        String apkPath = resolveApkPath(key);
        DLPluginManager.getInstance(this).loadApk(apkPath);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SuningLog.i(this, "destory Service");

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SuningLog.i(this, "onHandleIntent() PluginService Service");
        loadPluginsFromIntent(intent);
        startYunxinChatService();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        SuningLog.i(this, "start PluginService Service");
    }

}
