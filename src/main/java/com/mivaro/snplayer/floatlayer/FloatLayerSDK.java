/*
 * Sets up the float-layer SDK and drives the template download. init stores the config and
 * context, names the template database after the app's package, and installs loggers. It also
 * registers the config with ConfigureUtil, where FloatLayerKit looks it up later.
 * startDownloadFloatTemplate builds a template request from that config and hands it to the
 * TemplateDownloader, along with the download callback and any registered EventNotify;
 * stopDownloadFloatTemplate cancels that download.
 */
package com.mivaro.snplayer.floatlayer;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.snplayer.floatlayer.bean.request.FloatLayerTemplateRequest;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerSDKConfig;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.network.ConfigureUtil;
import com.mivaro.snplayer.floatlayer.config.ServerUrls;
import com.mivaro.snplayer.floatlayer.db.FloatLayerDatabase;
import com.mivaro.snplayer.floatlayer.dispatch.TemplateDownloader;
import com.mivaro.snplayer.floatlayer.log.FileLogger;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.log.LogcatLogger;
import com.mivaro.snplayer.floatlayer.network.DeviceUtils2;

public class FloatLayerSDK {
    private FloatLayerSDKConfig config;
    private TemplateDownloader templateDownloader = new TemplateDownloader();
    private Context context;
    private EventNotify eventNotify;

    /**
     * 初始化
     */
    public void init(Context context, FloatLayerSDKConfig config) {
        this.config = config;
        this.context = context;
        String packageName = DeviceUtils2.getPackageName(context);
        if (!TextUtils.isEmpty(packageName)){
            // The database name is set only when a package name is found; otherwise it is left
            // unchanged here.
            FloatLayerDatabase.setDatabaseName(packageName+ ".floattemplate");
        } else {
            LogManager.logBanner(" FloatLayerSDK  init 取包名失败了..：进程名" + DeviceUtils2.getPackageName(context));
        }

        // Added even when config is null, ahead of the null check below.
        ConfigureUtil.getInstance().addConfig(config);
        if (config != null){
            boolean debug = config.isOpenDebug();
            String evnType = config.getEvnType();
            // Logcat logging is added for the "SIT" environment or when debug is on; file logging
            // is added for every non-null config.
            if ("SIT".equals(evnType)){
                LogManager.register(new LogcatLogger());
            }else {
                if(debug) {
                    LogManager.register(new LogcatLogger());
                }
            }

            LogManager.register(new FileLogger(context));
            LogManager.logBanner(" init 完成了");
        }

    }

    /**
     * 注册事件
     */
    public void registerEventNotify(EventNotify eventNotify) {
        this.eventNotify = eventNotify;

    }

    /**
     * 移除事件
     */
    public void removeEventNotify() {
        this.eventNotify = null;

    }
    /**
     * 开始下载浮层模板信息
     * 调用其他接口前，必须要先调用init方法，否则会抛出运行异常
     *
     */
    public void startDownloadFloatTemplate(final DownloadCallback callback) {
        // init must run first; without a config this throws instead of downloading.
        if (config == null) {
            LogManager.logBanner(" startDownloadFloatTemplate 开始下载模板列表时失败了，还没调用init方法..");
            throw new IllegalStateException(" have not init ");
        }

        FloatLayerTemplateRequest request = new FloatLayerTemplateRequest();
        request.setAppId(config.getAppid());
        request.setDeviceId(DeviceUtils2.getDeviceId(context));
        request.setSdk(config.getSdk());
        request.setSdkVersion(config.getSdkver());
        request.setVersion("1.0.0");
        request.setDevice(config.getDevice());
        request.setHashCode(config.getHashcode());
        request.setChannel(config.getChannel());

        // Written into a static field, so the most recent call sets the environment for every
        // reader of ServerUrls.
        ServerUrls.environment = config.getEvnType();
        // The EventNotify passed is whichever one is registered at this moment, and null if none
        // is registered or after removeEventNotify.
        templateDownloader.downloadAll(context, request, callback, eventNotify);
        LogManager.logBanner(" startDownloadFloatTemplate 开始下载模板列表.." + DeviceUtils2.getProcessName(context));

    }

    /**
     * 停止下载模板列表
     */
    public void stopDownloadFloatTemplate() {
        LogManager.logBanner(" stopDownloadFloatTemplate 取消下载模板列表...");
        templateDownloader.cancel();
    }



    public interface DownloadCallback {
        void downloadFinished();
    }

}
