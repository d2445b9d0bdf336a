/*
 * Exposes the player SDK as one process-wide object that is configured once and then initialised.
 * Builder collects the context, AppInfo, log directory, uuid, location strings and a
 * config-request flag. build() creates the single instance only on its first call, and that
 * constructor stores the application context in the static ctx. init() must follow build(). It
 * rejects a missing or invalid AppInfo, pushes the stored values into GlobalConfig and optionally
 * fetches default settings. It then sets up directories, log files, HTTP and ad preloading before
 * marking the SDK initialised. The play-url methods turn a BaseRequest into a PlayInfo and hand it
 * to PlayHelper. clean() shuts logging down and clears the initialised flag so init() can run
 * again.
 */
package com.mivaro.oneplayer.control.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.oneplayer.ad.common.vast.VastAdMonitor;
import com.mivaro.oneplayer.ad.preload.AdPreloadManager;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.file.DirectoryManager;
import com.mivaro.oneplayer.commonutils.localconfig.AppInfo;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.control.bridge.model.BaseRequest;
import com.mivaro.oneplayer.control.bridge.model.LiveRequest;
import com.mivaro.oneplayer.control.bridge.model.LocalSegmentRequest;
import com.mivaro.oneplayer.control.bridge.model.UrlPlayRequest;
import com.mivaro.oneplayer.control.bridge.model.VodRequest;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.ppstreaming.StreamSdkManager;
import com.mivaro.oneplayer.utils.http.OkHttpUtils;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.log.SdkLogManager;

import java.util.ArrayList;

/**
 * 播放器开放的sdk接口
 */
public class PlayerSDK {
    /**
     * Static and shared by all callers. It is null until the first Builder.build(), and is
     * overwritten each time the private constructor runs.
     */
    public static Context ctx;

    /**
     * Set only inside Builder.build(); getmInstance() returns null before that.
     */
    private static PlayerSDK instance;
    /**
     * Guards init() against repeating its setup. It becomes true only at the end of a successful
     * init() and goes back to false in clean().
     */
    private boolean sdkInitialized = false;

    @Deprecated
    public void closeStreamSDK(long timeValue) {
        // Forwards to PlayHelper with type 0, an empty error string and isNormal true. Only the
        // time value comes from the caller.
        PlayHelper.closeStreamSDK(0, "", timeValue, true);
    }

    /**
     * Copies the fields shared by every BaseRequest, then adds subtype data. Url requests add the
     * url, vod requests add vid and sid, live requests set live to true and store videoId as the
     * vid, and local-segment requests add the playlist. A request of any other subtype carries
     * only the shared fields.
     */
    private PlayInfo buildPlayInfo(BaseRequest request) {
        PlayInfo playInfo = new PlayInfo();
        playInfo.setAudioMode(request.isAudio);
        playInfo.setFt(request.ft);
        playInfo.setSeekTime(request.seekTo);
        playInfo.setLastFt(request.lastSelectFt);
        playInfo.setViewFrom(request.viewFrom);
        playInfo.setTokenId(request.tokenId);
        playInfo.setCataId(request.cataId);
        playInfo.setNeedPay(request.needPay);
        playInfo.setProgramNature(request.programNature);
        playInfo.setBeginTime(request.beginTime);
        playInfo.setEndTime(request.endTime);
        playInfo.setSource(request.source);
        playInfo.setKeepLastFrame(request.keepLastFrame);
        playInfo.setFromCarrier(request.fromCarrier);
        playInfo.setSourceType(request.sourceType);
        playInfo.setPrebuffering(request.prebuffering);
        if (request instanceof UrlPlayRequest) {
            UrlPlayRequest request1 = (UrlPlayRequest) request;
            playInfo.setUrl(request1.url);
        } else if (request instanceof VodRequest) {
            VodRequest request1 = (VodRequest) request;
            playInfo.setVid(request1.vid);
            playInfo.setSid(request1.sid);
        } else if (request instanceof LiveRequest) {
            LiveRequest request1 = (LiveRequest) request;
            playInfo.setLive(true);
            playInfo.setSectionId(request1.sectionId);
            playInfo.setVid(request1.videoId);
        } else if (request instanceof LocalSegmentRequest) {
            LocalSegmentRequest request1 = (LocalSegmentRequest) request;
            playInfo.setPlaylist(request1.playlist);
        }
        return playInfo;
    }

    /**
     * 按照起始码率播放;
     *
     * @param request
     * @param gettingPlayUrlCallback
     * @param playerParam
     */
    public void getPlayUrlDirectly(BaseRequest request, IGettingPlayUrlCallback gettingPlayUrlCallback,
                                   IAppInfoProvider playerParam) {
        // A null request is reported as onError("", 0) when a callback exists. The method then
        // returns without calling PlayHelper, so no url is fetched.
        if (request == null) {
            if (gettingPlayUrlCallback != null) {
                gettingPlayUrlCallback.onError("", 0);
            }
            LogUtils.error("参数设置错误 return");
            return;
        }
        PlayInfo playInfo = buildPlayInfo(request);
        // The second argument is always null, and the last two arguments are the fixed values
        // 30000L and 1.
        PlayHelper.getPlayUrlDirectly(ctx, null, playInfo, playerParam, gettingPlayUrlCallback, 30000L, 1);
    }

    public void getSwitchedFtPlayUrl(final BaseRequest request, final IGettingPlayUrlCallback iGetSwitchFtPlayUrlCallback,
                                     IAppInfoProvider provider) {
        LogUtils.error("bridge getSwitchFtPlayUrl");
        if (request == null) {
            if (iGetSwitchFtPlayUrlCallback != null) {
                iGetSwitchFtPlayUrlCallback.onError("", 0);
            }
            LogUtils.error("参数设置错误 return");
            return;
        }
        // The current BoxPlayInfo is read before the PlayInfo is built. PlayHelper therefore gets
        // the stream state as it stands at the moment of this call.
        BoxPlayInfo currentInfo = StreamSdkManager.getInstance().getCurrentBoxPlayInfo();
        PlayInfo playInfo = buildPlayInfo(request);
        PlayHelper.getPlayUrlFromStreamSDK(ctx, null, playInfo, provider, iGetSwitchFtPlayUrlCallback, currentInfo);

    }

    public void init() {
        LogUtils.error("sdk init");
        // After a successful init, further calls only log and return until clean() resets the
        // flag.
        if (sdkInitialized) {
            LogUtils.error("sdk init initialized return");
            return;
        }
        try {
            //更新APP业务信息，如果AppInfo有错误，那么本次不在更新成功，使用上一次的成功数据
            if (isParamIllegal()) {
                LogUtils.error("IllegalArgumentException init param error");
                return;
            }
            // Re-registers the stored AppInfo with GlobalConfig. When needRequestConfig is true,
            // this call already fetches the default config, and the check below fetches it a
            // second time.
            updateAppInfo(appInfo);
            // Pushes the values stored by the constructor or the setters into GlobalConfig. This
            // overwrites any value set through GlobalConfig in the meantime, such as one from
            // updateUuid().
            GlobalConfig.setLogDir(playerLogDir);
            GlobalConfig.setUuid(uuid);
            GlobalConfig.setLatitude(latitude);
            GlobalConfig.setLongitude(longitude);
            GlobalConfig.setAccuracy(accuracy);

            if (needRequestConfig) {
                SettingConfig.getAllDefaultConfig(ctx);
            }
            DirectoryManager.init(ctx);
            // Log files are only set up when GlobalConfig reports player logging as open. The
            // directories from DirectoryManager.init must exist first, hence the order.
            if (GlobalConfig.isOpenPlayerLog()) {
                SdkLogManager.getInstance().init(ctx, DirectoryManager.getPlayerLogDir(ctx));
            }
            OkHttpUtils.getInstance().init(ctx);
            // The platform comes from AppInfo when it has a non-empty value; otherwise a fixed
            // fallback string is used. The appInfo null check always passes here, because
            // isParamIllegal() already rejected a null AppInfo.
            if (GlobalConfig.isAdPreloadEnable()) {
                AdPreloadManager.getInstance(ctx).init("300001", appInfo != null && !TextUtils.isEmpty(appInfo
                        .getAdPlatfrom())?appInfo.getAdPlatfrom():"32");
            }
            // Reached only when no step threw. Any exception is caught below and leaves the flag
            // false, so the next init() repeats every step.
            sdkInitialized = true;
            // appInfo cannot be null here, because isParamIllegal() returned false.
            LogUtils.error("sdk init: " + appInfo.toString() + " playerLogDir: " + playerLogDir + " uuid: " + uuid);
        } catch (Exception e) {
            LogUtils.error("sdk init error: " + e.getMessage());
        }
    }

    protected boolean initialized() {
        return sdkInitialized;
    }

    /**
     * True when no AppInfo is stored or the stored one reports its own parameters as illegal.
     */
    private boolean isParamIllegal() {
        if (this.appInfo == null || this.appInfo.paramIllegal()) {
            return true;
        }
        return false;
    }

    /**
     * Updates both the field and GlobalConfig immediately. Because the field is also set, the
     * value survives a later init(), which pushes the field into GlobalConfig again.
     */
    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
        GlobalConfig.setAccuracy(accuracy);
    }

    /**
     * Only GlobalConfig holds the environment; init() does not reapply it.
     */
    public void setEnvironment(String environment) {
        GlobalConfig.setEnvironment(environment);
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
        GlobalConfig.setLatitude(latitude);
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
        GlobalConfig.setLongitude(longitude);
    }

    /**
     * Affects only later init() and updateAppInfo() calls; nothing is fetched here.
     */
    public void setNeedRequestConfig(boolean isConfig) {
        this.needRequestConfig = isConfig;
    }

    /**
     * 设置场景
     *
     * @param appId  业务appid
     * @param scenes 场景
     */
    public void setScenes(String appId, ArrayList<String> scenes) {
        LogUtils.error("set scenes " + (scenes == null ? "" : scenes.toString()) + " appid: " + appId);
        // The scenes go straight into GlobalConfig, and the default config is always refetched.
        // This differs from updateAppInfo(), which fetches only when needRequestConfig is true.
        GlobalConfig.setScenes(appId, scenes);
        SettingConfig.getAllDefaultConfig(ctx);
    }

    /**
     * 更新客户端业务信息
     *
     * @param appInfo
     */
    public void updateAppInfo(AppInfo appInfo) {
        //如果为上一次的失败，那么重复调用init方法重新初始化
        if (appInfo == null || appInfo.paramIllegal()) {
            // A null or illegal AppInfo is ignored without logging, so the previously stored
            // AppInfo stays in use.
            return;
        }
        this.appInfo = appInfo;
        GlobalConfig.registerAppInfo(appInfo);
        if (needRequestConfig) {
            SettingConfig.getAllDefaultConfig(ctx);
        }
        LogUtils.error("sdk updateAppInfo: " + appInfo.toString());
    }

    /**
     * 更新远端配置
     *
     * @param configInfo
     */
    public void updateConfig(Context context, String configInfo) {
        SettingConfig.updateConfig(context, configInfo);
    }

    /**
     * 更新网络状态
     */
    public void updateNetState(boolean state) {
        // Delegates to the AdPreloadManager singleton obtained with the static ctx.
        AdPreloadManager.getInstance(ctx).updateNetState(state);
    }

    /**
     * 更新播放状态
     */
    public void updatePlayState(boolean state) {
        AdPreloadManager.getInstance(ctx).updatePlayState(state);
    }

    public void updateUuid(String uuid) {
        // Sets only GlobalConfig, not the uuid field. A later init() therefore puts the builder's
        // uuid back into GlobalConfig.
        GlobalConfig.setUuid(uuid);
        // The refetch is skipped while ctx is null, that is, before any PlayerSDK has been built.
        if (ctx != null) {
            SettingConfig.getAllDefaultConfig(ctx);
        }
    }

    public String getSdkName() {
        return "com.mivaro.oneplayer";
    }

    public String getSdkVersion() {
        return "1.10.28";
    }

    public Context getContext() {
        return ctx;
    }

    public void closeStreamSDK(int type, String error, long timeValue, boolean isNormal) {
        PlayHelper.closeStreamSDK(type, error, timeValue, isNormal);
    }

    public void deleteExternalFiles() {
        DirectoryManager.deleteExternalFiles();
    }
    /**
     * 清理资源操作
     */
    public void clean() {
        LogUtils.error("sdk clean");
        // Only the logger, the flag and the VAST ad monitor are reset. instance and ctx are kept,
        // so getmInstance() still returns this object and init() can run again.
        SdkLogManager.getInstance().quite();
        sdkInitialized = false;
        //清理VastAdLite
        VastAdMonitor.exitAdMaster();
    }

    public static PlayerSDK getmInstance() {
        // Returns null until some Builder.build() has run.
        return instance;
    }

    /**
     * Values set on the builder reach the SDK only through the first build() in the process.
     */
    public static final class Builder {
        Context context;
        //集团appinfo信息
        private AppInfo appInfo;
        //日志存储位置
        private String playerLogDir;
        private String uuid;
        //调试位置
        private String latitude;
        private String longitude;
        private String accuracy;
        private boolean configRequestEnable = true;
        private String channel;
        private String appVerCode;
        private String appVerName;
        private ArrayList<String> scenes;
        private boolean adPreloadEnable = false;


        public Builder(Context context) {
            // Keeps the application context rather than the one passed in. A null context throws
            // NullPointerException here.
            this.context = context.getApplicationContext();
        }

        public Builder adPreloadEnable(boolean adPreloadEnable) {
            // The flag is stored and, if an AppInfo was already set, copied onto it. setAppInfo()
            // copies the stored flag later only when it is true.
            this.adPreloadEnable = adPreloadEnable;
            if (appInfo != null) {
                appInfo.setAdPreloadEnable(adPreloadEnable);
            }
            return this;
        }


        public PlayerSDK build() {
            // Double-checked creation: only the first build() constructs the object. Later calls
            // return the existing instance and ignore this builder's settings.
            if (instance == null) {
                /**
                 *  线程平安的单例初始化
                 *  未初始化实例，加锁后再次判断是否需要初始化
                 */
                synchronized (PlayerSDK.class) {
                    // 为空才初始化
                    if (instance == null) {
                        instance = new PlayerSDK(this);
                    }
                }
            }
            return instance;
        }

        public Builder setAccuracy(String accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        /**
         * 设置客户端信息.
         *
         * @param app
         * @return
         */
        public Builder setAppInfo(AppInfo app) {
            // Earlier-set channel, version code, version name, non-empty scenes and a true
            // adPreloadEnable are copied onto the new AppInfo. The result is the same whether
            // those setters ran before or after this call.
            this.appInfo = app;
            if (!TextUtils.isEmpty(channel)) {
                this.appInfo.setChannel(channel);
            }
            if (!TextUtils.isEmpty(appVerCode)) {
                this.appInfo.setAppVerCode(appVerCode);
            }
            if (!TextUtils.isEmpty(appVerName)) {
                this.appInfo.setAppVerName(appVerName);
            }
            if (scenes != null && scenes.size() > 0) {
                this.appInfo.setScenes(scenes);
            }
            if (adPreloadEnable) {
                this.appInfo.setAdPreloadEnable(adPreloadEnable);
            }
            return this;
        }

        public Builder setAppVerCode(String appVerCode) {
            this.appVerCode = appVerCode;
            if (appInfo != null) {
                appInfo.setAppVerCode(appVerCode);
            }
            return this;
        }

        public Builder setAppVerName(String appVerName) {
            this.appVerName = appVerName;
            if (appInfo != null) {
                appInfo.setAppVerName(appVerName);
            }
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            if (appInfo != null) {
                appInfo.setChannel(channel);
            }
            return this;
        }

        public Builder setConfigRequestEnable(boolean isConfig) {
            this.configRequestEnable = isConfig;
            return this;
        }

        public Builder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLogDir(String playerLogDir) {
            // Writes the same field as setPlayerLogDir(), so whichever is called last wins.
            this.playerLogDir = playerLogDir;
            return this;
        }

        public Builder setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * 获取本地存储的.log分析系统
         *
         * @param logDir 日志的目录
         * @return
         */
        public Builder setPlayerLogDir(String logDir) {
            playerLogDir = logDir;
            return this;
        }

        public Builder setScenes(ArrayList<String> scenes) {
            // Stored even when null or empty. setAppInfo() copies the stored scenes only when the
            // list is non-empty.
            this.scenes = scenes;
            if (appInfo != null) {
                appInfo.setScenes(scenes);
            }
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    }

    private PlayerSDK(Builder builder) throws IllegalArgumentException {
        // A null context or empty uuid is only logged. Construction continues with those values.
        if (builder.context == null || TextUtils.isEmpty(builder.uuid)) {
            LogUtils.error("PlayerSDK param is illegal");
        }
        // The static context is assigned here, so every PlayerSDK method that uses ctx depends on
        // a build() having run.
        ctx = builder.context;
        this.appInfo = builder.appInfo;
        this.playerLogDir = builder.playerLogDir;
        this.uuid = builder.uuid;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.accuracy = builder.accuracy;
        this.needRequestConfig = builder.configRequestEnable;
        LogUtils.error("param ：" + "playerLogDir: " + playerLogDir + " sdkver: " + getSdkVersion()
                + " needRequestConfig: " + needRequestConfig);
    }

    //播放器封装的对外的appinfo  调试模式
    private String latitude;
    private String longitude;
    private String accuracy;
    private String playerLogDir;
    private boolean needRequestConfig;
    private AppInfo appInfo;
    private String uuid;
}
