/*
 * Adapts the public player, ad and info interfaces onto one IControl made by ControlFactory. The
 * constructor goes on only when the PlayerSDK singleton reports itself initialized. It then wraps
 * each caller callback from PlayerParam in an adapter, puts those adapters and the container into
 * a ControlParam, and creates the control together with a fresh statistics manager. Play and
 * URL-lookup calls store their request and turn it into a PlayInfo through buildPlayInfo before
 * passing it to the control or to PlayHelper. Forwarding methods act only while the control is
 * non-null, so a bridge built before SDK init does nothing and its getters return fallback values.
 */
package com.mivaro.oneplayer.control.bridge;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mivaro.oneplayer.ad.common.vast.model.AdErrorEnum;
import com.mivaro.oneplayer.commonutils.Constant;
import com.mivaro.oneplayer.commonutils.battery.PowerUtil;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.SNStatsInfoBean;
import com.mivaro.oneplayer.commonutils.playerapi.data.AccurateRecorderOptions;
import com.mivaro.oneplayer.commonutils.playerapi.data.LiveBackUrlBean;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsPlayParams;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.commonutils.snstatistics.heartbeat.SNStatsHeartBeat;
import com.mivaro.oneplayer.commonutils.snstatistics.params.StatsHeartBeatParams;
import com.mivaro.oneplayer.control.bridge.callbackmanager.AdCallBackImpl;
import com.mivaro.oneplayer.control.bridge.callbackmanager.CarrierCallBackImpl;
import com.mivaro.oneplayer.control.bridge.callbackmanager.PlayerCallBackImpl;
import com.mivaro.oneplayer.control.bridge.model.BaseRequest;
import com.mivaro.oneplayer.control.bridge.model.LiveBackUrlPlayRequest;
import com.mivaro.oneplayer.control.bridge.model.LiveRequest;
import com.mivaro.oneplayer.control.bridge.model.LocalSegmentRequest;
import com.mivaro.oneplayer.control.bridge.model.UrlPlayRequest;
import com.mivaro.oneplayer.control.bridge.model.VodRequest;
import com.mivaro.oneplayer.control.control.ControlFactory;
import com.mivaro.oneplayer.control.control.ControlParam;
import com.mivaro.oneplayer.control.control.IControl;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.ppstreaming.StreamSdkManager;
import com.mivaro.oneplayer.utils.FileUtils;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.Map;

/**
 * Player  功能桥类
 *
 */
public class PlayerSDKBridge implements IPlayerBridge, IAdBridge, IInfoProvider {
    /**
     * Read later for the player config: the scene id in buildPlayInfo and the network timeout and
     * retry count in getPlayUrlDirectly. It stays null when the constructor returns early.
     */
    private PlayerParam playerParam;
    /**
     * Assigned once in initControl and never replaced. It stays null when the SDK was not
     * initialized at construction, which is why nearly every forwarding method null-checks it.
     */
    private IControl control;
    /**
     * Adapter around the caller's IPlayingCallback. setPlayingCallBack and clearPlayingCallBack
     * change its outer callback, so the control keeps the same adapter object for its whole life.
     */
    private PlayerCallBackImpl playerCallBack;
    /**
     * One adapter per ad slot (pre, mid, pause, end), each handed to the control at build time.
     * setAdCallBack swaps the outer callback inside the matching adapter instead of rebuilding the
     * control.
     */
    private AdCallBackImpl preAdCallBack;
    private AdCallBackImpl midAdCallBack;
    private AdCallBackImpl pauseAdCallBack;
    private AdCallBackImpl endAdCallBack;
    /**
     * Adapter for carrier events; setCarrierCallBack and cleanCarrierCallBack change the callback
     * it forwards to.
     */
    private CarrierCallBackImpl carrierCallBack;
    private IAppInfoProvider appInfoProvider;
    /**
     * One instance per bridge, shared by the control, by the PlayHelper URL lookups and by the
     * heartbeat events sent from setHeartBeatEvent.
     */
    private SNStatisticsManager statisticsManager;
    /**
     * Most recent request given to play, getPlayUrlDirectly or getSwitchedFtPlayUrl. buildPlayInfo
     * reads from it, so each of these callers stores the request before building the PlayInfo.
     */
    private BaseRequest request;
    /**
     * Player host view. Its context is used for URL lookups and for reading the seamless-bitstream
     * setting.
     */
    private ViewGroup container;

    /**
     * When the SDK is not initialized, the constructor returns before assigning anything, so every
     * field stays null and the bridge stays inert.
     */
    public PlayerSDKBridge(ViewGroup playerContainer, PlayerParam param) {
        if (!isSdkInitialized()) {
            LogUtils.error("sdk not init return");
            return;
        }
        this.playerParam = param;
        // Must be assigned before initControl, because the ControlParam builder reads this field
        // and would otherwise get null.
        this.container = playerContainer;
        initControl(param);
    }

    /**
     * Only writes a log line; both destroy paths call it after tearing down the control.
     */
    private void cleanBridge() {
        LogUtils.error("bridge clean");
    }

    /**
     * Copies the shared request fields into a new PlayInfo and then adds the fields of the
     * request's subclass through an instanceof chain. Only the first matching branch runs, and a
     * request that matches none keeps just the common fields.
     */
    private PlayInfo buildPlayInfo(BaseRequest request) {
        PlayInfo info = new PlayInfo();
        info.setAudioMode(this.request.isAudio);
        info.setFt(this.request.ft);
        info.setSeekTime(this.request.seekTo);
        info.setLastFt(request.lastSelectFt);
        info.setViewFrom(request.viewFrom);
        info.setTokenId(request.tokenId);
        info.setCataId(request.cataId);
        info.setNeedPay(request.needPay);
        info.setProgramNature(request.programNature);
        info.setBeginTime(request.beginTime);
        info.setEndTime(request.endTime);
        info.setSource(request.source);
        info.setKeepLastFrame(request.keepLastFrame);
        info.setFromCarrier(request.fromCarrier);
        info.setSourceType(request.sourceType);
        info.setTerminalCategory(request.terminalCategory);
        info.setLowDelay(request.isLowDelay);
        info.setPrebuffering(request.prebuffering);
        info.setstartedp2psdk(request.isstartedp2psdk);
        info.setPlayProtocol(request.playProtocol);
        info.setDownloadPath(request.downloadPath);
        info.setDownloadFt(request.downloadFt);
        info.setPlayType(request.playType);
        info.setStartTime(request.startTime);
        info.setPreLive(request.isPreLive);
        info.setAutoSwitchFt(request.autoSwitchFt);
        // Scene id is set only when both the param and its player config exist; otherwise PlayInfo
        // keeps its default.
        if (playerParam != null && playerParam.getPlayerConfig() != null) {
            info.setSceneId(playerParam.getPlayerConfig().getScene());
        }

        // Stream mode 0 combined with low delay is rewritten. For example, streamMode 0 with
        // isLowDelay true gives 7, streamMode 5 with isLowDelay true stays 5, and streamMode 0
        // without low delay stays 0.
        if (request.streamMode == 0 && request.isLowDelay) {
            info.setStreamMode(7);
        } else {
            info.setStreamMode(request.streamMode);
        }
        // For URL playback the URL string is parsed as a Uri and resolved through FileUtils to a
        // file path with the SDK context. That resolved path, not the raw URL, becomes the
        // PlayInfo URL.
        if (this.request instanceof UrlPlayRequest) {
            LogUtils.error("urlPlayRequest url: " + ((UrlPlayRequest) this.request).url);
            String filePathByUri = FileUtils.getFilePathByUri(PlayerSDK.ctx, Uri.parse(((UrlPlayRequest) this.request).url) );
            LogUtils.error("urlPlayRequest path: " + filePathByUri);
            info.setUrl(filePathByUri);
            info.setVid(((UrlPlayRequest) this.request).ssaVid);
            info.setUrlPlay(((UrlPlayRequest) this.request).isUrlPlay);
        } else if (this.request instanceof VodRequest) {
            info.setVid(((VodRequest) this.request).vid);
            info.setSid(((VodRequest) this.request).sid);
            info.setCidPreload(((VodRequest) this.request).cidPreload);
            info.setCid2url(((VodRequest) this.request).cid2url);
            // CID preload overrides any stream mode chosen above. A VodRequest with streamMode 0,
            // isLowDelay true and cidPreload true first gets 7 and then ends with 23.
            if (((VodRequest) this.request).cidPreload) {
                info.setStreamMode(23);
            }
            info.setVideoFormat(((VodRequest) this.request).videoFormat);
        } else if (request instanceof LiveRequest) {
            info.setLive(true);
            info.setSectionId(((LiveRequest) this.request).sectionId);
            info.setVid(((LiveRequest) this.request).videoId);
            info.setStreamFormat(((LiveRequest) this.request).streamFormat);
        } else if (request instanceof LocalSegmentRequest) {
            info.setPlaylist(((LocalSegmentRequest)this.request).playlist);
        } else if (request instanceof LiveBackUrlPlayRequest) {
            info.setLiveBackUrlBean(((LiveBackUrlPlayRequest)this.request).liveBackUrlBean);
        }
        return info;
    }

    /**
     * Wraps each callback from PlayerParam in an adapter, bundles the adapters with the container
     * and the stats flags into a ControlParam, and asks ControlFactory for the control. The new
     * statistics manager is passed in as well.
     */
    private void initControl(PlayerParam param) {
        LogUtils.error("bridge init");
        preAdCallBack = new AdCallBackImpl(param.getPreAdStatusCallback());
        endAdCallBack = new AdCallBackImpl(param.getEndAdStatusCallback());
        midAdCallBack = new AdCallBackImpl(param.getMidAdStatusCallback());
        pauseAdCallBack = new AdCallBackImpl(param.getPauseAdStatusCallback());
        playerCallBack = new PlayerCallBackImpl(param.getPlayingCallback());
        carrierCallBack = new CarrierCallBackImpl(param.getCarrierCallBack());
        appInfoProvider = param.getOuterAppProvider();
        ControlParam controlParam = new ControlParam.Builder()
                .carrierCallBack(carrierCallBack)
                .midCallBack(midAdCallBack)
                .pauseCallBack(pauseAdCallBack)
                .appInfoProvider(appInfoProvider)
                .playerCallBack(playerCallBack)
                .preAdCallBack(preAdCallBack)
                .endAdCallBack(endAdCallBack)
                .container(container)
                .isNeedSendStat(param.isNeedSendStat())
                .noStats(param.isNoStats()).playerConfig(param.getPlayerConfig())
                .build();
        // Writes a static setting, so with several bridges the scene of the one built last is what
        // SettingConfig holds.
        SettingConfig.sceneId = param.getPlayerConfig().getScene();
        statisticsManager = new SNStatisticsManager();
        // The control receives the same statistics manager that the bridge later uses for URL
        // lookups and heartbeat events.
        control = ControlFactory.createControl(controlParam, statisticsManager);
    }

    /**
     * True only when the PlayerSDK singleton exists and reports itself initialized. The
     * constructor, performClickAd, seekAd and the callback setters check it.
     */
    private boolean isSdkInitialized() {
        return PlayerSDK.getmInstance()!= null && PlayerSDK.getmInstance().initialized();
    }
    /**
     * Only logs; no call reaches the control.
     */
    @Override
    public void carrierPause() {
        LogUtils.error("bridge carrierPause");


    }

    /**
     * Only logs, like carrierPause.
     */
    @Override
    public void carrierResume() {
        LogUtils.error("bridge carrierResume");

    }

    /**
     * Delegates with player type 0.
     */
    @Override
    public void changeFitType(int fitType) {
        changeFitType(fitType, 0);
    }
    /**
     * Delegates with an empty default subtitle and stream mode 0.
     */
    @Override
    public void changeFt(int ft) {
        changeFt(ft, "", 0);
    }
    /**
     * The null check covers a bridge whose constructor returned early. Only the given callback is
     * removed from the adapter.
     */
    @Override
    public void cleanCarrierCallBack(ICarrierSdkCallBack callBack) {
        LogUtils.error("bridge cleanCarrierCallBack");
        if (carrierCallBack != null) {
            carrierCallBack.clearCarrierCallBack(callBack);
        }
    }
    @Override
    public void cleanEndAdCallBack(IAdStatusCallback callBack) {
        LogUtils.error("bridge cleanEndAdCallBack");
        if (endAdCallBack != null) {
            endAdCallBack.clearCallBack(callBack);
        }
    }
    @Override
    public void clearMidAdCallBack(IAdStatusCallback callBack) {
        LogUtils.error("bridge clearMidAdCallBack");
        if (midAdCallBack != null) {
            midAdCallBack.clearCallBack(callBack);
        }
    }
    @Override
    public void clearPauseAdCallBack(IAdStatusCallback iAdStatusCallback) {
        LogUtils.error("bridge clearPauseAdCallBack");
        if (pauseAdCallBack != null) {
            pauseAdCallBack.clearCallBack(iAdStatusCallback);
        }
    }
    @Override
    public void clearPlayingCallBack(IPlayingCallback callBack) {
        LogUtils.error("bridge clearPlayingCallBack");
        if (playerCallBack != null) {
            playerCallBack.clearCallBack(callBack);
        }
    }
    @Override
    public void clearPreAdCallBack(IAdStatusCallback adStatusCallback) {
        LogUtils.error("bridge clearPreAdCallBack");
        if (preAdCallBack != null) {
            preAdCallBack.clearCallBack(adStatusCallback);
        }
    }
    /**
     * Uses OTHER_USER_CLOSE as the reason, then runs cleanBridge.
     */
    @Override
    public void destroy() {
        LogUtils.error("bridge destroy");
        destroy(AdErrorEnum.OTHER_USER_CLOSE.val());
        cleanBridge();
    }
    /**
     * Uses OTHER_USER_CLOSE as the close reason.
     */
    @Override
    public void destroyAd(int adType) {
        destroyAd(adType, AdErrorEnum.OTHER_USER_CLOSE.val());
    }
    /**
     * The getters below return a neutral fallback when no control exists instead of throwing. Here
     * the fallback is 0 percent.
     */
    @Override
    public long getBufferPercentage() {
        LogUtils.info("bridge getBufferPercentage");
        return control != null ? control.getBufferPercentage() : 0;
    }

    @Override
    public int getCurrentFt() {
        // -1 marks that there is no current format because no control exists; getCurrentPosition
        // uses -1 the same way.
        LogUtils.info("bridge getCurrentFt");
        return control != null ? control.getCurrentFt() : -1;
    }

    @Override
    public int getCurrentPosition() {
        LogUtils.info("bridge getCurrentPosition");
        return control != null ? control.getCurrentPosition() : -1;
    }
    @Override
    public int getCurrentState() {
        LogUtils.info("bridge getCurrentState");
        // A missing control is reported as the error state, so callers see a failure rather than
        // idle.
        return control != null ? control.getCurrentState() : Constant.PlayState.STATE_ERROR;
    }
    @Override
    public float getCurrentVolume() {
        LogUtils.error("bridge getCurrentVolume");
        // Without a control the volume reads as full scale, 1.0.
        return control != null ? control.getCurrentVolume() : 1.0f;
    }
    @Override
    public float getDownLoadSpeed() {
        LogUtils.info("bridge getDownLoadSpeed");
        return control != null ? control.getDownloadSpeed() : 0.0f;
    }
    @Override
    public int getDuration() {
        LogUtils.info("bridge getDuration");
        return control != null ? control.getDuration() : 0;
    }

    @Override
    public long getLiveCurrentPosition() {
        // The value is logged after it is read, so the log shows the returned position, with 0
        // when there is no control.
        long currentPosition = control != null ? control.getLiveCurrentPosition() : 0;
        LogUtils.info("bridge getLiveCurrentPosition:" + currentPosition);
        return currentPosition;
    }


    @Override
    public long getLiveDelay() {
        LogUtils.info("bridge getLiveDelay");
        return control != null ? control.getLiveDelay() : 0;
    }
    @Override
    public SNStatsPlayParams getPlayStats() {
        LogUtils.info("bridge getPlayStats");
        return control != null ? control.getPlayStats() : null;
    }

    /**
     * Looks up the play URL through PlayHelper without starting playback. A null request reports
     * onError with an empty message and code 0, then returns with the stored request unchanged.
     */
    public void getPlayUrlDirectly(BaseRequest baseRequest,IGettingPlayUrlCallback callback) {
        LogUtils.error("bridge getPlayUrlDirectly");
        if (baseRequest == null) {
            if (callback != null) {
                callback.onError("", 0);
            }
            LogUtils.error("参数设置错误 return");
            return;
        }
        this.request = baseRequest;
        // Defaults are a 30000 ms timeout and 1 retry.
        long timeout = 30000L;
        int retryNum = 1;
        // Both values come from the config only when its net overtime is non-zero. With overtime
        // 10000 and retry 3 the call uses 10000 and 3. With overtime 0 it uses 30000 and 1,
        // whatever retry count is configured.
        if (playerParam != null && playerParam.getPlayerConfig() != null && playerParam.getPlayerConfig().getNetOvertime() != 0) {
            timeout = playerParam.getPlayerConfig().getNetOvertime();
            retryNum = playerParam.getPlayerConfig().getRetryNum();
        }
        // The request is stored first so that buildPlayInfo reads the new request, not the
        // previous one.
        PlayHelper.getPlayUrlDirectly(container.getContext(),statisticsManager,buildPlayInfo(this.request), appInfoProvider, callback, timeout, retryNum);
    }

    @Override
    public String getPlayerStr() {
        LogUtils.info("bridge getPlayerStr");
        return control != null ? control.getPlayerStr() : null;
    }

    @Override
    public int getScaleMode() {
        LogUtils.info("bridge getScaleMode");
        return control != null ? control.getScreenFitType() : Constant.ScreenFitType.VIDEO_SCALE_MODE_FIT;
    }

    @Override
    public SNStatsStartPlayParams getStartPlayStats() {
        LogUtils.info("bridge getStartPlayStats");
        return  control != null ? control.getStartPlayStats() : null;
    }

    /**
     * Gets a play URL for a format switch from the streaming SDK. A null request is reported
     * through onError with an empty message and code 0, like in getPlayUrlDirectly.
     */
    public void getSwitchedFtPlayUrl(BaseRequest baseRequest,IGettingPlayUrlCallback callback) {
        LogUtils.error("bridge getSwitchFtPlayUrl");
        if (baseRequest == null) {
            if (callback != null) {
                callback.onError("", 0);
            }
            LogUtils.error("参数设置错误 return");
            return;
        }
        // The current box play info comes from the StreamSdkManager singleton and is passed
        // alongside the new PlayInfo.
        BoxPlayInfo boxPlayInfo = StreamSdkManager.getInstance().getCurrentBoxPlayInfo();
        this.request = baseRequest;
        PlayHelper.getPlayUrlFromStreamSDK(container.getContext(),statisticsManager,buildPlayInfo(this.request), appInfoProvider, callback, boxPlayInfo);
    }
    @Override
    public String getVVID() {
        LogUtils.info("bridge getVVID");
        return control != null ? control.getVvid() : null;
    }
    @Override
    public boolean isAdPlaying(int adType) {
        LogUtils.info("bridge isAdPlaying");
        return control != null ? control.isAdPlaying(adType) : false;
    }
    @Override
    public boolean isPlaying() {
        LogUtils.info("bridge isPlaying");
        return control != null ? control.isPlaying() : false;
    }

    /**
     * Read from stored settings through the container's context; without a container the answer is
     * false.
     */
    @Override
    public boolean isSeamlessBitstreamChange() {
        LogUtils.error("bridge isSeamlessBitstreamChange");
        return container != null ? SettingConfig.PlayerInfo.getSettingUseseamlessbitstreamchange(container.getContext()) : false;
    }

    @Override
    public void keepLastFrame(boolean keep) {
        LogUtils.error("bridge keepLastFrame");
        if (control != null) {
            control.keepLastFrame(keep);
        }
    }

    @Override
    public void liveBackSwitch(long time) {
        LogUtils.error("bridge liveBackChange:" + time);
        if (control != null) {
            control.liveBackSwitch(time);
        }
    }

    @Override
    public void liveBackUrlSwitch(LiveBackUrlBean.PlayInfoBean beanPlayInfo) {
        LogUtils.error("bridge liveBackUrlSwitch");
        if (control != null) {
            control.liveBackUrlSwitch(beanPlayInfo);
        }
    }

    @Override
    public void liveSeek(int seekTime) {
        LogUtils.error("bridge liveSeek");
        if (control != null) {
            control.liveSeek(seekTime);
        }
    }
    /**
     * Passes the outcome of an ad click on to the control for that ad type.
     */
    @Override
    public void onClickAdResult(boolean isSuccess, int adType) {
        LogUtils.error("bridge onClickAdResult");
        if (control != null) {
            control.onClickAdResult(isSuccess, adType);
        }
    }

    /**
     * The no-argument pause passes true to the pause(boolean) overload.
     */
    @Override
    public void pause() {
        pause(true);
    }

    /**
     * 点击广告位
     * @param adType
     */
    @Override
    public void performClickAd(int adType) {
        LogUtils.error("bridge performClickAd");
        // SDK state is checked again at call time, not only at construction.
        if (!isSdkInitialized()) {
            return;
        }
        if (control != null) {
            control.performClickAd(adType);
        }
    }
    /**
     * A null request is ignored with a log and does not replace the stored request.
     */
    @Override
    public void play(BaseRequest baseRequest) {
        LogUtils.error("bridge play");
        if (baseRequest == null) {
            LogUtils.error("参数设置错误 return");
            return;
        }
        this.request = baseRequest;
        if (control != null) {
            control.play(buildPlayInfo(this.request));
        }
        // The power listener is registered even when no control exists. Only the no-argument stop
        // unregisters it.
        PowerUtil.register(PlayerSDK.ctx);
    }
    @Override
    public void preLoadStart() {
        LogUtils.error("bridge preLoadStart");
        if (control != null) {
            control.preLoadStart();
        }

    }
    /**
     * Builds a PlayInfo from the given request but, unlike play, does not store it as the current
     * request.
     */
    @Override
    public void requestBoxplay(BaseRequest baseRequest) {
        LogUtils.error("bridge requestBoxplay");
        if (control != null) {
            control.requestBoxplay(buildPlayInfo(baseRequest));
        }
    }
    /**
     * Asks the control for the end ad; nothing happens without a control.
     */
    @Override
    public void requestEndAd() {
        if (control!= null) {
            control.requestEndAd();
        }
    }
    /**
     * Destroys the control's playback with OTHER_USER_CLOSE but keeps the control field. Unlike
     * destroy, it skips cleanBridge.
     */
    @Override
    public void reset() {
        LogUtils.error("bridge reset");
        if (control != null) {
            control.destroy(AdErrorEnum.OTHER_USER_CLOSE.val());
        }
    }
    @Override
    public void resume() {
        LogUtils.error("bridge resume");
        if (control != null) {
            control.resume();
        }
    }
    @Override
    public void screenShot(String filePath) {
        LogUtils.error("bridge screenShot");
        if (control != null) {
            control.screenShot(filePath);
        }
    }


    /**
     * Like performClickAd, this checks SDK state again before forwarding the ad seek.
     */
    @Override
    public void seekAd(int seektime) {
        LogUtils.error("bridge seekAd");
        if (!isSdkInitialized()) {
            return;
        }
        if (control != null) {
            control.seekAd(seektime);
        }
    }

    /**
     * 设置广告监听
     *
     * @param adType 1 前贴, 2 中插, 3 暂停, 4 后贴
     * @param adStatusCallback
     */
    @Override
    public void setAdCallBack(int adType, IAdStatusCallback adStatusCallback) {
        LogUtils.error("bridge setAdCallBack");
        // Nothing is registered when the SDK is not initialized or no control exists.
        if (!isSdkInitialized() || (control == null)) {
            return;
        }
        // The four checks are independent and at most one matches. An adType outside 1 to 4 is
        // ignored.
        if ((1 == adType) && (preAdCallBack != null)) {
            preAdCallBack.setOutAdCallBack(adStatusCallback);
        }
        if ((4 == adType) && (endAdCallBack != null)) {
            endAdCallBack.setOutAdCallBack(adStatusCallback);
        }
        if ((2 == adType) && (midAdCallBack != null)) {
            midAdCallBack.setOutAdCallBack(adStatusCallback);
        }
        if ((3 == adType) && (pauseAdCallBack != null)) {
            pauseAdCallBack.setOutAdCallBack(adStatusCallback);
        }
    }

    @Override
    public void setAdVolume(float volume) {
        LogUtils.error("bridge setAdVolume");
        if (control != null) {
            control.setADVolume(volume);
        }
    }

    @Override
    public void setCarrierCallBack(ICarrierSdkCallBack carrierSdkCallBack) {
        LogUtils.error("bridge setCarrierCallBack");
        // Same guard as setAdCallBack; the new callback replaces the adapter's outer carrier
        // callback.
        if (!isSdkInitialized() || (control == null)) {
            return;
        }
        if (carrierCallBack != null) {
            carrierCallBack.setOutCarrierCallBack(carrierSdkCallBack);
        }
    }

    /**
     *  设置连续点播信息，切换到下一段地址。
     * @param currentClipEndPosition 当前clip的结束时间
     * @param nextClipStartPosition 下一段的开始时间
     */
    @Override
    public void setConcatClip(int currentClipEndPosition, int nextClipStartPosition) {
        // Delegates to the control, so the clip boundary positions are passed through unchanged.
        LogUtils.error("bridge setConcatClip: currentClipEndPosition: " + currentClipEndPosition + " nextClipStartPosition: " + nextClipStartPosition);
        if (control != null) {
            control.setConcatClip(currentClipEndPosition, nextClipStartPosition);
        }
    }

    @Override
    public void setDataCacheTimeMs(int time) {
        // The cache time is passed through unchanged; without a control it is only logged.
        LogUtils.error("bridge setDataCacheTimeMs:" + time);
        if (control != null) {
            control.setDataCacheTimeMs(time);
        }
    }

    /**
     * Sends the event with no extra map, so any heartbeat map already set on the stats params
     * stays in place.
     */
    public void setHeartBeatEvent(@NonNull String eventName) {
        setHeartBeatEvent(eventName, null);
    }

    /**
     * Only stores the map on the control's heartbeat params and sends no event. A null map, or a
     * control with no stats params, leaves everything unchanged.
     */
    public void setHeartBeatExtMap(Map<String, String> extparam) {
       if(control != null) {
           StatsHeartBeatParams ssa = control.getSSAInfo();
           if (ssa != null && extparam != null) {
               ssa.setHbExtMap(extparam);
           }
       }
    }

    /**
     * 设置亮度
     *
     * @param light
     */
    @Override
    public void setLight(float light) {
        LogUtils.error("bridge setLight");
        if (control != null) {
            control.setPlayerBrightness(light);
        }
    }

    /**
     * 循环播放
     *
     * @param loop
     */
    @Override
    public void setLooping(boolean loop) {
        LogUtils.error("bridge setLooping:" + loop);
        if (control != null) {
            control.setLooping(loop);
        }
    }

    /**
     * 设置播放速率
     *
     * @param speed
     */
    @Override
    public void setPlayRate(float speed) {
        LogUtils.error("bridge setPlayRate");
        if (control != null) {
            control.setPlayRate(speed);
        }
    }

    /**
     * 设置播放器所在承载View的visibility
     * @param visibility
     */
    @Override
    public void setPlayerViewVisibility(int visibility) {
        LogUtils.error("bridge setPlayerViewVisibility");
        if (control != null) {
            control.setPlayerViewVisibility(visibility);
        }
    }

    /**
     * 设置播放状态监听
     *
     * @param playingCallback
     */
    @Override
    public void setPlayingCallBack(IPlayingCallback playingCallback) {
        LogUtils.error("bridge setPlayingCallBack");
        if (!isSdkInitialized() || (control == null)) {
            return;
        }
        if (playerCallBack != null) {
            playerCallBack.setOutPlayerCallBack(playingCallback);
        }
    }

    /**
     * Same as setHeartBeatExtMap but for the SEI map. Nothing is sent; the map is only stored.
     */
    public void setSeiExtMap(Map<String, String> extparam) {
        if(control != null) {
            StatsHeartBeatParams ssa = control.getSSAInfo();
            if (ssa != null && extparam != null) {
                ssa.setSeiExtMap(extparam);
            }
        }
    }

    /**
     * Hands the stats bean to the control; without a control it is dropped.
     */
    @Override
    public void setSsaBeanInfo(SNStatsInfoBean ssaBeanInfo) {
        LogUtils.error("bridge setSsaBeanInfo");
        if (control != null) {
            control.setSsaBeanInfo(ssaBeanInfo);
        }
    }

    /**
     * A null or empty map is ignored.
     */
    public void setStaticInfo(Map<String, String> staticInfo) {
        if (staticInfo != null && staticInfo.size() > 0) {
            control.setStaticInfo(staticInfo);
        }
    }

    @Override
    public void setVideoMute(boolean videoMute) {
        LogUtils.error("bridge setVideoMute:" + videoMute);
        if (control != null) {
            control.setVideoMute(videoMute);
        }
    }

    @Override
    public void setVideoScaleRate(float scaleRate) {
        LogUtils.error("bridge setVideoScaleRate::scaleRate= " + scaleRate);
        if (control != null) {
            control.setVideoScaleRate(scaleRate);
        }
    }

    @Override
    public void setVideoVolume(float volume) {
        LogUtils.error("bridge setVideoVolume:" + volume);
        if (control != null) {
            control.setVideoVolume(volume);
        }
    }

    @Override
    public void setVolume(float volume) {
        LogUtils.error("bridge setVolume");
        if (control != null) {
            control.setVolume(volume);
        }
    }
    @Override
    public void startEndAd() {
        // Starts the end ad on the control; no log line is written here.
        if (control != null) {
            control.startEndAd();
        }
    }

    /**
     * 开始精准录制
     * @param url 录制片段url
     */
    @Override
    public void startRecord(String url) {
        LogUtils.error("bridge startRecord::url= " + url);
        if (control != null) {
            control.accurateRecordStart(url);
        }
    }

    /**
     * Stops with OTHER_USER_CLOSE and then unregisters the power listener that play registered.
     */
    @Override
    public void stop() {
        LogUtils.error("bridge stop");
        stop(AdErrorEnum.OTHER_USER_CLOSE.val());
        PowerUtil.unRegister(PlayerSDK.ctx);
    }
    /**
     * Uses OTHER_USER_CLOSE as the stop reason.
     */
    @Override
    public void stopAd(int adType) {
        stopAd(adType, AdErrorEnum.OTHER_USER_CLOSE.val());
    }
    /**
     * 停止录制视频
     * @param isCancel 是否取消录制
     */
    @Override
    public void stopRecord(boolean isCancel) {
        LogUtils.error("bridge stopRecord::isCancel= " + isCancel);
        if (control != null) {
            control.accurateRecordStop(isCancel);
        }
    }

    /**
     * 快进和快退
     *
     * @param seektime
     */
    @Override
    public void vodSeek(int seektime) {
        LogUtils.error("bridge vodSeek");
        if (control != null) {
            control.vodSeek(seektime);
        }
    }

    /**
     * The two-argument form that the one-argument changeFitType delegates to; it maps onto the
     * control's scaling-mode setter.
     */
    @Override
    public void changeFitType(int fitType, int playerType) {
        LogUtils.error("bridge fitType::" +  fitType+ " player::" + playerType);
        if (control != null) {
            control.setVideoScalingMode(fitType, playerType);
        }
    }

    /**
     * Maps onto the control's quality switch; the one-argument changeFt arrives here with an empty
     * subtitle and stream mode 0.
     */
    @Override
    public void changeFt(int ft, String defaultSubTitle, int streamMode) {
        LogUtils.error("bridge changeFt");
        if (control != null) {
            control.switchQuality(ft, defaultSubTitle, streamMode);
        }
    }

    @Override
    public void destroyAd(int adType, int reason) {
        LogUtils.error("bridge destroyAd");
        if (control != null) {
            control.destroyAd(adType, reason);
        }
    }

    /**
     * Whether a pause ad may play is decided by playAd, which the control receives.
     */
    @Override
    public void pause(boolean playAd) {
        LogUtils.error("bridge pause withAd: " + playAd);
        if (control != null) {
            control.pause(playAd);
        }
    }

    /**
     * Applies the extra map, when given, to the heartbeat params and then reports the named event.
     * If there is no control or no stats params, no event is sent and the map is dropped.
     */
    public void setHeartBeatEvent(@NonNull String eventName, Map<String, String> extparam) {
        if (control != null) {
            SNStatsPlayParams ssa = control.getSSAInfo();
            if (ssa != null) {
                if (extparam != null) {
                    ssa.setHbExtMap(extparam);
                }
                // Uses the bridge's statistics manager, the same one the control was built with,
                // so this event goes through the same stats pipeline as the control's own.
                SNStatsHeartBeat.onEvent(statisticsManager, eventName, ssa);
            }
        }
    }

    @Override
    public void stopAd(int adType, int reason) {
        LogUtils.error("bridge stopAd");
        if (control != null) {
            control.stopAd(adType, reason);
        }
    }

    @Override
    public void setConcatClip(int currentClipEndPosition, int nextClipStartPosition, boolean anchorOnClipStart) {
        // The extra flag is logged as isAccurate and passed on unchanged.
        LogUtils.error("bridge setConcatClip: currentClipEndPosition: " + currentClipEndPosition + " nextClipStartPosition: " + nextClipStartPosition + " isAccurate: " + anchorOnClipStart );
        if (control != null) {
            control.setConcatClip(currentClipEndPosition, nextClipStartPosition, anchorOnClipStart);
        }
    }

    @Override
    public void startRecord(AccurateRecorderOptions options) {
        // Logs the options through toString before forwarding them to the control.
        LogUtils.error("bridge startRecord::options= " + options.toString());
        if (control != null) {
            control.accurateRecordStart(options);
        }
    }
    /**
     * Stops through the control with the given reason but, unlike stop(), leaves the power
     * listener registered.
     */
    @Override
    public void stop(int reason) {
        LogUtils.error("bridge stop");
        if (control != null) {
            control.stop(reason);
        }
    }

    /**
     * Destroys the control with the given reason and then runs cleanBridge. The control field
     * itself is kept.
     */
    @Override
    public void destroy(int reason) {
        LogUtils.error("bridge destroy");
        if(control != null) {
            control.destroy(reason);
        }
        cleanBridge();
    }
}
