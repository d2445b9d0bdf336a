/*
 * Static helpers that drive a player session held in ControlCore through the stream SDK: they
 * build request links from PlayInfo and the user model, request play info (boxplay) and play
 * strings, switch bitstreams with or without a visible seam, and start the pre, mid, pause and end
 * ad controls. Each request method builds a BuildPlayLinkItem through createLinkBuilderFromCore or
 * createLinkBuilder, attaches anonymous listeners, and hands the link to the StreamSdkManager
 * singleton. Those listeners write results back into the core's PlayInfo and BoxPlayInfo and then
 * fan out to every registered IPlayerCallBack. PlayInfo is the shared state: its ft, protocol,
 * play string, serial number and request id are read before each request and written after it. A
 * second family of methods takes a bare Context and PlayInfo instead of a core and reports only
 * through IGettingPlayUrlCallback.
 */
package com.mivaro.oneplayer.control.control.own.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnera.sdk.carrieroperator.SourceType;
import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.commonutils.Consumer;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.control.model.BitStream;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.download.OPDownloadManager;
import com.mivaro.oneplayer.commonutils.download.OnDownloadListener;
import com.mivaro.oneplayer.commonutils.file.DirectoryManager;
import com.mivaro.oneplayer.commonutils.function.Function;
import com.mivaro.oneplayer.commonutils.localconfig.PlayerConfig;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.commonutils.snstatistics.imp.SNStatsBaseHelper;
import com.mivaro.oneplayer.commonutils.snstatistics.params.StatsHeartBeatParams;
import com.mivaro.oneplayer.control.bridge.AbsAppInfoProvider;
import com.mivaro.oneplayer.control.bridge.IAppInfoProvider;
import com.mivaro.oneplayer.control.bridge.IGettingPlayUrlCallback;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.BaseBitStreamItem;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.MipBitStreamData;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.MipStreamData;
import com.mivaro.oneplayer.control.bridge.model.UserModel;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.ad.AbsAdControlImpl;
import com.mivaro.oneplayer.control.control.own.ad.ActiveEndAdControlImpl;
import com.mivaro.oneplayer.control.control.own.ad.EndAdControlImpl;
import com.mivaro.oneplayer.control.control.own.ad.IAdControl;
import com.mivaro.oneplayer.control.control.own.ad.IEndAdControl;
import com.mivaro.oneplayer.control.control.own.ad.IExOutInfoProvider;
import com.mivaro.oneplayer.control.control.own.ad.IMidAdControl;
import com.mivaro.oneplayer.control.control.own.ad.IPreAdControl;
import com.mivaro.oneplayer.control.control.own.ad.MiddleAdControlImpl;
import com.mivaro.oneplayer.control.control.own.ad.PreAdControlImpl;
import com.mivaro.oneplayer.control.control.own.flow.FlowManage;
import com.mivaro.oneplayer.ppstreaming.StreamSdkManager;
import com.mivaro.oneplayer.ppstreaming.model.BuildPlayLinkItem;
import com.mivaro.oneplayer.ppstreaming.model.BuildPlayLinkItem.BuildPlayLinkBuilder;
import com.mivaro.oneplayer.utils.DateUtil;
import com.mivaro.oneplayer.utils.StringsUtil;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.network.NetworkUtils;
import com.mivaro.oneplayer.utils.sastatistic.SaStatisticHelper;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 播放控制逻辑帮助类
 */
public class PlayHelper {

    public static int mStreamNum;

    /**
     * 构建BoxPlayInfo链接对象
     *
     * @param core
     * @return
     */
    @Nullable
    private static BuildPlayLinkItem buildBoxPlayLink(final ControlCore core, final Consumer<BoxPlayInfo> consumer) {
        // The onBoxPlayResponse, onBoxPlaySuccess and onError callbacks read the core through this
        // weak reference and return early once it has been collected; onRequestFinished uses the
        // captured core parameter directly.
        final WeakReference<ControlCore> ref = new WeakReference<>(core);
        if(ref.get() == null){
            return null;
        }
        // The builder is null when the core has no PlayInfo, and this method then returns null
        // instead of a link.
        BuildPlayLinkBuilder builder = createLinkBuilderFromCore("起播", core);
        if (builder == null) {
            return null;
        }
        builder.setBoxPlayListener(new StreamSdkManager.IOnPlayUpdateListener() {
            @Override
            public void onBoxPlayResponse(BoxPlayInfo boxPlayInfo, long requestId) {
                LogUtils.error("control onBoxPlayResponse() " + boxPlayInfo);
                ControlCore c = ref.get();
                if(c == null){
                    return;
                }
                // The server's live flag is copied onto PlayInfo before applyBoxPlayInfo runs, so
                // later readers of PlayInfo.isLive, such as the build type chosen in
                // createLinkBuilder, see the value the server returned.
                if (boxPlayInfo != null && c.getPlayInfo() != null) {
                    c.getPlayInfo().setLive(boxPlayInfo.isLive());
                }
                if(boxPlayInfo == null){
                    return;
                }
                // 加载水印 logo
                downloadWatermark(boxPlayInfo, c);

                ViewHelper.showPNoView(c, boxPlayInfo);

                applyBoxPlayInfo(boxPlayInfo, c);
            }

            @Override
            public void onBoxPlaySuccess(BoxPlayInfo boxPlayInfo, long requestId) {
                LogUtils.error("control onBoxPlaySuccess() ");

                // The consumer runs before the weak-reference check, so it receives the
                // BoxPlayInfo even when the core is gone; only the onBoxplaySuccess fan-out
                // depends on the core still being alive.
                consumer.accept(boxPlayInfo);

                ControlCore c = ref.get();
                if(c == null){
                    return;
                }
                notifyBoxplaySuccess(c);
            }

            @Override
            public void onError(String playUrl, ErrMsg errMsg, long requestId) {
                LogUtils.error("control onError() boxplay onBoxPlayError:" + errMsg);
                ControlCore c = ref.get();
                if(c == null){
                    return;
                }
                // For error code 91024, a video that is already playing is stopped before
                // listeners hear the error; any other code leaves playback running and only
                // reports the error.
                if(errMsg.getWhat() == 91024 && c.getPlayerManager() != null && c.getPlayerManager().isVideoPlaying()){
                    c.getPlayerManager().stop();
                }
                notifyError(errMsg, c);
            }

            @Override
            public void onRequestFinished(long requestServerConsuming, long analyzeUrlConsuming) {
                LogUtils.error("control onRequestFinished() Statistics boxPlay server request time ok");
                // 统计接口调用耗时
                if (core.getPlayInfo() != null) {
                    core.getPlayInfo().getStatisticsStartPlay().playResponseConsuming = requestServerConsuming;
                    core.getPlayInfo().getStatisticsStartPlay().playInfoAnalyzedConsuming = analyzeUrlConsuming;
                }
            }
        });
        return builder.build();
    }


    /**
     * 构建切码流 link 对象
     *
     * @param core
     * @param ft
     * @param protocol
     * @return
     */
    @Nullable
    private static BuildPlayLinkItem buildBoxPlaySwitchFtLink(final ControlCore core, final int ft, final String protocol, final Function<BoxPlayInfo, String> callback) {
        // The ft and protocol parameters are never sent in the request; they are only written back
        // into PlayInfo when the switch fails.
        BuildPlayLinkBuilder builder = createLinkBuilderFromCore("有缝切码流", core);
        if (builder == null) {
            return null;
        }
        // Live streams re-run boxplay and then fetch a play string for the resulting ft; on-demand
        // streams skip boxplay and only ask the SDK for a new play string on the existing link.
        if(core.isLive()){
            // -- 直播，启动 boxplay， 取播放串
            builder.setBoxPlayListener(new StreamSdkManager.IOnPlayUpdateListener() {
                @Override
                public void onBoxPlayResponse(BoxPlayInfo boxPlayInfo, long requestId) {
                    if(boxPlayInfo != null){
                        LogUtils.error("control onBoxPlaySuccess() 直播非无缝切码流更新play信息成功");
                        applyBoxPlayInfo(boxPlayInfo, core);
                    }
                }

                @Override
                public void onBoxPlaySuccess(BoxPlayInfo boxPlayInfo, long requestId) {
                    LogUtils.error("control onBoxPlaySuccess() 非无缝切码流成功返回play信息，下一步获取播放串。。。");
                    // -- 获取播放串
                    getPlayerStrFromStream(core, core.getPlayInfo().getFt(), new Function<String, Long>() {
                        @Override
                        public void apply(String s, Long aLong) {
                            LogUtils.error("control apply() 非无缝切码流播放串获取成功");
                            core.getPlayInfo().setPlayStr(s);
                            core.getPlayInfo().setSerialNum(aLong);
                            callback.apply(boxPlayInfo, s);
                        }
                    });
                    // Fires right after the play-string request is issued, whatever that request's
                    // outcome turns out to be.
                    notifyBoxplaySuccess(core);
                }

                @Override
                public void onError(String playUrl, ErrMsg errMsg, long requestId) {
                    LogUtils.error("control onError() 非无缝切码流 boxplay  stream出错:" + errMsg);
                    // Writes the passed ft and protocol back into PlayInfo, then tells listeners
                    // the switch failed, then reports the error; both notifications are posted to
                    // the UI thread.
                    core.getPlayInfo().setFt(ft);
                    core.getPlayInfo().setProtocol(protocol);
                    notifyFtChangedFail(core);
                    notifyError(errMsg, core);
                }

                @Override
                public void onRequestFinished(long requestServerConsuming, long analyzeUrlConsuming) {
                    LogUtils.error("control onRequestFinished() 统计play接口调用耗时ok");
                    // 统计接口调用耗时
                    if (core.getPlayInfo() != null) {
                        core.getPlayInfo().getStatisticsStartPlay().playResponseConsuming = requestServerConsuming;
                        core.getPlayInfo().getStatisticsStartPlay().playInfoAnalyzedConsuming = analyzeUrlConsuming;
                    }
                }
            });
        }else{
            // -- 点播，直接调用 StreamSDK 获取播放串
            builder.setGettingPlayUrlListener(new StreamSdkManager.IOnGettingPlayUrlListener() {
                @Override
                public void onError(String playUrl, ErrMsg errMsg) {
                    // The on-demand failure path restores only ft, not protocol, and does so after
                    // both notifications have been posted.
                    LogUtils.error("control onError() boxplay 非无缝切码流获取播放串出错:" + errMsg);
                    notifyFtChangedFail(core);
                    notifyError(errMsg, core);
                    core.getPlayInfo().setFt(ft);
                }

                @Override
                public void onGettingPlayUrlSuccess(String playStr, long serialNum, int currentFt, long requestServerConsuming) {
                    LogUtils.error("control onGettingPlayUrlSuccess() 非无缝切码流获取播放串成功：" + playStr);
                    core.getPlayInfo().setPlayStr(playStr);
                    core.getPlayInfo().setSerialNum(serialNum);
                    // A play string beginning with "rtmp" forces the protocol to "rtmp"; any other
                    // string keeps whatever protocol PlayInfo already had.
                    core.getPlayInfo().setProtocol(playStr.startsWith("rtmp") ? "rtmp" : core.getPlayInfo().getProtocol());
                    // The callback receives the BoxPlayInfo already stored on the core, because
                    // this on-demand branch makes no new boxplay request.
                    callback.apply(core.getBoxPlayInfo(), playStr);
                    // 统计接口调用耗时
                    if (core.getPlayInfo().getStatisticsStartPlay() != null) {
                        core.getPlayInfo().getStatisticsStartPlay().sdk_streamingConsuming = requestServerConsuming;
                    }
                }
            });
        }

        return builder.build();
    }


    /**
     * 解析BoxPlayInfo对象
     */
    private static void applyBoxPlayInfo(final BoxPlayInfo boxPlayInfo, final ControlCore core) {
        // Filters the info when settings require it, stores it on the core, derives the protocol
        // and username on PlayInfo, and then notifies the listeners, in that order.
        if(core == null){
            return;
        }
        // When settings disallow RTMP, the rtmp entries are removed from this BoxPlayInfo object
        // before it is stored, so the protocol looked up below comes from the filtered info.
        if(boxPlayInfo != null && !SettingConfig.PlayInfo.getAllowRtmp(core.getContext())){
            LogUtils.error("control filter rtmp");
            boxPlayInfo.filterRtmp();
        }
        core.setBoxPlayInfo(boxPlayInfo);
        // -- 根据ft设置PlayInfo的protocol
        PlayInfo playInfo = core.getPlayInfo();
        if (playInfo != null && boxPlayInfo != null) {
            // The protocol is taken from the server info for the ft already in PlayInfo; ft itself
            // is not changed here. The username is copied only when a user model is present.
            playInfo.setProtocol(boxPlayInfo.getProtocol(playInfo.getFt()));
            if (core.getAppInfoProvider() != null && core.getAppInfoProvider().getUserModel() != null) {
                playInfo.setUsername(core.getAppInfoProvider().getUserModel().userName);
            }
        }
        // Listeners receive the stored BoxPlayInfo and the PlayInfo synchronously on the calling
        // thread; null entries in the list are skipped.
        List<IPlayerCallBack> playerCallBacks = core.getPlayerCallBacks();
        if (playerCallBacks != null) {
            for (IPlayerCallBack callBack : playerCallBacks) {
                if (callBack != null) {
                    callBack.onPlayInfo(boxPlayInfo, core.getPlayInfo());
                }
            }
        }
    }
    /**
     * 下载水印 logo
     * @param boxPlayInfo
     */
    private static void downloadWatermark(final BoxPlayInfo boxPlayInfo, final ControlCore core) {
        // The watermark is off if any of three checks fails: logo disabled in PlayerConfig,
        // watermark disabled in settings, or an empty logo URL. In that case the container tag's
        // hasLogo flag is cleared, when the tag is a ContainerInfo, and nothing is downloaded.
        if (!core.getPlayerConfig().isLogoEnable() || !SettingConfig.PlayerInfo.getWaterMarkEnable(core.getContext()) || TextUtils.isEmpty(boxPlayInfo.getLogoUrl())) {
            LogUtils.error("control ppLogo() don't enable watermark");
            if(core.getContainer() != null && core.getContainer().getTag() instanceof ViewHelper.ContainerInfo){
                ((ViewHelper.ContainerInfo)core.getContainer().getTag()).hasLogo = false;
            }
            return;
        }
        LogUtils.error("control start download watermark");
        // Saves the image under the fixed name pplogo.png in the logo directory. Of the listener
        // methods, only onSuccess changes state, by showing the logo from the cached file path;
        // the others only log or do nothing.
        OPDownloadManager.Builder builder = new OPDownloadManager.Builder(core.getContext(), boxPlayInfo.getLogoUrl(), "pplogo.png", DirectoryManager.LOGO_DIR);
        builder.setDownloadListener(new OnDownloadListener() {
            @Override
            public void onPrepared(String url, long totalSize, String cacheFilePath) {

            }

            @Override
            public void onUpdate(String url, long size, int speed) {

            }

            @Override
            public void onSuccess(String url, String cacheFilePath) {
                LogUtils.error("control download watermark success！");
                ViewHelper.showLogo(core, cacheFilePath, boxPlayInfo);
            }

            @Override
            public void onComplete(int successNum, int totalNum) {
                LogUtils.error("control download watermark onComplete successNum：" + successNum);
            }

            @Override
            public void onError(String url, String filePath, int errorCode) {
                LogUtils.error("control download watermark error： " + filePath);
            }
        });
        builder.build().startDownloadFile();
    }

    /**
     * 准备播放器
     */
    private static void preparePlayer(ControlCore core) {
        // Prefers the stream SDK play string, passed through getRealPlayStr (which may swap in a
        // download path) and started at getStartPosition. It falls back to the raw PlayInfo URL
        // started at seekTime. With neither available, or with no player manager, nothing is
        // prepared.
        if (core.getPlayerManager() != null && core.getPlayInfo() != null && !TextUtils.isEmpty(core.getPlayInfo().getPlayStr())) {
            core.getPlayerManager().prepare(getRealPlayStr(core), getStartPosition(core));
        }else if (core.getPlayerManager() != null && core.getPlayInfo() != null && !TextUtils.isEmpty(core.getPlayInfo().getUrl())) {
            core.getPlayerManager().prepare(core.getPlayInfo().getUrl(), core.getPlayInfo().getSeekTime());
        }
    }



    /**
     * 通知开始请求播放信息
     *
     * @param core
     */
    private static void notifyRequestPlayInfoStart(final ControlCore core) {
        if(core == null){
            return;
        }
        // Runs synchronously on the caller's thread, as do notifyBoxplaySuccess,
        // notifyPlayerStrPrepared and notifyFtChanged; only notifyError and notifyFtChangedFail
        // post to the UI thread.
        List<IPlayerCallBack> playerCallBacks = core.getPlayerCallBacks();
        if (playerCallBacks != null) {
            for (IPlayerCallBack callBack : playerCallBacks) {
                if (callBack != null) {
                    callBack.onRequestPlayInfoStart();
                }
            }
        }
    }
    /**
     * stream 回调通知 播放成功
     */
    private static void notifyBoxplaySuccess(final ControlCore core) {
        if(core == null){
            return;
        }
        List<IPlayerCallBack> playerCallBacks = core.getPlayerCallBacks();
        if (playerCallBacks != null) {
            for (IPlayerCallBack callBack : playerCallBacks) {
                if (callBack != null) {
                    callBack.onBoxplaySuccess();
                }
            }
        }
    }


    /**
     * stream 回调通知 播放器播放串准备好了
     */
    private static void notifyPlayerStrPrepared(final BoxPlayInfo boxInfo, final String playStr, final ControlCore core) {
        if(core == null){
            return;
        }
        List<IPlayerCallBack> playerCallBacks = core.getPlayerCallBacks();
        if (playerCallBacks != null) {
            for (IPlayerCallBack callBack : playerCallBacks) {
                if (callBack != null) {
                    // The carrier statistics map is fetched again for every listener; without a
                    // carrier manager an empty map is passed instead. The serial number is -1 when
                    // there is no PlayInfo.
                    Map<String, String> map = new HashMap<>();
                    if(core.getCarrierManager() != null){
                        map = core.getCarrierManager().getStatCarrierMap(core.getContext());
                    }
                    callBack.onPlayerStrPrepared(boxInfo, map, playStr, core.getPlayInfo() == null ? -1 : core.getPlayInfo().getSerialNum());
                }
            }
        }
    }

    /**
     * 根据ControlCore构建builder
     *
     * @param operation
     * @param core
     * @return
     */
    @Nullable
    private static BuildPlayLinkBuilder createLinkBuilderFromCore(@NonNull String operation, ControlCore core) {
        // Pulls the user model from the app info provider when present and the stream number from
        // the core. A null core, or a core without PlayInfo, yields null.
        if (core == null) {
            return null;
        }
        UserModel userModel = null;
        if(core.getAppInfoProvider() != null){
            userModel = core.getAppInfoProvider().getUserModel();
        }
        return createLinkBuilder(core.getContext(), core.getPlayInfo(), userModel, operation, core.getStreamNum());
    }

    private static BuildPlayLinkBuilder createLinkBuilder(Context context, PlayInfo playInfo, UserModel userModel, @NonNull String operation, final int streamNum) {
        // A null PlayInfo yields null before any logging happens.
        if (playInfo == null) {
            return null;
        }
        BuildPlayLinkBuilder builder = new BuildPlayLinkBuilder();
        builder.setCtx(context);
        // Content id priority: a non-empty sectionId is sent as sid; otherwise a non-empty vid is
        // sent as cid; otherwise the PlayInfo sid is sent as cid, even when it is empty.
        if (!TextUtils.isEmpty(playInfo.getSectionId())) {
            builder.setSid(playInfo.getSectionId());
        } else if (!TextUtils.isEmpty(playInfo.getVid())) {
            builder.setCid(playInfo.getVid());
        } else {
            builder.setCid(playInfo.getSid());
        }
        builder.setLiveSeekTime(playInfo.getSeekTime());
        builder.setViewFrom(playInfo.getViewFrom());
        int ft = playInfo.getFt();
        // An ft of -1 is replaced by the settings default bitstream in the request only; PlayInfo
        // itself keeps -1.
        if (ft == -1) {
            ft = SettingConfig.PlayInfo.getDefaultBitStream(context);
        }
        builder.setFt(ft);
        builder.setProtocol(playInfo.getProtocol());
        builder.setStreamFormat(playInfo.getStreamFormat());
        builder.setLastFt(playInfo.getLastFt());
        builder.setVideoFormat(playInfo.getVideoFormat());
        builder.setSceneId(playInfo.getSceneId());

        // Without a user model, the jump type, vip, login, token, port and ppi fields are not set
        // on the builder. Login is true only when userName is non-empty.
        if (userModel != null) {
            builder.setJumpType(userModel.jumpType);
            builder.setVip(userModel.vip);
            builder.setLogin(!TextUtils.isEmpty(userModel.userName));
            builder.setLoginToken(userModel.token);
            // The cast to short keeps only the low 16 bits of the port value.
            builder.setPort((short) userModel.port);
            builder.setPpiParam(userModel.ppi);
        } else {
            LogUtils.error("control 用户动态信息userModel未传入");
        }
        builder.setVvid(playInfo.getVvid());
        // 直播 101，点播 100
        builder.setBuildType(playInfo.isLive() ? 101 : 100);
        builder.setAllowFt(SettingConfig.PlayInfo.getAllowFt(context));
        builder.setAudio(playInfo.isAudioMode());
        builder.setStreamNum(streamNum);
        builder.isstartedp2psdk(playInfo.isstartedp2psdk());
        log(operation, playInfo, userModel);
        return builder;
    }

    /**
     * Logs the operation name at error level, and the PlayInfo and user model at debug level only;
     * each is skipped when null.
     */
    public static void log(@NonNull final String operation, PlayInfo playInfo, UserModel userModel) {
        LogUtils.error("control 请求stream模块，操作： " + operation + "\n");
        if (playInfo != null) {
            LogUtils.debug("control 请求stream模块，playInfo参数： " + playInfo + "\n");
        }
        if (userModel != null) {
            LogUtils.debug("control 请求stream模块，userModel参数： " + userModel + "\n");
        }
    }


    /**
     * stream 回调通知 错误信息
     */
    private static void notifyError(final ErrMsg errMsg, final ControlCore core) {
        if(core == null){
            return;
        }
        // Listeners are called on the UI thread through core.runOnUIThread. Each one gets its own
        // new one-element list holding this error, with null and false as the other two arguments.
        final List<IPlayerCallBack> playerCallBacks = core.getPlayerCallBacks();
        if (playerCallBacks != null) {
            core.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    for (IPlayerCallBack callBack : playerCallBacks) {
                        if (callBack != null) {
                            ArrayList<ErrMsg> errMsgList = new ArrayList<>();
                            errMsgList.add(errMsg);
                            callBack.onError(errMsgList,
                                    null, false);
                        }
                    }
                }
            });
            // Runs on the calling thread right after the runnable is posted, and only when the
            // callback list is non-null.
            SettingConfig.getAllDefaultConfig(core.getContext());
        }
    }


    /**
     * stream 回调通知 码流变化
     */
    private static void notifyFtChanged(int ft, ControlCore core) {
        if(core == null){
            return;
        }
        List<IPlayerCallBack> playerCallBacks = core.getPlayerCallBacks();
        if (playerCallBacks != null) {
            for (IPlayerCallBack callBack : playerCallBacks) {
                if (callBack != null) {
                    callBack.onFtChanged(ft);
                }
            }
        }
    }

    private static void notifyFtChangedFail(final ControlCore core) {
        if(core == null){
            return;
        }
        // Like notifyError, the listener loop is posted to the UI thread and is skipped entirely
        // when the callback list is null.
        final List<IPlayerCallBack> playerCallBacks = core.getPlayerCallBacks();
        if (playerCallBacks != null) {
            core.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    for (IPlayerCallBack callBack : playerCallBacks) {
                        if (callBack != null) {
                            callBack.onFtChangedFail();
                        }
                    }
                }
            });
        }
    }

    /**
     * 请求播放信息
     *
     * @param core
     * @param consumer
     */
    public static void callStreamForPlayInfo(final ControlCore core, final Consumer<BoxPlayInfo> consumer) {
        // Listeners hear the start before the request id is stamped. The request id is the current
        // wall-clock millisecond, written to PlayInfo and passed to the SDK with the same value.
        // Because 0 is passed as the explicit timeout and retry count, the PlayerConfig values are
        // used when positive, and settings otherwise.
        notifyRequestPlayInfoStart(core);
        long requestId = System.currentTimeMillis();
        core.getPlayInfo().setRequestId(requestId);
        StreamSdkManager.getInstance().requestForBoxplay(buildBoxPlayLink(core, consumer), requestId, resolveReqTimeout(core, 0L, core.getContext()), resolveRetryTimes(core, 0, core.getContext()));
    }

    // =================================  有缝切码流业务  ==========================================

    /**
     * 切码流，有缝切
     */
    public static void callStreamForSwitchFt(final ControlCore core, int ft, String protocol, final Function<BoxPlayInfo, String> callback) {
        // Same request-id stamping as the initial request; the statistics manager is null when the
        // core has no stats helper.
        long requestId = System.currentTimeMillis();
        core.getPlayInfo().setRequestId(requestId);
        SNStatisticsManager statisticsManager = core.getSnStatsBaseHelper() != null ? core.getSnStatsBaseHelper().getStatisticsManager() : null;
        StreamSdkManager.getInstance().changeFt(buildBoxPlaySwitchFtLink(core, ft, protocol, callback), statisticsManager, requestId);
    }

    /**
     * 老版本切码流，有缝切
     */
    public static void oldPlaySwitchFt(final ControlCore core, int ft, String protocol, final Function<BoxPlayInfo, String> callback) {
        // Uses the SDK's getNextStreaming with a link that carries only a play-url listener, built
        // by buildOldPlaySwitchFtLink.
        long requestId = System.currentTimeMillis();
        core.getPlayInfo().setRequestId(requestId);
        SNStatisticsManager statisticsManager = core.getSnStatsBaseHelper() != null ? core.getSnStatsBaseHelper().getStatisticsManager() : null;
        StreamSdkManager.getInstance().getNextStreaming(buildOldPlaySwitchFtLink(core, ft, protocol, callback), statisticsManager, requestId);
    }

    /**
     * 获取本地播放地址
     *
     * @param core
     * @param callback
     */
    public static void getSnLocalPlayUrl(final ControlCore core, final Function<String, Long> callback) {
        // Returns without a callback when there is no core or no PlayInfo. Errors go only to the
        // player listeners and never to the callback. On success, the play string and serial are
        // stored, the callback runs, and then the listeners get onPlayerStrPrepared.
        if (core == null || core.getPlayInfo() == null) {
            return;
        }
        StreamSdkManager.getInstance().getSnLocalPlayUrl(core.getPlayInfo().getPlaylist(), core.getPlayInfo().getVvid(), new StreamSdkManager.IOnGettingPlayUrlListener() {
            @Override
            public void onError(String playUrl, ErrMsg errMsg) {
                LogUtils.error("control onGettingPlayUrlError: " + errMsg);
                // stream 回调通知 错误信息
                notifyError(errMsg, core);
            }

            @Override
            public void onGettingPlayUrlSuccess(String playStr, long serialNum, int currentFt, long requestServerConsuming) {
                LogUtils.error("control onGettingPlayUrlSuccess() ");
                LogUtils.error("control onResponse():playUrl：" + playStr);
                LogUtils.error("control onResponse():serialNum：" + serialNum);
                core.getPlayInfo().setPlayStr(playStr);
                core.getPlayInfo().setSerialNum(serialNum);
                callback.apply(playStr, serialNum);
                // stream 回调通知 播放器播放串准备好了
                notifyPlayerStrPrepared(core.getBoxPlayInfo(), playStr, core);
            }
        });
    }

    /**
     * 无缝切码流
     *
     * @param playStr
     * @param core
     * @param ft
     * @param protocol
     */
    public static void callStreamForSeamlessFt(String playStr, final ControlCore core, int ft, String protocol) {
        // Passes the serial number of the current stream as a string together with the current
        // play string; the link's listeners handle the outcome.
        StreamSdkManager.getInstance().changeFtSeamless(playStr, buildSeamlessPlayLink(core, ft, protocol), String.valueOf(core.getPlayInfo().getSerialNum()));
    }

    private static BuildPlayLinkItem buildSeamlessPlayLink(final ControlCore core, final int ft, final String protocol) {
        BuildPlayLinkBuilder builder = createLinkBuilderFromCore("无缝切码流", core);
        if (builder == null) {
            return null;
        }
        builder.setGettingPlayUrlListener(new StreamSdkManager.IOnGettingPlayUrlListener() {
            @Override
            public void onError(String playUrl, ErrMsg errMsg) {
                if (errMsg != null) {
                    LogUtils.error("control onError() 无缝切码流失败：" + errMsg.toString());
                }
                // On failure, PlayInfo's ft and protocol are reset to the values passed in before
                // the error is reported.
                core.getPlayInfo().setFt(ft);
                core.getPlayInfo().setProtocol(protocol);
                notifyError(errMsg, core);
            }

            @Override
            public void onGettingPlayUrlSuccess(String playStr, final long serialNum, int currentFt, long requestServerConsuming) {
                LogUtils.error("control onGettingPlayUrlSuccess() 无缝切码率成功");
                // Success does not store the new play string or serial in PlayInfo; it only
                // announces the ft already held in PlayInfo.
                notifyFtChanged(core.getPlayInfo().getFt(), core);
            }
        });
        return builder.build();
    }

    /**
     * 主动请求片尾广告
     *
     * @param core
     */
    public static void requestEndAd(final ControlCore core) {
        // Reuses the stored end-ad control only if it is an ActiveEndAdControlImpl. Any other
        // end-ad control, for example an EndAdControlImpl made by handleEndAd, is replaced by a
        // new one and stored on the core.
        if(core == null){
            return;
        }
        AbsAdControlImpl endADControlImpl;
        if (core.getEndAdControl() instanceof ActiveEndAdControlImpl) {
            endADControlImpl = (ActiveEndAdControlImpl) core.getEndAdControl();
        } else {
            endADControlImpl = new ActiveEndAdControlImpl(core, createExOutInfoProvider(core.getBoxPlayInfo(), core));
            core.setEndAdControl(endADControlImpl);
        }
        // Uses the same position code as handleEndAd. Ad start moves the flow to the play-end
        // stage and ad end moves it to complete, with no check for a paused or stopped flow.
        AdParam adParam = buildAdParam("300002", core.getBoxPlayInfo(), core);
        endADControlImpl.start(adParam, new IAdControl.SimpleAdListener() {
            @Override
            public void onAdEnd() {
                core.getFlowManage().setAndGoComplete();
            }

            @Override
            public void onAdStart() {
                core.getFlowManage().setAndGoPlayEndFlow();
            }
        });
    }

    /**
     * 暂停播放贴片广告
     *
     * @param boxPlayInfo
     * @param core
     */
    public static void handlePauseAd(BoxPlayInfo boxPlayInfo, ControlCore core) {
        // Only builds the pause-ad parameters and stores them on the core; no ad is requested
        // here. Returns early when there is no player manager.
        if(core == null || core.getPlayerManager() == null){
            return;
        }
        AdParam adParam = buildAdParam("300003", boxPlayInfo, core);
        core.setPauseAdParam(adParam);
    }

    /**
     * 构建广告请求参数
     *
     * @param adParams
     * @param boxPlayInfo
     * @param core
     * @return
     */
    private static AdParam buildAdParam(String adParams, BoxPlayInfo boxPlayInfo, ControlCore core) {
        // Returns null without a core or PlayInfo; every other field is filled with a fallback
        // when its source is missing.
        if(core == null || core.getPlayInfo() == null){
            return null;
        }
        PlayInfo playInfo1 = core.getPlayInfo();
        if (playInfo1 == null) {
            return null;
        }
        BoxPlayInfo.DataBean.ProgramBean programBean = getProgram(boxPlayInfo);
        // Duration stays 0 when there is no program or media. Live content uses the fixed value
        // 30*60 = 1800, and on-demand content uses the media duration.
        long duration = 0;
        if (programBean != null && programBean.getMedia() != null) {
            if (core.isLive()) {
                duration = 30 * 60;
            } else {
                duration = programBean.getMedia().getDuration();
            }
        }
        // The program id is the program's TbcId as text, or "" when there is no program.
        String programId = programBean == null ? "" : String.valueOf(programBean.getTbcId());
        AdParam adParam = new AdParam(adParams, playInfo1.getVvid(), "",
                programId, duration);

        // A non-empty sectionId is sent as sectionId with an empty chid; otherwise chid is the
        // vid.
        if (!TextUtils.isEmpty(playInfo1.getSectionId())) {
            adParam.sectionId = playInfo1.getSectionId();
            adParam.setChid("");
        } else {
            adParam.setChid(playInfo1.getVid());
        }

        adParam.setVideoTitle(programBean != null ? programBean.getNm() : "");
        adParam.setVideoType(String.valueOf(programBean == null ? 0 : programBean.getVt()));
        adParam.setId = playInfo1.getSid();
        adParam.vid = SaStatisticHelper.getSaStatisticWrapper().getVid();
        if(core.getPlayerConfig() != null){
            adParam.source = core.getPlayerConfig().getSource();
            adParam.utm = core.getPlayerConfig().getUtm();
        }
        if(core.getAppInfoProvider() != null && core.getAppInfoProvider().getUserModel() != null){
            adParam.userName = core.getAppInfoProvider().getUserModel().userName;
            adParam.platform = core.getAppInfoProvider().getUserModel().adPlatform;
        }
        if ("9".equals(playInfo1.getViewFrom()) && !NetworkUtils.isWifiNetwork(core.getContext())) {
            adParam.ctype = "105";
            adParam.fileName = getFilePathFromUrl(playInfo1.getUrl());
        }
        // isVip is filled only for position code "300008", which is the code handleMiddleAd
        // passes, and only when a user model exists.
        if ("300008".equals(adParams)) {
            if(core.getAppInfoProvider() != null && core.getAppInfoProvider().getUserModel() != null){
                adParam.isVip = core.getAppInfoProvider().getUserModel().vip ? "1" : "0";
            }
        }
        adParam.setLive(core.isLive() ? 1 : 0);

        LogUtils.error("control adPosition：" + adParams + "\n" + adParam);
        return adParam;
    }

    // =================================  嵌套贴片广告  ===========================================


    public static void handlePreAd(final BoxPlayInfo boxPlayInfo, final ControlCore core) {
        // The flow enters the pre-ad stage before the parameters are built or any control exists.
        core.getFlowManage().setAndGoPlayPreAd();
        AdParam adParam = buildAdParam("300001", boxPlayInfo, core);
        if(core.getPlayInfo().isPrebuffering()){
            LogUtils.error("control handlePreAd() ad preBuffering");
            // -- 广告预加载
            adParam.isPreLoad = true;
        }
        // The pre-ad control is created once per core and then reused. Its provider always reports
        // mid ads as enabled and reads the statistics manager and playing state from the core at
        // each call.
        IPreAdControl mPreAdControl = core.getPreAdControl();
        if (mPreAdControl == null) {
            mPreAdControl = new PreAdControlImpl(core, new IOutInfoProvider() {
                @Override
                public SNStatisticsManager getStatisticsManager() {
                    if(core == null || core.getSnStatsBaseHelper() == null){
                        return null;
                    }
                    return core.getSnStatsBaseHelper().getStatisticsManager();
                }

                @Override
                public boolean videoPlaying() {
                    return core.getPlayerManager().isVideoPlaying();
                }

                @Override
                public boolean midAdEnable() {
                    return true;
                }
            });
            core.setPreAdControl(mPreAdControl);
        }
        LogUtils.error("control handlePreAd() start");
        mPreAdControl.start(adParam, new IAdControl.SimpleAdListener() {
            @Override
            public void onAdEnd() {
                // Records that the pre-ad finished and moves the flow to the main video. It then
                // stops there if the flow is stopped or paused or there is no player. Otherwise it
                // prepares the player only when onLastAdWillEnd has not already done so, and then
                // starts playback.
                LogUtils.error("control handlePreAd() onAdEnd");
                FlowManage flowManage = core.getFlowManage();
                flowManage.tracePreAdFinish();
                flowManage.setAndGoPlayMainVideo();
                if(flowManage.isCurrentStop() || flowManage.isCurrentPause() || core.getPlayerManager() == null){
                    return;
                }
                if(!core.getPlayerManager().isPrepared()){
                    preparePlayer(core);
                }
                core.getPlayerManager().start();
            }

            @Override
            public void onLastAdWillEnd() {
                LogUtils.error("control handlePreAd() onLastAdWillEnd");
                // -- 最后一个广告即将结束时提前prepare
                preparePlayer(core);
            }
        });
    }

    public static void handleMiddleAd(final BoxPlayInfo boxPlayInfo, final ControlCore core) {
        // Needs a core, a player and a BoxPlayInfo; live content never gets mid ads.
        if(core == null || core.getPlayerManager() == null || boxPlayInfo == null){
            return;
        }
        if (boxPlayInfo.isLive()) {
            return;
        }
        AdParam adParam = buildAdParam("300008", boxPlayInfo, core);
        // The mid-ad control is created once per core, with an extended provider built from this
        // BoxPlayInfo, and reused after that.
        IMidAdControl mMidAdControl = core.getMidAdControl();
        if (mMidAdControl == null) {
            mMidAdControl = new MiddleAdControlImpl(core, createExOutInfoProvider(boxPlayInfo, core));
            core.setMidAdControl(mMidAdControl);
        }
        LogUtils.error("control handleMiddleAd() start, will play at some time");
        mMidAdControl.start(adParam, new IAdControl.SimpleAdListener() {
            @Override
            public void onAdEnd() {
                FlowManage flowManage = core.getFlowManage();
                // If the user paused or stopped during the ad, the main video is left as it is.
                // Otherwise the flow returns to the main video and the player resumes from the
                // pause made in onAdStart.
                if(flowManage.isCurrentPause() || flowManage.isCurrentStop()){
                    return;
                }
                core.getFlowManage().setAndGoPlayMainVideo();
                // 直接续起播放
                if (core.getPlayerManager() != null) {
                    core.getPlayerManager().resume();
                }
            }

            @Override
            public void onAdStart() {
                // Moves the flow to the mid-ad stage first and then pauses the main video, so the
                // ad owns the screen while it plays.
                core.getFlowManage().setAndGoPlayMidFlow();
                // 暂停正片
                if (core.getPlayerManager() != null) {
                    core.getPlayerManager().pause();
                }
            }
        });
    }

    private static IExOutInfoProvider createExOutInfoProvider(final BoxPlayInfo boxPlayInfo, final ControlCore core) {
        // Every method reads the core at the moment it is called, so answers follow the current
        // player state; boxPlayInfo is fixed at creation and used only for the duration in
        // getEndTime.
        IExOutInfoProvider exOutInfoProvider = new IExOutInfoProvider() {
            @Override
            public SNStatisticsManager getStatisticsManager() {
                if(core == null || core.getSnStatsBaseHelper() == null){
                    return null;
                }
                return core.getSnStatsBaseHelper().getStatisticsManager();
            }

            @Override
            public boolean videoPlaying() {
                // False when the core or its player manager is missing; otherwise the player's own
                // playing state.
                return core != null && core.getPlayerManager() != null && core.getPlayerManager().isVideoPlaying();
            }

            @Override
            public boolean midAdEnable() {
                // Mid ads are enabled only when an app info provider exists and says so.
                return (core.getAppInfoProvider() != null && core.getAppInfoProvider().midAdEnable());
            }

            @Override
            public int getCurrentPosition() {
                // Returns 0 without a player manager.
                if (core.getPlayerManager() != null) {
                    return core.getPlayerManager().getCurrentPosition();
                }
                return 0;
            }

            @Override
            public int getEndTime() {
                boolean titlesAndTrailersEnable = core.getAppInfoProvider() != null ? core.getAppInfoProvider().skipTitlesAndTrailers() : false;
                // With skip titles and trailers on, the end time is the type-2 point from the
                // core's current BoxPlayInfo, or 0 if there is none. Otherwise it is the duration
                // of the BoxPlayInfo captured at creation.
                return titlesAndTrailersEnable ? PlayHelper.getPointPosition(core, 2) : boxPlayInfo.getDuration();
            }
        };
        return exOutInfoProvider;
    }


    public static void handleEndAd(final BoxPlayInfo boxPlayInfo, final ControlCore core) {
        if(core == null || core.getPlayerManager() == null || boxPlayInfo == null){
            return;
        }
        IAppInfoProvider appInfoProvider = core.getAppInfoProvider();
        // Only an AbsAppInfoProvider can turn end ads off through endAdEnable; any other provider,
        // or no provider, leaves end ads on.
        if(appInfoProvider != null && appInfoProvider instanceof AbsAppInfoProvider){
            if(!((AbsAppInfoProvider)appInfoProvider).endAdEnable()){
                return;
            }
        }

        AdParam adParam = buildAdParam("300002", boxPlayInfo, core);
        IAdControl endAdControlImpl;
        // Any existing IEndAdControl is reused, including one created by requestEndAd; otherwise
        // an EndAdControlImpl is created and stored on the core.
        if (core.getEndAdControl() instanceof IEndAdControl) {
            endAdControlImpl = (IEndAdControl) core.getEndAdControl();
        } else {
            endAdControlImpl = new EndAdControlImpl(core, createExOutInfoProvider(boxPlayInfo, core));
            core.setEndAdControl(endAdControlImpl);
        }
        LogUtils.error("control handleEndAd() start");
        endAdControlImpl.start(adParam, new IAdControl.SimpleAdListener() {
            @Override
            public void onAdEnd() {
                FlowManage flowManage = core.getFlowManage();
                // Completion is skipped while the flow is paused or stopped, so the ad end does
                // not finish a session the user has paused.
                if(flowManage.isCurrentPause() || flowManage.isCurrentStop()){
                    return;
                }
                core.getFlowManage().setAndGoComplete();
            }

            @Override
            public void onAdStart() {
                core.getFlowManage().setAndGoPlayEndFlow();
            }

            @Override
            public void onLastAdWillEnd() {
                LogUtils.error("control handleEndAd() onLastAdWillEnd");
            }
        });
    }

    /**
     * 从流模块获取播放串，成功后更新PlayInfo并回调。
     * @param context
     * @param statisticsManager
     * @param playInfo
     * @param appInfoProvider
     * @param callback
     * @param boxPlayInfo
     */
    public static void getPlayUrlFromStreamSDK(final Context context,final SNStatisticsManager statisticsManager, final PlayInfo playInfo, final IAppInfoProvider appInfoProvider, final IGettingPlayUrlCallback callback, final BoxPlayInfo boxPlayInfo){
        // A null PlayInfo, or a provider that forbids playback, makes the method return without
        // ever calling the callback.
        if(playInfo == null){
            return;
        }

        if(appInfoProvider != null && !appInfoProvider.videoCanPlay()){
            LogUtils.error("control 上层业务不让播放");
            return;
        }

        // When the config says not to use the new play path for this vid and sectionId, the
        // request goes through switchOldPlayDlna instead.
        if (!ConfigUtil.isUseNewPlay(context, null,playInfo.getVid(),playInfo.getSectionId())) {// 老版本switch使用逻辑
            switchOldPlayDlna(context, statisticsManager, playInfo, appInfoProvider, callback, boxPlayInfo);
            return;
        }
        // vip comes from the user model and stays false without one.
        boolean vip = false;
        if(appInfoProvider != null && appInfoProvider.getUserModel() != null){
            vip = appInfoProvider.getUserModel().vip;
        }
        StreamSdkManager.getInstance().getPlayUrlFromStreamSDK(context,statisticsManager, playInfo.getFt(), new StreamSdkManager.AbsOnGettingPlayUrlListener() {
            @Override
            public void onError(String s, ErrMsg errMsg) {
                if(callback != null){
                    callback.onError(s, errMsg.getWhat());
                }
                LogUtils.error("control onGettingPlayUrlError: " + errMsg);
            }

            @Override
            public void onGettingPlayUrlSuccess(String url,long serialNum,int ft,long sdk_streamingConsuming,String newVvid) {

                // An empty URL is reported to the callback as an error with "0" and code 0 rather
                // than as a success.
                if(TextUtils.isEmpty(url)){
                    if(callback != null){
                        callback.onError("0",0);
                    }
                    return;
                }

                LogUtils.error("control onGettingPlayUrlSuccess() ");
                LogUtils.error("control onResponse():playUrl：" + url);
                LogUtils.error("control onResponse():serialNum：" + serialNum);
                // The SDK may return a different ft from the one requested, and PlayInfo adopts
                // it. Unlike the core-based paths, no ft-changed listener is notified.
                if (ft != playInfo.getFt()) {
                    LogUtils.error("control play dlna final ft:" + ft);
                    playInfo.setFt(ft);
                }
                playInfo.setPlayStr(url);
                playInfo.setSerialNum(serialNum);
                playInfo.setProtocol(url.startsWith("rtmp") ? "rtmp" : playInfo.getProtocol());
                if (callback != null) {
                    // The callback gets the BoxPlayInfo converted to MipStreamData (null if
                    // boxPlayInfo is null), the URL, and the new vvid reported by the SDK.
                    callback.onSuccess(convertMipStreamData(boxPlayInfo,playInfo), url, newVvid);
                }
            }
        },playInfo.getVvid(),vip,true);
    }

    /**
     * 外部直接获取播放串的接口
     * @param context
     */
    public static void getPlayUrlDirectly(final Context context, final SNStatisticsManager statisticsManager, final PlayInfo playInfo, final IAppInfoProvider consumer, final IGettingPlayUrlCallback callback, final long requestTimeout, final int retryTimes) {
        // Stamps a millisecond request id on PlayInfo when it exists. A null PlayInfo makes
        // createLinkBuilder return null, so the method returns without any callback.
        long requestId = System.currentTimeMillis();
        UserModel userModel = null;
        if(consumer != null){
            userModel = consumer.getUserModel();
        }
        if (playInfo != null) {
            playInfo.setRequestId(requestId);
        }
        // Stream number 0 is used because no core is involved; the protocol is then overridden
        // with PlayInfo's play protocol.
        BuildPlayLinkBuilder builder = createLinkBuilder(context, playInfo, userModel, "DLNA模块获取播放串", 0);
        if (playInfo != null && builder != null) {
            builder.isstartedp2psdk(playInfo.isstartedp2psdk());
            builder.setProtocol(playInfo.getPlayProtocol());
            builder.setStreamFormat(playInfo.getStreamFormat());
            builder.setVideoFormat(playInfo.getVideoFormat());
            builder.setSceneId(playInfo.getSceneId());
        }
        if (builder == null){
            return;
        }
        if(playInfo != null){
            builder.isstartedp2psdk(playInfo.isstartedp2psdk());
            builder.setProtocol(playInfo.getPlayProtocol());
            // Caller type 1 is set only on this entry point.
            builder.setCallerType(1);
        }
        // The new-play config routes through boxplay followed by getPlayUrlFromStreamSDK;
        // otherwise the old openStreaming flow returns the play string directly.
        if(ConfigUtil.isUseNewPlay(context, null, playInfo == null ? null : playInfo.getVid(), playInfo == null ? null : playInfo.getSectionId())){
            requestPlayUrlWithBoxplay(context, statisticsManager, playInfo, callback, consumer, builder, requestId, requestTimeout, retryTimes);
        }else{// 老版switch使用逻辑
           openOldStreamingDlna(statisticsManager, playInfo, callback, builder, requestId);
        }
    }

    private static void requestPlayUrlWithBoxplay(final Context context, final SNStatisticsManager statisticsManager, final PlayInfo playInfo, final IGettingPlayUrlCallback callback, final IAppInfoProvider consumer, BuildPlayLinkBuilder builder, long requestId, long requestTimeout, int retryTimes) {
        // Only onBoxPlaySuccess and onError act. Success chains into getPlayUrlFromStreamSDK with
        // the returned BoxPlayInfo, which checks videoCanPlay and the config switch again.
        builder.setBoxPlayListener(new StreamSdkManager.IOnPlayUpdateListener() {
            @Override
            public void onBoxPlayResponse(BoxPlayInfo boxPlayInfo, long l) {

            }

            @Override
            public void onBoxPlaySuccess(BoxPlayInfo boxPlayInfo, long l) {

                getPlayUrlFromStreamSDK(context,statisticsManager, playInfo, consumer, callback,boxPlayInfo);

            }

            @Override
            public void onError(String s, ErrMsg errMsg, long l) {
                if(callback != null){
                    callback.onError(s, errMsg.getWhat());
                }
                return;
            }

            @Override
            public void onRequestFinished(long l, long l1) {

            }
        });
        // With a null core, PlayerConfig is not consulted: a positive explicit timeout or retry
        // count wins, and settings are used otherwise.
        StreamSdkManager.getInstance().requestForBoxplay(builder.build(), requestId, resolveReqTimeout(null, requestTimeout, context), resolveRetryTimes(null, retryTimes, context));
    }

    private static void openOldStreamingDlna(SNStatisticsManager statisticsManager, final PlayInfo playInfo, final IGettingPlayUrlCallback callback, BuildPlayLinkBuilder builder, long requestId) {
        // The boxplay listener only forwards errors; the play string arrives through the play-url
        // listener below, and both are on the same link passed to openStreaming.
        builder.setBoxPlayListener(new StreamSdkManager.IOnPlayUpdateListener() {
            @Override
            public void onBoxPlayResponse(BoxPlayInfo boxPlayInfo, long l) {

            }

            @Override
            public void onBoxPlaySuccess(BoxPlayInfo m, long l) {

            }

            @Override
            public void onError(String s, ErrMsg errMsg, long l) {
                if(callback != null){
                    callback.onError(s, errMsg.getWhat());
                }
            }

            @Override
            public void onRequestFinished(long l, long l1) {

            }
        });
        builder.setGettingPlayUrlListener(new StreamSdkManager.IOnGettingPlayUrlListener() {
            @Override
            public void onError(String playStr, ErrMsg errMsg) {
                if(callback != null){
                    callback.onError(playStr, errMsg.getWhat());
                }
                LogUtils.error("control Old Play onGettingPlayUrlError: " + errMsg);
            }

            @Override
            public void onGettingPlayUrlSuccess(String playStr, long serialNum, int currentFt, long requestServerConsuming) {
                // An empty play string is turned into an error with "0" and code 0; a different ft
                // from the SDK is adopted into PlayInfo before the string and serial are stored.
                if(TextUtils.isEmpty(playStr)){
                    if(callback != null){
                        callback.onError("0",0);
                    }
                    return;
                }
                LogUtils.error("control Old Play onGettingPlayUrlSuccess() ");
                LogUtils.error("control Old Play onResponse():playUrl：" + playStr);
                LogUtils.error("control Old Play onResponse():serialNum：" + serialNum);
                if (currentFt != playInfo.getFt()) {
                    LogUtils.error("control old play dlna final ft:" + currentFt);
                    playInfo.setFt(currentFt);
                }
                playInfo.setPlayStr(playStr);
                playInfo.setSerialNum(serialNum);
                playInfo.setProtocol(playStr.startsWith("rtmp") ? "rtmp" : playInfo.getProtocol());
                if (callback != null) {
                    // MipStreamData is built from the SDK's current BoxPlayInfo, because this path
                    // holds no BoxPlayInfo of its own; newVvid is passed as null.
                    callback.onSuccess(convertMipStreamData(StreamSdkManager.getInstance().getCurrentBoxPlayInfo(),playInfo), playStr,null);
                }
            }
        });
        StreamSdkManager.getInstance().openStreaming(builder.build(), statisticsManager, requestId);
    }


    /**
     * 老版本切码流，通过getNextStreaming获取播放串
     * @param context
     * @param statisticsManager
     * @param playInfo
     * @param consumer
     * @param callback
     * @param boxPlayInfo
     */
    private static void switchOldPlayDlna(final Context context, final SNStatisticsManager statisticsManager, final PlayInfo playInfo, final IAppInfoProvider consumer, final IGettingPlayUrlCallback callback, final BoxPlayInfo boxPlayInfo) {
        // Builds a fresh link from the bare PlayInfo with stream number 0 and asks
        // getNextStreaming for the next play string. Results go only to the callback and never to
        // player listeners.
        long requestId = System.currentTimeMillis();
        UserModel userModel = null;
        if(consumer != null){
            userModel = consumer.getUserModel();
        }
        BuildPlayLinkBuilder builder = createLinkBuilder(context, playInfo, userModel, "DLNA模块切码流，老PLAY", 0);
        if (builder == null){
            return;
        }

        builder.setGettingPlayUrlListener(new StreamSdkManager.IOnGettingPlayUrlListener() {
            @Override
            public void onError(String playStr, ErrMsg errMsg) {
                if(callback != null){
                    callback.onError(playStr, errMsg.getWhat());
                }
                LogUtils.error("control onGettingPlayUrlError: " + errMsg);
            }

            @Override
            public void onGettingPlayUrlSuccess(String playStr, long serialNum, int currentFt, long requestServerConsuming) {
                if(TextUtils.isEmpty(playStr)){
                    if(callback != null){
                        callback.onError("0",0);
                    }
                    return;
                }
                LogUtils.error("control onGettingPlayUrlSuccess() ");
                LogUtils.error("control onResponse():playUrl：" + playStr);
                LogUtils.error("control onResponse():serialNum：" + serialNum);
                if (currentFt != playInfo.getFt()) {
                    LogUtils.error("control old play dlna switch ft:" + currentFt);
                    playInfo.setFt(currentFt);
                }
                // Protocol is set before the play string here, but the rtmp-prefix rule is the
                // same as on every other path.
                playInfo.setProtocol(playStr.startsWith("rtmp") ? "rtmp" : playInfo.getProtocol());
                playInfo.setPlayStr(playStr);
                playInfo.setSerialNum(serialNum);
                if (callback != null) {
                    callback.onSuccess(convertMipStreamData(boxPlayInfo,playInfo), playStr,null);
                }
            }
        });

        StreamSdkManager.getInstance().getNextStreaming(builder.build(), statisticsManager, requestId);
    }

    /**
     * 老版本有缝切码流 link 对象
     *
     * @param core
     * @param ft
     * @param protocol
     * @param callback
     * @return
     */
    @Nullable
    private static BuildPlayLinkItem buildOldPlaySwitchFtLink(final ControlCore core, final int ft, String protocol, final Function<BoxPlayInfo, String> callback) {
        BuildPlayLinkBuilder builder = createLinkBuilderFromCore("老play有缝切码流", core);
        if (builder == null) {
            return null;
        }
        // On failure, the error is reported first and then only ft is restored. On success, the
        // protocol, play string and serial are stored before the callback gets the core's stored
        // BoxPlayInfo.
        builder.setGettingPlayUrlListener(new StreamSdkManager.IOnGettingPlayUrlListener() {
            @Override
            public void onError(String playUrl, ErrMsg errMsg) {
                LogUtils.error("control onError() old play 非无缝切码流获取播放串出错:" + errMsg);
                notifyError(errMsg, core);
                core.getPlayInfo().setFt(ft);
            }

            @Override
            public void onGettingPlayUrlSuccess(String playStr, long serialNum, int currentFt, long requestServerConsuming) {
                LogUtils.error("control onGettingPlayUrlSuccess() old play 非无缝切码流获取播放串成功：" + playStr);
                core.getPlayInfo().setProtocol(playStr.startsWith("rtmp") ? "rtmp" : core.getPlayInfo().getProtocol());
                core.getPlayInfo().setPlayStr(playStr);
                core.getPlayInfo().setSerialNum(serialNum);
                callback.apply(core.getBoxPlayInfo(), playStr);
            }
        });
        return builder.build();
    }

    /**
     * 生成直播时移串，无起始时间或无时移信息时返回null
     *
     * @return
     */
    private static String getTimeShiftUrl(ControlCore core) {
        // Returns null without a core, BoxPlayInfo, PlayInfo, start time or time-shift info. When
        // it gets that far, it also mutates state: PlayInfo gets the formatted string as its play
        // string, stream mode 3 and live switch status 1, and the heartbeat params get lvpb 2.
        if(core == null){
            return null;
        }
        BoxPlayInfo boxplayInfo = core.getBoxPlayInfo();
        PlayInfo playInfo = core.getPlayInfo();
        String timeShiftUrl = null;
        if (boxplayInfo == null || playInfo == null) {
            return null;
        }
        String startTime = playInfo.getStartTime();
        if (TextUtils.isEmpty(startTime)) {
            return null;
        }
        BoxPlayInfo.DataBean.ProgramBean.MediaBean.ResourceBean.TimeShift timeShift = boxplayInfo.getTimeShift();
        if (timeShift == null) {
            return null;
        }
        // A null template passes through formatTimeShiftUrl unchanged, so the caller can receive
        // null even though the PlayInfo and heartbeat fields below were still updated.
        timeShiftUrl = formatTimeShiftUrl(timeShift.getUrl(), startTime);
        playInfo.setPlayStr(timeShiftUrl);
        playInfo.setStreamMode(3);
        playInfo.setLiveSwitchStatus(1);

        SNStatsBaseHelper snStatsBaseHelper = core.getSnStatsBaseHelper();
        if(snStatsBaseHelper != null){
            StatsHeartBeatParams baseParam = snStatsBaseHelper.getSNStatsPlayParams();
            if(baseParam != null){
                baseParam.setLvpb(2);
            }
        }
        return timeShiftUrl;
    }

    /**
     * 格式化直播时移串，结束时间按本地时间替换
     *
     * @param timeShiftUrl 直播时移串模板
     * @param startTime    直播起始时间
     * @return
     */
    public static String formatTimeShiftUrl(String timeShiftUrl, String startTime) {
        if (TextUtils.isEmpty(timeShiftUrl)) {
            return timeShiftUrl;
        }
        // {st} becomes startTime and {rt} becomes the current local time as a 14-digit
        // yyyyMMddHHmmss string.
        timeShiftUrl = StringsUtil.replacePlayUrl(timeShiftUrl, "{st}", startTime);
        timeShiftUrl = StringsUtil.replacePlayUrl(timeShiftUrl, "{rt}", DateUtil.getTime(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        return timeShiftUrl;
    }

    public static SourceType getCarrierSourceType(ControlCore core) {
        // Priority: an explicit source type on PlayInfo wins; then sports_play when the
        // PlayerConfig scene is one of the two sportsdk scenes; otherwise play. A null core or
        // null config also yields play.
        if (core == null) {
            return SourceType.play;
        }
        if (core.getPlayInfo() != null && core.getPlayInfo().getSourceType() != null) {
            return core.getPlayInfo().getSourceType();
        }
        if (core.getPlayerConfig() == null) {
            return SourceType.play;
        }
        PlayerConfig playerConfig = core.getPlayerConfig();
        if (TextUtils.equals(playerConfig.getScene(), "other.sportsdk") || TextUtils.equals(playerConfig.getScene(), "detail.sportsdk")) {
            return SourceType.sports_play;
        }
        return SourceType.play;
    }


    public static void openStreaming(final ControlCore core, final Consumer<BoxPlayInfo> consumer, final Function<String, Long> callback) {
        // Old-play start: a single link carries both the boxplay listener and the play-url
        // listener, so one openStreaming call returns both the play info and the play string.
        notifyRequestPlayInfoStart(core);
        long requestId = System.currentTimeMillis();
        core.getPlayInfo().setRequestId(requestId);
        SNStatisticsManager statisticsManager = core.getSnStatsBaseHelper() != null ? core.getSnStatsBaseHelper().getStatisticsManager() : null;
        StreamSdkManager.getInstance().openStreaming(buildOpenStreamingLink(core, consumer, callback), statisticsManager, requestId); // 请求播放信息
    }

    /**
     * 老版本起播接口
     *
     * @param core
     * @param consumer
     * @param callback
     * @return
     */
    @Nullable
    private static BuildPlayLinkItem buildOpenStreamingLink(final ControlCore core, final Consumer<BoxPlayInfo> consumer, final Function<String, Long> callback) {
        BuildPlayLinkBuilder builder = createLinkBuilderFromCore("起播", core);
        if (builder == null) {
            return null;
        }
        builder.setBoxPlayListener(new StreamSdkManager.IOnPlayUpdateListener() {
            @Override
            public void onBoxPlayResponse(BoxPlayInfo boxPlayInfo, long requestId) {
                LogUtils.error("control onBoxPlayResponse() old play媒资信息返回成功");
                if (boxPlayInfo != null && core.getPlayInfo() != null) {
                    core.getPlayInfo().setLive(boxPlayInfo.isLive());
                }
                if(boxPlayInfo == null){
                    return;
                }
                // 加载水印 logo
                downloadWatermark(boxPlayInfo, core);
                // Same order as the boxplay start path: watermark, PNo view, then storing the info
                // and notifying onPlayInfo.
                ViewHelper.showPNoView(core, boxPlayInfo);
                applyBoxPlayInfo(boxPlayInfo, core);
            }

            @Override
            public void onBoxPlaySuccess(BoxPlayInfo boxPlayInfo, long requestId) {
                LogUtils.error("control onBoxPlaySuccess() old play信息返回成功");
                // Unlike the boxplay start path, the consumer and the success notice use the
                // captured core directly, with no weak reference.
                consumer.accept(boxPlayInfo);
                notifyBoxplaySuccess(core);
            }

            @Override
            public void onError(String playUrl, ErrMsg errMsg, long requestId) {
                LogUtils.error("control onError() old play信息获取出错:" + errMsg);
                notifyError(errMsg, core);
            }

            @Override
            public void onRequestFinished(long requestServerConsuming, long analyzeUrlConsuming) {
                LogUtils.error("control onRequestFinished() 统计old play接口调用耗时ok");
                // 统计接口调用耗时
                if (core.getPlayInfo() != null) {
                    core.getPlayInfo().getStatisticsStartPlay().playResponseConsuming = requestServerConsuming;
                    core.getPlayInfo().getStatisticsStartPlay().playInfoAnalyzedConsuming = analyzeUrlConsuming;
                }
            }
        });
        builder.setGettingPlayUrlListener(new StreamSdkManager.IOnGettingPlayUrlListener() {
            @Override
            public void onError(String playUrl, ErrMsg errMsg) {
                LogUtils.error("control old play onGettingPlayUrlError: " + errMsg + ", isVideoPlaying: " + core.getPlayerManager().isVideoPlaying());
                notifyError(errMsg, core);
            }

            @Override
            public void onGettingPlayUrlSuccess(String playStr, long serialNum, int currentFt, long requestServerConsuming) {
                // An empty play string is ignored silently: neither the callback nor any listener
                // is invoked.
                if(TextUtils.isEmpty(playStr)){
                    return;
                }
                LogUtils.error("control old play onGettingPlayUrlSuccess() ");
                LogUtils.error("control old play onResponse():playUrl：" + playStr);
                LogUtils.error("control old play onResponse():serialNum：" + serialNum);
                PlayInfo playInfo = core.getPlayInfo();
                // A different ft returned by the SDK is adopted and announced with onFtChanged
                // before the play string is stored.
                if (currentFt != playInfo.getFt()) {
                    LogUtils.error("control old play final ft:" + currentFt);
                    playInfo.setFt(currentFt);
                    notifyFtChanged(currentFt, core);
                }
                playInfo.setProtocol(playStr.startsWith("rtmp") ? "rtmp" : playInfo.getProtocol());
                core.getPlayInfo().setPlayStr(playStr);
                core.getPlayInfo().setSerialNum(serialNum);
                callback.apply(playStr, serialNum);
                // stream 回调通知 播放器播放串准备好了
                notifyPlayerStrPrepared(core.getBoxPlayInfo(), playStr, core);
            }
        });
        return builder.build();
    }

    /**
     * 获取播放串
     */
    public static void getPlayerStrFromStream(final ControlCore core, final int ft, final Function<String, Long> callback) {
        // Returns silently without a core or PlayInfo, or when the app forbids playback; in none
        // of these cases is the callback called.
        if(core == null){
            return;
        }
        final PlayInfo playInfo = core.getPlayInfo();
        if(playInfo == null){
            return;
        }

        if(core.getAppInfoProvider() != null && !core.getAppInfoProvider().videoCanPlay()){
            LogUtils.error("control 上层业务不让播放");
            return;
        }
        boolean vip = false;
        if(core.getAppInfoProvider() != null && core.getAppInfoProvider().getUserModel() != null){
            vip = core.getAppInfoProvider().getUserModel().vip;
        }

        SNStatisticsManager statisticsManager = core.getSnStatsBaseHelper() != null ? core.getSnStatsBaseHelper().getStatisticsManager() : null;
        StreamSdkManager.getInstance().getPlayUrlFromStreamSDK(core.getContext(),statisticsManager, ft, new StreamSdkManager.IOnGettingPlayUrlListener() {
            @Override
            public void onError(String playUrl, ErrMsg errMsg) {
                LogUtils.error("control onGettingPlayUrlError: " + errMsg + ", isVideoPlaying: " + core.getPlayerManager().isVideoPlaying());
                // For error code 91024 a playing video is stopped before the error is posted to
                // listeners.
                if(errMsg.getWhat() == 91024 && core.getPlayerManager() != null && core.getPlayerManager().isVideoPlaying()){
                    LogUtils.error("control DRM视频报错 停止播放");
                    core.getPlayerManager().stop();
                }
                // stream 回调通知 错误信息
                notifyError(errMsg, core);
            }

            @Override
            public void onGettingPlayUrlSuccess(String playStr, long serialNum, int currentFt, long requestServerConsuming) {

                // An empty play string ends the callback with no notification at all.
                if(TextUtils.isEmpty(playStr)){
                    return;
                }

                // -- llive_ebuy特殊处理
                PlayInfo playInfo = core.getPlayInfo();
                BoxPlayInfo boxPlayInfo = core.getBoxPlayInfo();
                // For the "lllive.ebuy" scene with a pull-URL BoxPlayInfo, opvid (the statistics
                // vid) and opvvid (the PlayInfo vvid) are appended. They follow "&" if the string
                // already contains "?", and otherwise start the query with "?". Example: a string
                // ending in "/live" becomes ".../live?opvid=V&opvvid=W".
                if(core.getPlayerConfig() != null && boxPlayInfo != null && playInfo != null && boxPlayInfo.isPullUrl()
                        && TextUtils.equals(core.getPlayerConfig().getScene(), "lllive.ebuy")){
                    // 拼接上报参数
                    if (playStr.contains("?")) {
                        playStr = String.format("%s&opvid=%s&opvvid=%s", playStr, SaStatisticHelper.getSaStatisticWrapper().getVid(), playInfo.getVvid());
                    } else {
                        playStr = String.format("%s?opvid=%s&opvvid=%s", playStr, SaStatisticHelper.getSaStatisticWrapper().getVid(), playInfo.getVvid());
                    }
                }
                LogUtils.error("control llive_ebuy add opvid&opvvid");
                // 有直播时移串时使用时移串
                String timeShiftUrl = getTimeShiftUrl(core);
                if(!TextUtils.isEmpty(timeShiftUrl)){
                    LogUtils.error("control live play timeShiftUrl");
                    playStr = timeShiftUrl;
                }
                LogUtils.error("control onGettingPlayUrlSuccess() ");
                LogUtils.error("control onResponse():playUrl：" + playStr);
                LogUtils.error("control onResponse():serialNum：" + serialNum);
                // The SDK's final ft replaces the requested one and listeners are told
                // synchronously.
                if (playInfo != null && currentFt != playInfo.getFt()) {
                    LogUtils.error("control play final ft:" + currentFt);
                    playInfo.setFt(currentFt);
                    // stream 回调通知 码流变化
                    notifyFtChanged(currentFt, core);
                }
                core.getPlayInfo().setPlayStr(playStr);
                core.getPlayInfo().setSerialNum(serialNum);
                if(playInfo != null){
                    playInfo.setProtocol(playStr.startsWith("rtmp") ? "rtmp" : playInfo.getProtocol());
                }

                // 统计接口调用耗时
                if (core.getPlayInfo().getStatisticsStartPlay() != null) {
                    core.getPlayInfo().getStatisticsStartPlay().sdk_streamingConsuming = requestServerConsuming;
                }
                // The callback runs before the listeners; both receive the final string after the
                // ebuy and time-shift rewriting.
                callback.apply(playStr, serialNum);
                // stream 回调通知 播放器播放串准备好了
                notifyPlayerStrPrepared(core.getBoxPlayInfo(), playStr, core);
            }
        }, core.getPlayInfo().getVvid(),vip,false);
    }


    /**
     * Matches the suffix against the URL path only, so the query is ignored: a path ending in
     * ".mp4" still matches with "?x=1" after it. Empty input, or a string java.net.URL cannot
     * parse, gives false.
     */
    public static boolean isVideoFormat(String url, String formart) {

        LogUtils.error("isNeedFormat playUrl=" + url + ",suffix=" + formart);

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(formart)) {
            return false;
        }

        try {

            URL target = new URL(url);
            String path = target.getPath();
            if (path.endsWith(formart)) {
                return true;
            }

        } catch (Exception e) {
            LogUtils.debug("PlayHepler isVideoFormat:" + e.getMessage());
        }
        return false;
    }

    /**
     * 文件路径从url中取出
     *
     * @param url
     * @return
     */
    public static String getFilePathFromUrl(String url) {
        try {
            String localFlag = "file:///";
            if (url.startsWith(localFlag)) {
                // 保留路径开头的 "/"
                url = url.substring(7);
                return url;
            }
        } catch (Exception e) {
            LogUtils.error(e + url);
        }
        return "";
    }

    /**
     * 文件名从url中取出
     *
     * @param url
     * @return
     */
    public static String getFileNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            String localFlag = "file:///";
            if (url.startsWith(localFlag)) {
                // Returns the last path segment. String.split drops trailing empty strings, so a
                // trailing slash yields the segment before it. Non-file URLs give "".
                String[] split = url.split("/");
                return split[split.length - 1];
            }
        } catch (Exception e) {
        }
        return "";
    }


    /**
     * 转换BoxPlayInfo为SDK使用的MipStreamData
     *
     * @param boxPlayInfo
     * @return
     */
    public static MipStreamData convertMipStreamData(final BoxPlayInfo boxPlayInfo, final PlayInfo playInfo) {
        // A null BoxPlayInfo, or any exception during copying, yields null.
        if (boxPlayInfo == null) {
            return null;
        }
        try {
            MipStreamData mipStreamData = new MipStreamData();
            if (boxPlayInfo.getServiceInfo() != null) {
                mipStreamData.setSrvTime(boxPlayInfo.getServiceInfo().getTs());
            }
            mipStreamData.setSportsPlay(boxPlayInfo.isSportsPlay());
            mipStreamData.setChannelID(String.valueOf(boxPlayInfo.getChannelID()));
            mipStreamData.setCollectionID(String.valueOf(boxPlayInfo.getCollectionID()));
            mipStreamData.setDuration(boxPlayInfo.getDuration());
            mipStreamData.setNeedToPay(boxPlayInfo.isNeedToPay());
            mipStreamData.setProgramName(boxPlayInfo.getProgramName());
            mipStreamData.setProgramStartTime(boxPlayInfo.getProgramStart());
            mipStreamData.setProgramEndTime(boxPlayInfo.getProgramEnd());
            mipStreamData.setCode(String.valueOf(boxPlayInfo.getCode()));
            mipStreamData.setMsg(boxPlayInfo.getMessage());
            mipStreamData.setRawPlayString(boxPlayInfo.getRawPlayString());
            mipStreamData.setSectionID(boxPlayInfo.getSectionID());
            mipStreamData.setTrialWatchDuration(boxPlayInfo.getTrialWatchDuration());
            mipStreamData.setVideoType(boxPlayInfo.getVideoType());
            mipStreamData.setTbcid(boxPlayInfo.getTopID());
            mipStreamData.setCanPlayVipQuality(boxPlayInfo.getCanPlayVipQuality());
            mipStreamData.setCataId(boxPlayInfo.getCataId());
            mipStreamData.setPt(boxPlayInfo.getPt());
            mipStreamData.setHasDrm(boxPlayInfo.hasDrm());
            BoxPlayInfo.DataBean.ProgramBean programBean;
            if (boxPlayInfo.getData() != null && boxPlayInfo.getData().getProgram() != null) {
                programBean = boxPlayInfo.getData().getProgram();
                mipStreamData.setLogoBean(programBean.getLogo());
                if (programBean.getMedia() != null) {
                    mipStreamData.setPointBeanList(programBean.getMedia().getPoint());
                    // Pull-stream data is copied only when the program, media, resource bean and
                    // its data all exist.
                    if(programBean.getMedia().getResourceBean() != null && programBean.getMedia().getResourceBean().getData() != null){
                        mipStreamData.setPullStreamData(programBean.getMedia().getResourceBean().getData());
                    }
                }
            }
            mipStreamData.setLive(boxPlayInfo.isLive());
            ArrayList<BaseBitStreamItem> mipBitStreamData = new ArrayList<>();

            ArrayList<BitStream> bitStreamArrayList = boxPlayInfo.getBitStreamList();
            // vvid and the bit list are set only when the BoxPlayInfo has a bitstream list;
            // without one, the result has neither.
            if (bitStreamArrayList != null) {
                int length = bitStreamArrayList.size();
                for (int i = 0; i < length; i++) {
                    BitStream bitStream = bitStreamArrayList.get(i);
                    MipBitStreamData mipBitStreamItem = new MipBitStreamData();
                    mipBitStreamItem.setFt(bitStream.ft);
                    mipBitStreamItem.setFtn(bitStream.ftName);
                    mipBitStreamItem.setBitrate(bitStream.bitrate);
                    mipBitStreamItem.setFileSize(bitStream.fileSize);
                    mipBitStreamItem.setWatchable(bitStream.watchable);
                    mipBitStreamItem.setVip(bitStream.vip);
                    mipBitStreamItem.setRid(bitStream.rid);
                    mipBitStreamItem.setFormat(bitStream.format);
                    mipBitStreamItem.setProtocol(bitStream.protocol);
                    mipBitStreamItem.setWidth(bitStream.width);
                    mipBitStreamItem.setHeight(bitStream.height);
                    mipBitStreamData.add(mipBitStreamItem);
                    // rid匹配
                    if (playInfo != null && bitStream.ft == playInfo.getFt()) {
                        mipStreamData.setRid(bitStream.rid);
                    }
                }
                if(playInfo != null){
                    mipStreamData.setVvid(playInfo.getVvid());
                }
                mipStreamData.setBitList(mipBitStreamData);
            }
            return mipStreamData;
        } catch (Exception e) {
            LogUtils.error("convertPlayInfo: " + e.getMessage());
        }
        return null;
    }

    /**
     * A direct pass-through for callers that already hold the build type, vid and serial.
     */
    public static void closeStreamSDK(int buildType, String vVId, long serialNum, boolean stopBoxPlay) {
        StreamSdkManager.getInstance().closeStreamSDK(buildType, vVId, serialNum, stopBoxPlay);
    }

    public static void closeLastStream(final ControlCore core, boolean stopBoxPlay) {
        // A serial of -1 means no stream is open. After closing, the serial is reset to -1, so a
        // repeated call does nothing.
        if(core == null || core.getPlayInfo() == null || core.getPlayInfo().getSerialNum() == -1){
            return;
        }
        // Build type 101 for live and 100 for on-demand, matching the values createLinkBuilder
        // sends.
        int buildType = 100;
        if (core.isLive()) {
            buildType = 101;
        }
        if(core.getPlayInfo() != null){
            String vid = core.getPlayInfo().getVid();
            LogUtils.error("control closeLastStream() buildType：" + (buildType) + ",vid:" + vid + ",SerialNum:" + core.getPlayInfo().getSerialNum());
            StreamSdkManager.getInstance().closeStreamSDK(buildType, vid, core.getPlayInfo().getSerialNum(), stopBoxPlay);
            core.getPlayInfo().setSerialNum(-1);
        }
    }

    /**
     * Null-safe path to the program: null when the BoxPlayInfo or its data is missing.
     */
    private static BoxPlayInfo.DataBean.ProgramBean getProgram(BoxPlayInfo boxPlayInfo) {
        BoxPlayInfo.DataBean dataBean;
        if (boxPlayInfo == null || (dataBean = boxPlayInfo.getData()) == null) {
            return null;
        }
        return dataBean.getProgram();
    }


    public static String getRealPlayStr(ControlCore core) {
        // Defaults to "". With PlayInfo present, a non-empty download path takes precedence over
        // the play string, and as a side effect PlayInfo's ft is set to the download ft.
        String playUrl = "";
        if(core != null && core.getPlayInfo() != null){
            playUrl = core.getPlayInfo().getPlayStr();
            if(!TextUtils.isEmpty(core.getPlayInfo().getDownloadPath())){
                playUrl = core.getPlayInfo().getDownloadPath();
                core.getPlayInfo().setFt(core.getPlayInfo().getDownloadFt());
            }
        }
        return playUrl;
    }

    public static long getStartPosition(ControlCore core) {
        // A stop position other than -1 is a resume point and wins. Otherwise live starts at 0,
        // and on-demand uses a non-zero seekTime, or else the type-1 point in milliseconds when
        // skipping is on. Example: no resume, seekTime 0, skip on, point 90 gives 90000.
        int historyMs = core.getStopPosition();
        long startTime = 0;
        if(historyMs != -1){
            // 从断点位置开始
            startTime = core.getStopPosition();
        }else if(!core.isLive()){
            if(core.getPlayInfo() != null && core.getPlayInfo().getSeekTime() != 0){
                startTime = core.getPlayInfo().getSeekTime();
            }else if(core.getAppInfoProvider() != null && core.getAppInfoProvider().skipTitlesAndTrailers() && core.getBoxPlayInfo() != null){
                // 片头位置
                int startMs = getPointPosition(core, 1) * 1000;
                if (startMs > 0) {
                    startTime = startMs;
                }
            }
        }
        // Computed again whichever branch was taken. If a start point exists and the chosen start
        // is at or before it, the flow is told to skip the opening. Example: point 90 gives 90000;
        // a start of 0 or 90000 sets the flag, a resume at 120000 does not.
        int startMs = getPointPosition(core, 1) * 1000;
        if(startMs != 0 && startTime <= startMs && core.getFlowManage() != null){
            core.getFlowManage().setShouldSkipStart(true);
        }
        return startTime;
    }

    /**
     * The first point of the given type wins and its time is cast to int. A result of 0 covers no
     * info, no list and no matching point alike, so a point at 0 looks the same as no point.
     * Synchronized on the class.
     */
    public static synchronized int getPointPosition(ControlCore core,int type) {
        if (core == null || core.getBoxPlayInfo() == null || core.getBoxPlayInfo().getPointList() == null) {
            return 0;
        }
        for (BoxPlayInfo.DataBean.ProgramBean.MediaBean.PointBean pointBean : core.getBoxPlayInfo().getPointList()) {
            if (pointBean.getType() == type) {
                return (int) pointBean.getTime();
            }
        }
        return 0;
    }

    /**
     * Priority: a positive PlayerConfig retry count, then a positive explicit count, then
     * settings. Example: config 0 and retryTimes 3 gives 3; config 2 and retryTimes 3 gives 2;
     * both 0 falls back to settings.
     */
    private static int resolveRetryTimes(@Nullable ControlCore core, int retryTimes, Context context) {
        if(core != null && core.getPlayerConfig() != null){
            int retryNum = core.getPlayerConfig().getRetryNum();
            if(retryNum > 0){
                return retryNum;
            }
        }
        if(retryTimes > 0){
            return retryTimes;
        }
        return SettingConfig.PlayInfo.getPlayReqRetryTimes(context);
    }

    /**
     * Same priority as the retry count: a positive PlayerConfig network overtime, then a positive
     * explicit timeout, then the settings value.
     */
    private static long resolveReqTimeout(@Nullable ControlCore core, long timeout, Context context) {
        if(core != null && core.getPlayerConfig() != null){
            long netOvertime = core.getPlayerConfig().getNetOvertime();
            if(netOvertime > 0){
                return netOvertime;
            }
        }
        if(timeout > 0){
            return timeout;
        }
        return SettingConfig.PlayInfo.getPlayReqTimeout(context);
    }
}
