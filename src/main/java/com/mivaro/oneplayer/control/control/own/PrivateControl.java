/*
 * Acts as the player behind IControl: most operations wrap a Command around the shared ControlCore
 * and run it through one reused Invoke, while getters and a few setters read or change ControlCore
 * and its player manager directly. play is the entry point. It registers two broadcast receivers,
 * hands each IPlayerControlCallBack the PlayInfo, stores that PlayInfo and its keep-last-frame
 * flag in ControlCore, and then picks one play command by a fixed order of checks. stop and
 * destroy unregister the receivers before running their commands. pause, resume, vodSeek and
 * switchQuality notify the callbacks before their command runs.
 */
package com.mivaro.oneplayer.control.control.own;

import android.app.Activity;
import android.text.TextUtils;

import com.mivaro.oneplayer.ad.offline.DownloadVideoReceiver;
import com.mivaro.oneplayer.ad.offline.UnicomReceiver;
import com.mivaro.oneplayer.commonutils.Consumer;
import com.mivaro.oneplayer.commonutils.PlayerUtil;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;
import com.mivaro.oneplayer.commonutils.control.IControlProvider;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerControlCallBack;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.SNStatsInfoBean;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.playerapi.data.AccurateRecorderOptions;
import com.mivaro.oneplayer.commonutils.playerapi.data.LiveBackUrlBean;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsPlayParams;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.commonutils.snstatistics.imp.SNStatsBaseHelper;
import com.mivaro.oneplayer.commonutils.snstatistics.params.StatsHeartBeatParams;
import com.mivaro.oneplayer.control.bridge.DownloadBridge;
import com.mivaro.oneplayer.control.control.ControlParam;
import com.mivaro.oneplayer.control.control.IControl;
import com.mivaro.oneplayer.control.control.own.ad.ActiveEndAdControlImpl;
import com.mivaro.oneplayer.control.control.own.command.AccurateRecordStartCommand;
import com.mivaro.oneplayer.control.control.own.command.AccurateRecordStopCommand;
import com.mivaro.oneplayer.control.control.own.command.Cid2UrlPreloadCommond;
import com.mivaro.oneplayer.control.control.own.command.CidPreloadPlayCommond;
import com.mivaro.oneplayer.control.control.own.command.Command;
import com.mivaro.oneplayer.control.control.own.command.DestroyAdCommand;
import com.mivaro.oneplayer.control.control.own.command.DestroyCommand;
import com.mivaro.oneplayer.control.control.own.command.Invoke;
import com.mivaro.oneplayer.control.control.own.command.LiveBackSwitchCommand;
import com.mivaro.oneplayer.control.control.own.command.LiveBackUrlPlayCommand;
import com.mivaro.oneplayer.control.control.own.command.LiveBackUrlSwitchCommand;
import com.mivaro.oneplayer.control.control.own.command.LiveCidPreloadPlayCommand;
import com.mivaro.oneplayer.control.control.own.command.LiveSeekCommand;
import com.mivaro.oneplayer.control.control.own.command.LocalSegmentPlayCommand;
import com.mivaro.oneplayer.control.control.own.command.OldPlayCommand;
import com.mivaro.oneplayer.control.control.own.command.OnClickAdResultCommand;
import com.mivaro.oneplayer.control.control.own.command.ParallelPlayCommand;
import com.mivaro.oneplayer.control.control.own.command.PauseCommand;
import com.mivaro.oneplayer.control.control.own.command.PlayCommand;
import com.mivaro.oneplayer.control.control.own.command.PlayRateCommand;
import com.mivaro.oneplayer.control.control.own.command.PreLoadStartCommand;
import com.mivaro.oneplayer.control.control.own.command.ResumeCommand;
import com.mivaro.oneplayer.control.control.own.command.ScreenShotCommand;
import com.mivaro.oneplayer.control.control.own.command.SeamlessSwitchQualityCommand;
import com.mivaro.oneplayer.control.control.own.command.SetADVolumeCommand;
import com.mivaro.oneplayer.control.control.own.command.SetPlayerViewVisibilityCommond;
import com.mivaro.oneplayer.control.control.own.command.SetVideoScaleRateCommand;
import com.mivaro.oneplayer.control.control.own.command.SetVideoScalingModeCommand;
import com.mivaro.oneplayer.control.control.own.command.StopAdCommand;
import com.mivaro.oneplayer.control.control.own.command.StopCommand;
import com.mivaro.oneplayer.control.control.own.command.SwitchQualityCommand;
import com.mivaro.oneplayer.control.control.own.command.UrlPlayCommand;
import com.mivaro.oneplayer.control.control.own.command.VodSeekCommand;
import com.mivaro.oneplayer.control.control.own.utils.ConfigUtil;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.ppstreaming.StreamSdkManager;
import com.mivaro.oneplayer.utils.PreferencesUtils;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.network.NetworkUtils;

import java.util.Map;

/**
 * 控制能力的实现者（可以直接理解为播放器）
 */
public class PrivateControl implements IControl {
    /**
     * Compared with both the current and the requested protocol in switchQuality; RTMP on either
     * side selects the full SwitchQualityCommand instead of the seamless one.
     */
    public static final String RTMP = "rtmp";
    /**
     * 调用者
     */
    private Invoke invoke;
    /**
     * 公共控制数据的位置，子方法的实现也是操作的此数据
     */
    private ControlCore controlCore;

    /**
     * Created lazily on the first play that has a context and reused after that; registerReceivers
     * registers it and unregisterReceivers unregisters it.
     */
    private DownloadVideoReceiver downloadVideoReceiver;

    /**
     * Same lifecycle as downloadVideoReceiver: created once on demand, registered on play,
     * unregistered on stop and destroy.
     */
    private UnicomReceiver unicomReceiver;

    /**
     * @param controlParam 配置参数
     */
    public PrivateControl(ControlParam controlParam, SNStatisticsManager snStatisticsManager) {
        LogUtils.error("control private player init");
        // A single Invoke serves every call; runCommand replaces its command each time, so it only
        // ever holds the most recent command.
        this.invoke = new Invoke();
        // ControlCore is assigned only here, and each command is built from it, so the commands
        // share the state stored by play, for example the PlayInfo.
        this.controlCore = new ControlCore(controlParam, snStatisticsManager);
    }

    /**
     * 让调用者绑定具体命令，执行相应操作
     */
    private void runCommand(Command command) {
        // The command must be set before action is called, because action runs whichever command
        // was set last.
        this.invoke.setCommand(command);
        this.invoke.action();
    }

    /**
     * 播放的时候注册广播
     */
    private void registerReceivers() {
        // Without a context neither receiver can be registered, and play continues without them.
        if (controlCore == null || controlCore.getContext() == null) {
            return;
        }
        // An existing receiver is reused, so a second play registers the same object again instead
        // of making a new one.
        if (downloadVideoReceiver == null) {
            downloadVideoReceiver = new DownloadVideoReceiver();
        }
        downloadVideoReceiver.regist(controlCore.getContext());
        if (unicomReceiver == null) {
            unicomReceiver = new UnicomReceiver();
        }

        unicomReceiver.regist(controlCore.getContext());
    }

    /**
     * 停止、销毁的时候解绑广播
     */
    private void unregisterReceivers() {
        // Needs the same context as registration; with no context nothing is unregistered.
        if (controlCore == null || controlCore.getContext() == null) {
            return;
        }
        if (downloadVideoReceiver != null) {
            downloadVideoReceiver.unRegist(controlCore.getContext());
        }
        if(unicomReceiver != null){
            unicomReceiver.unRegist(controlCore.getContext());
        }

    }

    /**
     * 播放命令实现
     *
     * @param playInfo playInfo
     */
    @Override
    public void play(PlayInfo playInfo) {
        // Marks that a new video is starting before anything else runs; switchQuality sets the
        // same flag.
        GlobalConfig.setPlayNewVideo(true);
        // Background downloading through DownloadBridge is paused here unless auto preload is
        // closed.
        if (!DownloadBridge.getInstance().isCloseAutoPreload()) {
            DownloadBridge.getInstance().pause();
        }
        registerReceivers();
        // Each callback gets the PlayInfo and an IControlProvider whose getters read ControlCore
        // when they are called. A callback that asks later therefore sees the pre-roll SSA info,
        // the stats bean and the stat map as they are at that time, not as they were during this
        // loop.
        if (controlCore.getPlayerControlCallBacks() != null) {
            for (IPlayerControlCallBack iPlayerControlCallBack : controlCore.getPlayerControlCallBacks()) {
                iPlayerControlCallBack.play(playInfo, new IControlProvider() {
                    @Override
                    public AdSsaInfo getAdSsaInfo() {
                        // Null when there is no pre-roll ad control.
                        if (controlCore.getPreAdControl() != null) {
                            return controlCore.getPreAdControl().getAdSsaInfo();
                        }
                        return null;
                    }

                    @Override
                    public SNStatsInfoBean getSnStatsInfoBean() {
                        return controlCore.getSnStatsInfoBean();
                    }

                    @Override
                    public Map<String, String> getStatMap() {
                        // Null when no app info provider is set; otherwise the provider's
                        // statistics map is returned.
                        if (controlCore.getAppInfoProvider() == null) {
                            return null;
                        }
                        return controlCore.getAppInfoProvider().getSnsStatisticsMap();
                    }
                });
            }
        }
        LogUtils.error("control clean play_info_err");
        // Writes an empty string to the stored error content under the "play_info_err" preference,
        // so the new play starts with no leftover error text.
        PreferencesUtils.setPreferences(controlCore.getContext(),"play_info_err","err_content","");
        // The PlayInfo is stored before the command dispatch below, which reads it back from
        // ControlCore. The callbacks above run before this line, so during their play call
        // ControlCore still holds the previous PlayInfo.
        controlCore.setPlayInfo(playInfo);
        //设置一下最后一帧的配置
        controlCore.setKeepLastFrame(playInfo.isKeepLastFrame());
        // The heartbeat parameters take the scene from the player config; only the scene
        // "lllive.ebuy" also sets lvpb to 1. Nothing is changed when there is no stats helper, no
        // parameters or no config.
        SNStatsBaseHelper statsBaseHelper = controlCore.getSnStatsBaseHelper();
        if (statsBaseHelper != null) {
            StatsHeartBeatParams params = statsBaseHelper.getSNStatsPlayParams();
            if (params != null && controlCore.getPlayerConfig() != null) {
                params.setSence(controlCore.getPlayerConfig().getScene());
                if (TextUtils.equals(controlCore.getPlayerConfig().getScene(), "lllive.ebuy")) {
                    params.setLvpb(1);
                }
            }
        }
        // Queued URL-live messages in the player manager are removed before a new play command is
        // chosen.
        if (controlCore.getPlayerManager() != null) {
            controlCore.getPlayerManager().removeUrlLiveMessages();
        }
        // The play command is chosen in this order: pre-live; cid preload with cid2url; cid
        // preload on Wi-Fi only; a non-empty URL; a non-empty playlist; a live-back bean; and last
        // the vid path. For example, cid preload without cid2url on mobile data skips to the URL
        // check, and a PlayInfo with both a URL and a playlist uses UrlPlayCommand.
        if (controlCore.getPlayInfo().isPreLive()) {
            runCommand(new LiveCidPreloadPlayCommand(controlCore));
        } else if (controlCore.getPlayInfo().isCidPreload() && controlCore.getPlayInfo().isCid2url()) {
            runCommand(new Cid2UrlPreloadCommond(controlCore));
        } else if (NetworkUtils.isWifiNetwork(controlCore.getContext()) && controlCore.getPlayInfo().isCidPreload()) {
            runCommand(new CidPreloadPlayCommond(controlCore));
        } else if (!TextUtils.isEmpty(controlCore.getPlayInfo().getUrl())) {
            runCommand(new UrlPlayCommand(controlCore));
        } else if (!TextUtils.isEmpty(controlCore.getPlayInfo().getPlaylist())) {
            runCommand(new LocalSegmentPlayCommand(controlCore));
        } else if (controlCore.getPlayInfo().getLiveBackUrlBean() != null) {
            runCommand(new LiveBackUrlPlayCommand(controlCore));
        } else {
            // vid and sectionId are passed to ConfigUtil.isUseNewPlay, which decides between the
            // new and the old play flow.
            String vid = controlCore.getPlayInfo() == null ? null : controlCore.getPlayInfo().getVid();
            String sectionId = controlCore.getPlayInfo() == null ? null : controlCore.getPlayInfo().getSectionId();
            // A parallelProcessing value other than -1 in the player config overrides the stored
            // setting. If isUseNewPlay agrees, 0 selects ParallelPlayCommand and any other value
            // selects PlayCommand; otherwise OldPlayCommand runs. Example: parallelProcessing 2
            // with new play enabled runs PlayCommand.
            if (controlCore.getPlayerConfig() != null && controlCore.getPlayerConfig().getParallelProcessing() != -1)
            {
                if (ConfigUtil.isUseNewPlay(controlCore.getContext(), controlCore.getPlayerConfig(), vid, sectionId)) {
                    if (controlCore.getPlayerConfig().getParallelProcessing() == 0) {
                        runCommand(new ParallelPlayCommand(controlCore));
                    } else {
                        runCommand(new PlayCommand(controlCore));
                    }
                } else {
                    runCommand(new OldPlayCommand(controlCore));
                }
            } else if (ConfigUtil.isUseNewPlay(controlCore.getContext(), controlCore.getPlayerConfig(), vid, sectionId)) {
                // With no config, or with -1, the stored setting for parallelized ad requests
                // chooses between ParallelPlayCommand and PlayCommand.
                if (SettingConfig.PlayProcess.getParallelizedPlayAdReq(controlCore.getContext())) {
                    runCommand(new ParallelPlayCommand(controlCore));
                } else {
                    runCommand(new PlayCommand(controlCore));
                }
            } else {
                runCommand(new OldPlayCommand(controlCore));
            }
        }
    }

    /**
     * 请求播放信息，回调结果不做处理
     *
     * @param playInfo playInfo
     */
    @Override
    public void requestBoxplay(PlayInfo playInfo) {
        // Only controlCore is passed to PlayHelper, so the request is built from the PlayInfo
        // stored there by play, not from the argument; the consumer discards the BoxPlayInfo.
        PlayHelper.callStreamForPlayInfo(controlCore, new Consumer<BoxPlayInfo>() {
            @Override
            public void accept(BoxPlayInfo boxPlayInfo) {

            }
        });
    }

    @Override
    public void stop(int fromFlag) {
        // The receivers are unregistered before StopCommand runs; fromFlag is passed unchanged to
        // the command.
        unregisterReceivers();
        runCommand(new StopCommand(controlCore, fromFlag));
    }

    @Override
    public void destroy(int fromFlag) {
        // Teardown runs in this order: callbacks are told to destroy, the stats helper is
        // released, the receivers are unregistered, and then DestroyCommand runs.
        if (controlCore.getPlayerControlCallBacks() != null) {
            for (IPlayerControlCallBack iPlayerControlCallBack : controlCore.getPlayerControlCallBacks()) {
                iPlayerControlCallBack.destroy();
            }
        }
        if (controlCore.getSnStatsBaseHelper() != null) {
            controlCore.getSnStatsBaseHelper().release();
        }
        unregisterReceivers();
        runCommand(new DestroyCommand(controlCore, fromFlag));
    }

    @Override
    public void pause(boolean isHideController) {
        // Callbacks hear about the pause before PauseCommand runs; resume and vodSeek use the same
        // notify-then-command order.
        if (controlCore.getPlayerControlCallBacks() != null) {
            for (IPlayerControlCallBack iPlayerControlCallBack : controlCore.getPlayerControlCallBacks()) {
                iPlayerControlCallBack.pause();
            }
        }
        runCommand(new PauseCommand(controlCore, isHideController));
    }

    @Override
    public void resume() {
        if (controlCore.getPlayerControlCallBacks() != null) {
            for (IPlayerControlCallBack iPlayerControlCallBack : controlCore.getPlayerControlCallBacks()) {
                iPlayerControlCallBack.resume();
            }
        }
        runCommand(new ResumeCommand(controlCore));
    }

    @Override
    public void keepLastFrame(boolean keepLastFrame) {
        // Only updates ControlCore, and the next play overwrites it with PlayInfo.isKeepLastFrame.
        controlCore.setKeepLastFrame(keepLastFrame);
    }

    /**
     * 快进快退接口
     *
     * @param msec msec
     */
    @Override
    public void vodSeek(int msec) {
        if (controlCore.getPlayerControlCallBacks() != null) {
            for (IPlayerControlCallBack iPlayerControlCallBack : controlCore.getPlayerControlCallBacks()) {
                iPlayerControlCallBack.seekTo(msec);
            }
        }
        runCommand(new VodSeekCommand(controlCore, msec));
    }

    @Override
    public void seekAd(int msec) {
        // Seeks the mid-roll ad player directly, without a command; nothing happens when no
        // mid-roll ad player control exists.
        if (controlCore != null && controlCore.getMidAdPlayerControl() != null) {
            controlCore.getMidAdPlayerControl().seekTo(msec);
        }
    }

    @Override
    public void liveSeek(int seconds) {
        runCommand(new LiveSeekCommand(controlCore, seconds));
    }

    @Override
    public void liveBackUrlSwitch(LiveBackUrlBean.PlayInfoBean newPlayInfoBean) {
        runCommand(new LiveBackUrlSwitchCommand(controlCore, newPlayInfoBean));
    }

    @Override
    public void liveBackSwitch(long newUrl) {
        runCommand(new LiveBackSwitchCommand(controlCore, newUrl));
    }

    @Override
    public void onClickAdResult(boolean needPlay, int errorType) {
        runCommand(new OnClickAdResultCommand(controlCore, needPlay, errorType));
    }

    @Override
    public int getCurrentPosition() {
        // A live stream reports -1 here. getLiveCurrentPosition returns the raw position from
        // ControlCore whether the stream is live or not.
        return controlCore.isLive() ? -1 : controlCore.getCurrentPosition();
    }

    @Override
    public long getLiveCurrentPosition() {
        return controlCore.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        // Live streams have no duration, so -1 is returned.
        return controlCore.isLive() ? -1 : controlCore.getDuration();
    }

    @Override
    public int getCurrentState() {
        // Returns 0 until a player manager exists.
        if (controlCore == null || controlCore.getPlayerManager() == null) {
            return 0;
        }
        return controlCore.getPlayerManager().getCurrentState();
    }

    @Override
    public boolean isPlaying() {
        return controlCore.isPlaying();
    }

    @Override
    public void requestEndAd() {
        PlayHelper.requestEndAd(controlCore);
    }

    @Override
    public void startEndAd() {
        // Only an end ad control of type ActiveEndAdControlImpl is started here, by resuming it;
        // any other end ad control is left as it is.
        if (controlCore == null || !(controlCore.getEndAdControl() instanceof ActiveEndAdControlImpl)) {
            return;
        }
        controlCore.getEndAdControl().resume();
    }

    @Override
    public void switchQuality(int ft, String protocol, int switchType) {
        GlobalConfig.setPlayNewVideo(true);
        if (controlCore.getPlayerControlCallBacks() != null) {
            for (IPlayerControlCallBack iPlayerControlCallBack : controlCore.getPlayerControlCallBacks()) {
                iPlayerControlCallBack.switchQuality(ft);
            }
        }
        // Seamless switching is considered when switchType is 1, or when it is 0 and the seamless
        // setting is on. Within that case, RTMP as the current protocol, RTMP as the requested
        // protocol, or any change of protocol falls back to SwitchQualityCommand. Example: current
        // "http", switchType 1, request "http" gives the seamless command, while a request for
        // "rtmp" gives the full switch. With no PlayInfo and a non-RTMP request, the seamless
        // command runs.
        if ((switchType == 0 && SettingConfig.PlayerInfo.getSettingUseseamlessbitstreamchange(controlCore.getContext())) || switchType == 1) {
            if (controlCore.getPlayInfo() != null && TextUtils.equals(controlCore.getPlayInfo().getProtocol(), RTMP)) {
                runCommand(new SwitchQualityCommand(controlCore, ft, protocol));
            } else if (TextUtils.equals(protocol, RTMP) || (controlCore.getPlayInfo() != null && !TextUtils.equals(controlCore.getPlayInfo().getProtocol(), protocol))) {
                runCommand(new SwitchQualityCommand(controlCore, ft, protocol));
            } else {
                runCommand(new SeamlessSwitchQualityCommand(controlCore, ft, protocol));
            }
        } else {
            runCommand(new SwitchQualityCommand(controlCore, ft, protocol));
        }
    }

    @Override
    public int getCurrentFt() {
        // Returns -1 when there is no PlayInfo.
        if (controlCore != null && controlCore.getPlayInfo() != null) {
            return controlCore.getPlayInfo().getFt();
        }
        return -1;
    }

    @Override
    public void setVideoMute(boolean isMute) {
        if (controlCore == null) {
            return;
        }
        // Mute maps to 0.0 and unmute to 1.0, so unmuting sets full volume, not the level before
        // muting. The value goes to the player manager if there is one, and to the flow manager,
        // which getCurrentVolume reads.
        float volume = isMute ? 0.0f : 1.0f;
        if (controlCore.getPlayerManager() != null) {
            controlCore.getPlayerManager().setPlayerVolume(volume);
        }
        controlCore.getFlowManage().setVideoVolume(volume);
    }

    @Override
    public void setVideoVolume(float volume) {
        if (controlCore == null) {
            return;
        }
        // Takes the same path as setVideoMute, but with any volume level.
        if (controlCore.getPlayerManager() != null) {
            controlCore.getPlayerManager().setPlayerVolume(volume);
        }
        controlCore.getFlowManage().setVideoVolume(volume);
    }

    @Override
    public void setPlayRate(float rate) {
        runCommand(new PlayRateCommand(controlCore, rate));
    }

    @Override
    public void screenShot(String path) {
        runCommand(new ScreenShotCommand(controlCore, path));
    }

    @Override
    public void setVideoScalingMode(int windowMode, int fullMode) {
        runCommand(new SetVideoScalingModeCommand(controlCore, windowMode, fullMode));
    }

    @Override
    public void setVolume(float dx) {
        // Changes the device's system volume through PlayerUtil, unlike setVideoVolume, which sets
        // the player's own volume.
        PlayerUtil.setSystemVolume(controlCore.getContext(), dx);
    }

    @Override
    public void setPlayerBrightness(float dx) {
        // Brightness needs an Activity context; with any other context the call does nothing.
        if (controlCore.getContext() instanceof Activity) {
            PlayerUtil.setPlayerBrightness((Activity) controlCore.getContext(), dx);
        }
    }

    /**
     * 用户点击广告
     *
     * @param type 广告位类型
     */
    @Override
    public void performClickAd(int type) {
        // Type 0 clicks the first available ad in the order pre, mid, end, pause. Types 1, 2, 3
        // and 4 select pre, mid, pause and end respectively, and click without checking
        // isAvailable. Any other type does nothing.
        if (type == 0) {
            if (controlCore.getPreAdControl() != null && controlCore.getPreAdControl().isAvailable()) {
                controlCore.getPreAdControl().performClickAd();
            } else if (controlCore.getMidAdControl() != null && controlCore.getMidAdControl().isAvailable()) {
                controlCore.getMidAdControl().performClickAd();
            } else if (controlCore.getEndAdControl() != null && controlCore.getEndAdControl().isAvailable()) {
                controlCore.getEndAdControl().performClickAd();
            } else if (controlCore.getPauseAdControl() != null && controlCore.getPauseAdControl().isAvailable()) {
                controlCore.getPauseAdControl().performClickAd();
            }
        } else if (type == 1 && controlCore.getPreAdControl() != null) {
            controlCore.getPreAdControl().performClickAd();
        } else if (type == 4 && controlCore.getEndAdControl() != null) {
            controlCore.getEndAdControl().performClickAd();
        } else if (type == 2 && controlCore.getMidAdControl() != null) {
            controlCore.getMidAdControl().performClickAd();
        } else if (type == 3 && controlCore.getPauseAdControl() != null) {
            controlCore.getPauseAdControl().performClickAd();
        }
    }

    @Override
    public boolean isAdPlaying(int type) {
        return controlCore.isAdPlaying(type);
    }

    @Override
    public String getPlayerStr() {
        if (controlCore != null && controlCore.getPlayerManager() != null) {
            return controlCore.getPlayerManager().getRealPlayUrl();
        }
        return null;
    }

    /**
     * 当前视频音量
     *
     * @return .
     */
    @Override
    public float getCurrentVolume() {
        // Reports full volume, 1.0, when there is no flow manager.
        if (controlCore == null || controlCore.getFlowManage() == null) {
            return 1.0f;
        }
        return controlCore.getFlowManage().getVideoVolume();
    }

    /**
     * 设置播放容器显示方式
     *
     * @param fitType
     */
    @Override
    public void setPlayerViewVisibility(int fitType) {
        runCommand(new SetPlayerViewVisibilityCommond(controlCore, fitType));
    }

    /**
     * 设置广告音量
     *
     * @param decibel 音量
     */
    @Override
    public void setADVolume(float decibel) {
        runCommand(new SetADVolumeCommand(controlCore, decibel));
    }

    /**
     * 获取播放流速度
     */
    @Override
    public int getDownloadSpeed() {
        // The speed comes from StreamSdkManager, looked up by the current play string; 0 when the
        // play string is empty.
        if (!TextUtils.isEmpty(controlCore.getPlayInfo().getPlayStr())) {
            return StreamSdkManager.getInstance().getDownloadSpeed(controlCore.getPlayInfo().getPlayStr());
        }
        return 0;
    }

    @Override
    public long getBufferPercentage() {
        if (controlCore != null && controlCore.getPlayInfo() != null) {
            PlayInfo playInfo = controlCore.getPlayInfo();
            // Reports the buffer of the first available ad in the order pre, mid, end, and
            // otherwise the main video's buffer; the pause ad is not checked.
            if (controlCore.getPreAdControl() != null && controlCore.getPreAdControl().isAvailable()) {
                return playInfo.getPreAdBufferPercentage();
            } else if (controlCore.getMidAdControl() != null && controlCore.getMidAdControl().isAvailable()) {
                return playInfo.getMidAdBufferPercentage();
            } else if (controlCore.getEndAdControl() != null && controlCore.getEndAdControl().isAvailable()) {
                return playInfo.getEndAdBufferPercentage();
            }
            return playInfo.getMainVideoBufferPercentage();
        }
        // Returns 0 before any PlayInfo is stored.
        return 0L;
    }

    /**
     * 停止广告
     *
     * @param type      广告类型
     * @param stopModel 停止方式
     */
    @Override
    public void stopAd(int type, int stopModel) {
        runCommand(new StopAdCommand(controlCore, type, stopModel));
    }

    @Override
    public void destroyAd(int type, int destroyModel) {
        runCommand(new DestroyAdCommand(controlCore, type, destroyModel));
    }

    @Override
    public void setLooping(boolean isLooping) {
        if (controlCore != null) {
            // The looping flag is kept in the flow manager and also applied to the player manager
            // when one exists.
            controlCore.getFlowManage().setIsLooping(isLooping);
            if (controlCore.getPlayerManager() != null) {
                controlCore.getPlayerManager().setLooping(isLooping);
            }
        }
    }

    @Override
    public void setVideoScaleRate(float scale) {
        runCommand(new SetVideoScaleRateCommand(controlCore, scale));
    }

    @Override
    public void preLoadStart() {
        runCommand(new PreLoadStartCommand(controlCore));
    }

    @Override
    public void accurateRecordStart(AccurateRecorderOptions options) {
        runCommand(new AccurateRecordStartCommand(controlCore, options));
    }

    @Override
    public void accurateRecordStart(String rootDir) {
        // This overload takes a root directory instead of an options object; both overloads run
        // AccurateRecordStartCommand.
        runCommand(new AccurateRecordStartCommand(controlCore, rootDir));
    }

    @Override
    public void accurateRecordStop(boolean isTestMode) {
        runCommand(new AccurateRecordStopCommand(controlCore, isTestMode));
    }

    @Override
    public void setConcatClip(int clip, int difftime) {
        // Passes the values straight to the player manager and is ignored while none exists; the
        // three-argument form also passes fadeOut.
        if (controlCore != null && controlCore.getPlayerManager() != null) {
            controlCore.getPlayerManager().setConcatClip(clip, difftime);
        }

    }

    @Override
    public void setConcatClip(int clip, int difftime, boolean fadeOut) {
        if (controlCore != null && controlCore.getPlayerManager() != null) {
            controlCore.getPlayerManager().setConcatClip(clip, difftime, fadeOut);
        }
    }

    @Override
    public void setSsaBeanInfo(SNStatsInfoBean infoBean){
        // Stored on ControlCore.
        controlCore.setSsaBeanInfo(infoBean);
    }

    @Override
    public void setDataCacheTimeMs(int timeMs) {
        if (controlCore != null && controlCore.getPlayerManager() != null) {
            controlCore.getPlayerManager().setDataCacheTimeMs(timeMs);
        }
    }

    @Override
    public void setStaticInfo(Map<String, String> info) {
        // Statistics info supplied from outside is forwarded to the stats helper; it is dropped
        // when there is no helper.
        SNStatsBaseHelper statsBaseHelper = controlCore.getSnStatsBaseHelper();
        if (statsBaseHelper != null) {
            statsBaseHelper.setStaticInfoFromOut(info);
        }
    }

    @Override
    public SNStatsPlayParams getSSAInfo() {
        SNStatsBaseHelper statsBaseHelper = controlCore.getSnStatsBaseHelper();
        if (statsBaseHelper != null) {
            // Returns the same parameter object that play fills with the scene and lvpb;
            // getPlayStats uses getPlayParams instead.
            return statsBaseHelper.getSNStatsPlayParams();
        }
        return null;
    }

    @Override
    public SNStatsStartPlayParams getStartPlayStats() {
        if (controlCore.getSnStatsBaseHelper() != null) {
            // Null when there is no stats helper; otherwise the helper's start-play parameters are
            // returned.
            return controlCore.getSnStatsBaseHelper().getStartPlayParams();
        }
        return null;
    }

    @Override
    public SNStatsPlayParams getPlayStats() {
        if (controlCore.getSnStatsBaseHelper() != null) {
            return controlCore.getSnStatsBaseHelper().getPlayParams();
        }
        return null;
    }
    @Override
    public String getVvid() {
        // Comes from the PlayInfo stored by the last play, or null before one is stored.
        if (controlCore.getPlayInfo() != null) {
            return controlCore.getPlayInfo().getVvid();
        }else{
            return null;
        }
    }

    @Override
    public int getScreenFitType() {
        // Reads the current scaling mode directly from the player manager.
        return controlCore.getPlayerManager().getVideoScalingMode();
    }

    @Override
    public long getLiveDelay() {
        // Returns the live delay kept in ControlCore.
        return controlCore.getLiveDelayTime();
    }
}
