/*
 * Drives the main video through one player engine and turns the engine's callbacks into
 * control-layer state and listener notifications. prepare() builds or reuses a PlayerControl,
 * writes the play string back into PlayInfo, picks a stream mode and either a multi-source
 * adaptive list or a single URL, then starts asynchronous preparation. start() plays at once only
 * after onPrepared has set the prepared flag; before that it records the request so onPrepared
 * starts playback itself. As the PlayerListener, the class arms and clears ControlCore timeouts,
 * moves FlowManage along and fans events out to the IPlayerCallBack list, mostly posted to the UI
 * thread. On errors it chooses between switching to a backup live URL, retrying the same URL or
 * reporting the error, and both recovery paths call prepare and start again.
 */
package com.mivaro.oneplayer.control.control.own.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.oneplayer.ad.preload.AdPreloadManager;
import com.mivaro.oneplayer.commonutils.Constant;
import com.mivaro.oneplayer.commonutils.constant.PlayerConstant;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.PlaySource;
import com.mivaro.oneplayer.commonutils.localconfig.PlayerConfig;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfo;
import com.mivaro.oneplayer.commonutils.playerapi.AbsBasePlayerController;
import com.mivaro.oneplayer.commonutils.playerapi.PlayerListener;
import com.mivaro.oneplayer.commonutils.playerapi.data.AccurateRecorderOptions;
import com.mivaro.oneplayer.commonutils.playerapi.data.LiveBackUrlBean;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.commonutils.snstatistics.imp.SNStatsBaseHelper;
import com.mivaro.oneplayer.commonutils.snstatistics.params.StatsHeartBeatParams;
import com.mivaro.oneplayer.control.bridge.AbsAppInfoProvider;
import com.mivaro.oneplayer.control.bridge.DownloadBridge;
import com.mivaro.oneplayer.control.bridge.IAppInfoProvider;
import com.mivaro.oneplayer.control.bridge.callbackmanager.PlayerCallBackImpl;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.ad.EndAdControlImpl;
import com.mivaro.oneplayer.control.control.own.flow.FlowManage;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.control.control.own.utils.PlayerBufferingUtils;
import com.mivaro.oneplayer.control.control.own.utils.ViewHelper;
import com.mivaro.oneplayer.player.PlayerControl;
import com.mivaro.oneplayer.ppstreaming.StreamSdkManager;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaLASPlayBean;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaSourceBean;
import com.mivaro.oneplayer.utils.unionsdk.sdk.PpboxPlayStatus;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 播放控制类
 * 所有MediaPlayer能力接入、播放、seek、暂停、释放操作的入口
 */
public class PlayerManager implements PlayerListener {
    /**
     * Shared hub for play info, the listener list, flow state, timeouts and settings context.
     * Nearly every method here reads from it or reports through it.
     */
    private final ControlCore controlCore;
    /**
     * Engine wrapper for the current stream. createPlayer assigns it, destroy sets it back to
     * null, and prepare builds a new one when asked to or when it is null.
     */
    private AbsBasePlayerController player;
    /**
     * Latch that makes onMaxBufferComplete fire once per stream. onInfo sets it when a 503 buffer
     * report reaches the configured maximum, and resetState clears it.
     */
    private boolean bufferFull;
    /**
     * -1 means the stall timeout has not yet been read from settings. It is read on the first
     * loading-start event and then reused; a setting of 0 or less becomes 180000, after which it
     * is not read again.
     */
    private long stuckTimeout = -1L;
    /**
     * -1 means no mode is known, so getVideoScalingMode asks the engine instead. createPlayer
     * fills it from the config's fit type, and setVideoScalingMode overwrites it.
     */
    private int scalingMode = -1;
    /**
     * Held weakly, so a player is only created while the view group is still reachable. destroy
     * also uses it to detach the player view.
     */
    private WeakReference<ViewGroup> container;

    /**
     * Records a start request made before preparation finishes, so onPrepared can start playback
     * itself. pause and resetState clear it, which cancels such a pending start.
     */
    private boolean playRequested;
    /**
     * Set by info event 403 and read through isRendered. resetState clears it for each new stream.
     */
    private boolean rendered;
    /**
     * Set only in onPrepared and cleared by resetState. start, seekTo and setLooping behave
     * differently depending on it.
     */
    private boolean prepared;
    /**
     * Kept from the last start(boolean) call. For live streams, startPlayback then skips attaching
     * the player view to the container.
     */
    private boolean silentStart;
    /**
     * Seek target stored by seekTo while the stream is not prepared. resolveStartPosition reads it
     * before the inner prepare calls resetState, which zeroes it, so that order of steps matters.
     */
    private long seekPosition;
    /**
     * Last string handed to prepareAsync, used by autoRetryPlay and isDownloadVideoPlaying. A full
     * cleanup clears it to an empty string, but a cleanup that keeps retry config leaves it so the
     * retry can replay it.
     */
    private String realPlayUrl;
    /**
     * Replaced on every four-argument prepare, possibly with null. onPrepared runs it before any
     * other handling.
     */
    private PreparedCallback preparedCallback;

    /**
     * Hook given to prepare and invoked at the very start of onPrepared, even when controlCore is
     * null.
     */
    public interface PreparedCallback {
        void onPrepared();
    }

    public PlayerManager(WeakReference<ViewGroup> containerArg, ControlCore controlCore) {
        this.container = containerArg;
        this.controlCore = controlCore;
    }

    /**
     * Posts the live stream switch state, with its description, to every listener. The state is
     * read when the runnable runs rather than when it is posted, so a change made in between is
     * what listeners see.
     */
    @SuppressWarnings("ConstantConditions")
    private void notifyLiveSwitchState() {
        if (controlCore == null) {
            return;
        }
        LogUtils.error("control 正片，onStartCallBack");
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                List<IPlayerCallBack> callBacks = controlCore.getPlayerCallBacks();
                if (callBacks == null) {
                    return;
                }
                if (controlCore.getPlayInfo() == null) {
                    return;
                }
                for (IPlayerCallBack callBack : callBacks) {
                    callBack.onLiveStreamSwitchState(controlCore.getPlayInfo().getLiveStreamSwitchState(), PlayerConstant.getLiveSwitchDes(controlCore.getPlayInfo().getLiveStreamSwitchState()));
                }
            }
        });
    }

    /**
     * Snapshots the listeners now and calls onStartIndeed on the UI thread. It drops the call if
     * the flow has reached stop, carrier stop or destroy by then, so a render event that arrives
     * late does not announce playback after a stop.
     */
    private void notifyStartIndeed() {
        if (controlCore == null) {
            return;
        }
        if (controlCore.getPlayerCallBacks() != null) {
            // The CopyOnWriteArrayList copy fixes the recipient set at call time, so listeners
            // registered or removed before the post runs do not change who is notified.
            final List<IPlayerCallBack> callBackCopy = new CopyOnWriteArrayList<>(controlCore.getPlayerCallBacks());
            controlCore.runOnUIThread(new Runnable() {
                @Override
                public void run() {

                    if (controlCore.getFlowManage() != null && (controlCore.getFlowManage().isCurrentStop() || controlCore.getFlowManage().isCurrentCarrierStop() || controlCore.getFlowManage().isCurrentDestroy())) {
                        LogUtils.error("control onStartIndeedCallback currentFlow over!");
                        return;
                    }
                    for (IPlayerCallBack callBack : callBackCopy) {
                        callBack.onStartIndeed();
                    }
                }
            });
        }
    }

    /**
     * Tells each listener that playback started, passing a PlaySource built on the UI thread and
     * the pre-play info looked up by the play string. An empty string is used as the key when
     * there is no PlayInfo.
     */
    @SuppressWarnings("ConstantConditions")
    private void notifyStarted() {
        if (controlCore == null) {
            return;
        }
        if (controlCore.getPlayerCallBacks() != null) {
            final List<IPlayerCallBack> callBackCopy = new CopyOnWriteArrayList<>(controlCore.getPlayerCallBacks());
            controlCore.runOnUIThread(new Runnable() {
                @Override
                public void run() {

                    for (IPlayerCallBack callBack : callBackCopy) {
                        if (callBack != null) {
                            callBack.onStarted(buildPlaySource(), StreamSdkManager.getInstance().getPPTVPrePlayInfo(controlCore.getPlayInfo() == null ? "" : controlCore.getPlayInfo().getPlayStr()));
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs once per listener after the first key frame. It clears the URL-live retry messages and
     * the retrying and timed-out flags, and turns an in-progress switch state (1 to 4) into 5,
     * reporting it with the current URL.
     */
    private void notifyPlaySuccess(IPlayerCallBack callBack) {
        if (controlCore == null || callBack == null) {
            return;
        }
        PlayInfo playInfo = controlCore.getPlayInfo();
        if (playInfo == null) {
            return;
        }
        //retry success or switch success notify
        LogUtils.info("control 正片，onSuccessCallBack");
        controlCore.removeUrlLiveMessages();
        playInfo.setLiveAutoRetrying(false);
        playInfo.setLiveAutoRetryTimeOut(false);

        int liveStreamSwitchState = playInfo.getLiveStreamSwitchState();
        // Because the state is set to 5 on the first call, only the first listener in
        // notifyFirstKeyFrame's loop receives the 5 report. Later listeners see 5 and take the
        // logging branch.
        if (liveStreamSwitchState == 1 || liveStreamSwitchState == 2 || liveStreamSwitchState == 3
                || liveStreamSwitchState == 4) {
            playInfo.setLiveStreamSwitchState(5);
            callBack.onLiveStreamSwitchState(5, playInfo.getUrl());
        } else {
            LogUtils.info("control 正片, state：" + liveStreamSwitchState + ",des:" + PlayerConstant.getLiveSwitchDes(liveStreamSwitchState));
        }
    }

    /**
     * 循环播放回调
     */
    private void notifyVideoLoop() {
        // Called from onInfo event 9000 on the thread that delivered the event; it is not posted
        // to the UI thread.
        List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
        if (callBackList != null) {
            for (IPlayerCallBack callBack : callBackList) {
                if (callBack != null) {
                    callBack.onVideoLoop();
                }
            }
        }
    }

    /**
     * Gate before the engine is started: a prebuffering flag or a paused or stopped flow makes the
     * call a no-op. Otherwise it applies the max buffer, starts the engine, attaches the view,
     * notifies listeners, advances the flow and schedules ad handling.
     */
    private void startPlayback() {
        if (controlCore == null) {
            return;
        }
        FlowManage flowManage = controlCore.getFlowManage();
        if (flowManage == null) {
            return;
        }

        // The prebuffering flag is consumed here, so exactly one start is swallowed. The next
        // start or onPrepared with a pending request then really plays.
        if (controlCore.getPlayInfo() != null && controlCore.getPlayInfo().isPrebuffering()) {
            LogUtils.error("control play() preBuffering，don't play");
            controlCore.getPlayInfo().setPrebuffering(false);
            return;
        }

        // A pause or stop that happened while preparing wins over the start request. The flow is
        // printed to the log for diagnosis.
        if (flowManage.isCurrentPause() || flowManage.isCurrentStop()) {
            LogUtils.error("control play() currentFlow don't play");
            flowManage.printFlow();
            return;
        }

        LogUtils.error("control 正片play()");

        //播放开始立刻设置MaxBuffer
        setMaxBuffering();

        if (player != null) {
            player.start();
            // A silent live start keeps the stream running without showing it. Every other case
            // attaches the player view to the container.
            if (!(silentStart && controlCore.isLive())) {
                ViewHelper.attachPlayer(controlCore.getContainer(), player.getView(), controlCore, false);
            }
            notifyStarted();
            notifyFtFinalPlay();
        }
        controlCore.getFlowManage().traceLiveSeekComplete();
        // After a normal ft switch the flow is moved back to main video playback once the new
        // stream starts.
        if (controlCore.getFlowManage().isCurrentNormalSwitchFt()) {
            controlCore.getFlowManage().setAndGoPlayMainVideo();

        }
        // Ad checks read BoxPlayInfo and touch views, so they are posted to the UI thread after
        // the engine has started.
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                BoxPlayInfo boxPlayInfo = controlCore.getBoxPlayInfo();
                PlayHelper.handleEndAd(boxPlayInfo, controlCore);
                PlayHelper.handleMiddleAd(boxPlayInfo, controlCore);
                PlayHelper.handlePauseAd(boxPlayInfo, controlCore);
            }
        });
        // Marks playback as active for the ad preloader; cleanupPlayback sets it back to false on
        // a full cleanup.
        AdPreloadManager.getInstance(controlCore.getContext()).updatePlayState(true);
    }

    /**
     * Full cleanup. The flag is only forwarded to PlayHelper.closeLastStream.
     */
    private void resetPlayback(boolean closeStreamInDisparePrese) {
        cleanupPlayback(closeStreamInDisparePrese, false);
    }

    /**
     * Tears down per-stream state. Start, stall, and live-back-switch timeouts are always removed,
     * state is reset and the last stream closed. With keepRetryConfig true (backup switch or
     * internal retry) it stops there, keeping realPlayUrl, ad timers, the network receiver and the
     * preload state so the retry can reuse them.
     */
    private void cleanupPlayback(boolean closeStreamInDisparePrese, boolean keepRetryConfig) {
        if (controlCore == null) {
            return;
        }
        /*移除超时提示消息*/
        controlCore.removeStartTimeoutMsg();
        controlCore.removePlayerStuckTimeOut();
        controlCore.removePlayerStartTimeOut();
        controlCore.removePlayerStuckTimeOutLiveBackSwitch();

        // resetState runs before the stream is closed, so flags such as prepared are already false
        // if closing triggers callbacks.
        resetState();
        PlayHelper.closeLastStream(controlCore, closeStreamInDisparePrese);

        if (keepRetryConfig) {
            LogUtils.error("control 主备流切换或内部重试,不关闭相关定时器等操作");
            return;
        }
        // Clearing the URL makes isDownloadVideoPlaying false until the next prepare sets it
        // again.
        realPlayUrl = "";
        if (controlCore.getMidAdControl() != null) {
            controlCore.getMidAdControl().cancelTimer();
        }
        if (controlCore.getEndAdControl() instanceof EndAdControlImpl) {
            ((EndAdControlImpl) controlCore.getEndAdControl()).cancelTimer();
        }
        controlCore.unRegistNetChangeReceiver();
        AdPreloadManager.getInstance(controlCore.getContext()).updatePlayState(false);
    }

    /**
     * Clears the per-stream flags and the pending seek. prepare, resetPlayback, stopFromPreRetry
     * and onError all go through it.
     */
    private void resetState() {
        bufferFull = false;
        playRequested = false;
        prepared = false;
        rendered = false;
        seekPosition = 0;
        PlayerBufferingUtils.reset();
    }

    /**
     * Copies the backup stream id into the heartbeat stats params. An empty or null id leaves them
     * untouched, as does a missing stats helper or params object.
     */
    private void applyLiveVideoId(String videoId) {
        if (controlCore == null) {
            return;
        }
        if (!TextUtils.isEmpty(videoId)) {
            SNStatsBaseHelper snStatsBaseHelper = controlCore.getSnStatsBaseHelper();
            if (snStatsBaseHelper != null) {
                StatsHeartBeatParams snStatsPlayParams = snStatsBaseHelper.getSNStatsPlayParams();
                if (snStatsPlayParams != null) {
                    snStatsPlayParams.setLiveVideoId(videoId);
                }
            }
        }
    }

    /**
     * Builds the engine from the container's context and the shared PlayerConfig and registers
     * this class as its listener. When controlCore or the container is gone it returns early and
     * player keeps whatever value it had.
     */
    private void createPlayer() {
        if (controlCore == null) {
            return;
        }
        if (container == null || container.get() == null) {
            return;
        }
        PlayerConfig playerConfig = controlCore.getPlayerConfig();
        if (playerConfig != null) {
            // The backup download dir is written into the config before the engine is constructed,
            // because PlayerControl receives that same config object.
            playerConfig.setIdentifyMediaFileDir(DownloadBridge.getInstance().getBackupDir(container.get().getContext()));
        }
        player = new PlayerControl(container.get().getContext(), "正片", playerConfig);
        player.setOnPlayerListener(PlayerManager.this);
        if (playerConfig != null) {
            // Seeds scalingMode from the configured fit type; prepare applies it to the engine
            // through setVideoScalingMode after prepareAsync.
            scalingMode = playerConfig.getFitType(container.get().getContext());
        }

    }

    /**
     * Reports the definition (ft) finally playing. When the downloaded file is the one playing,
     * listeners first get onDownloadVideoPlay and then the download's ft instead of PlayInfo's ft.
     */
    @SuppressWarnings("ConstantConditions")
    private void notifyFtFinalPlay() {
        if (controlCore == null) {
            return;
        }
        if (controlCore.getPlayerCallBacks() != null) {
            final List<IPlayerCallBack> callBackCopy = new CopyOnWriteArrayList<>(controlCore.getPlayerCallBacks());
            controlCore.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    for (IPlayerCallBack callBack : callBackCopy) {
                        if (callBack != null && controlCore.getPlayInfo() != null) {
                            int ft = controlCore.getPlayInfo().getFt();
                            if (isDownloadVideoPlaying()) {
                                callBack.onDownloadVideoPlay();
                                ft = controlCore.getPlayInfo().getDownloadFt();
                            }
                            callBack.onFtFinalPlay(ft);
                        }
                    }
                }
            });
        }
    }

    /**
     * Applies an ft reported by the adaptive source switch. Listeners are told synchronously only
     * when the value changes: for example, ft 2 followed by a report of 3 stores 3 and fires
     * onFtChanged(3), while a second report of 3 does nothing.
     */
    private void updateFt(int newFt) {
        if (controlCore == null || controlCore.getPlayInfo() == null) {
            return;
        }
        PlayInfo playInfo = controlCore.getPlayInfo();
        if (playInfo.getFt() != newFt) {
            playInfo.setFt(newFt);
            List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
            if (callBackList != null) {
                for (IPlayerCallBack callBack : callBackList) {
                    if (callBack != null) {
                        callBack.onFtChanged(newFt);
                    }
                }
            }
        }
    }

    /**
     * Snapshots the current playback for listeners. The cid comes from getPlayCid, the URL prefers
     * PlayInfo's url and falls back to the play string, and decode and player types are read with
     * a null context.
     */
    private PlaySource buildPlaySource() {
        PlaySource playSource = new PlaySource();
        if (controlCore != null) {
            playSource.setLive(controlCore.isLive());
            playSource.setCurrentPosition(controlCore.getCurrentPosition());
            playSource.setDuration(controlCore.getDuration());

            PlayInfo playInfo = controlCore.getPlayInfo();
            if (playInfo != null) {
                playSource.setCid(getPlayCid(playInfo));
                if (!TextUtils.isEmpty(playInfo.getUrl())) {
                    playSource.setUrl(playInfo.getUrl());
                } else {
                    playSource.setUrl(playInfo.getPlayStr());
                }
            }
            PlayerConfig playerConfig = controlCore.getPlayerConfig();
            if (playerConfig != null) {
                playSource.setDecodeType(playerConfig.getDecodeType(null));
                playSource.setPlayerType(playerConfig.getPlayerType(null));
            }
        }
        return playSource;
    }

    /**
     * The volume is also stored in FlowManage, which onPrepared reads back, so a newly prepared
     * engine starts with the same volume.
     */
    public void setPlayerVolume(float volume) {
        if (player != null) {
            LogUtils.error("control setPlayerVolume:" + volume);
            player.setVolume(volume);
        }
        if (controlCore.getFlowManage() != null) {
            controlCore.getFlowManage().setVideoVolume(volume);
        }
    }

    /**
     * Passed straight to the engine and not stored. onPrepared separately applies FlowManage's
     * scale rate.
     */
    public void setVideoScaleRate(float rate) {
        if (player != null) {
            player.setVideoScaleRate(rate);
        }
    }

    /**
     * Stops without dropping retry state (realPlayUrl, ad timers, receiver). It passes true to
     * stop, the same value stop() passes when the last frame is not kept.
     */
    public void stopFromPreRetry() {
        cleanupPlayback(false, true);
        if (player != null) {
            player.stop(true);
        }
    }

    /**
     * Provider-supplied head and tail positions, returned only when PlayHelper has no type-1 point
     * (-1) and the provider is an AbsAppInfoProvider. Otherwise null, and handleSkip keeps its own
     * values.
     */
    private long[] getProviderPositions() {
        if (controlCore == null) {
            return null;
        } else if (PlayHelper.getPointPosition(controlCore, 1) == -1 && controlCore.getAppInfoProvider() instanceof AbsAppInfoProvider) {
            return ((AbsAppInfoProvider) controlCore.getAppInfoProvider()).position();
        }
        return null;
    }

    /**
     * Live streams with a section id report that id as cid; all other cases report the vid.
     */
    private String getPlayCid(PlayInfo playInfo) {
        if (controlCore.isLive() && !TextUtils.isEmpty(playInfo.getSectionId())) {
            return playInfo.getSectionId();
        } else {
            return playInfo.getVid();
        }
    }

    /**
     * Start position precedence: a pending seek first, then the provider's start position, then
     * the argument. For example, seekTo(30000) before preparation followed by prepare(url, 0)
     * starts at 30000; with no pending seek and a provider value of 0 the argument is used.
     * Because 0 means none, a pending seek to 0 cannot override the other sources.
     */
    private long resolveStartPosition(long startPosMs) {
        long seekPos = seekPosition;
        if (seekPos == 0) {
            if (!(controlCore.getAppInfoProvider() instanceof AbsAppInfoProvider)) {
                return startPosMs;
            }
            seekPos = ((AbsAppInfoProvider) controlCore.getAppInfoProvider()).getStartPlayPosition();
            if (seekPos == 0) {
                return startPosMs;
            }
        }
        return seekPos;
    }

    /*URL云播，且不是本地视频*/
    private boolean isNetworkUrlPlay() {
        boolean isNetworkUrlPlay = false;
        if (controlCore != null && controlCore.getPlayInfo() != null) {
            PlayInfo playInfo = controlCore.getPlayInfo();
            if (playInfo.isUrlPlay() && !TextUtils.isEmpty(playInfo.getUrl())) {
                String lowerUrl = playInfo.getUrl().toLowerCase();
                isNetworkUrlPlay = !lowerUrl.startsWith("file://");
            }
        }
        return isNetworkUrlPlay;
    }

    @SuppressWarnings("ConstantConditions")
    private void hideViews() {
        if (controlCore != null && controlCore.getContainerInfo() != null) {
            ViewHelper.setVisibility(false, controlCore.getContainerInfo().logoView, controlCore);
        }
        if (player != null) {
            ViewHelper.setVisibility(false, player.getView(), controlCore);
        }
    }

    /**
     * Drives timeouts from engine info. Event 8 arms the stall timeout and, when backup switching
     * is eligible, the live-back switch timer. Event 9 removes the stall timeout and the URL-live
     * messages unless a switch is in progress. Event 603 arms the start timeout.
     */
    private void playerStuckEvent(int event) {
        if (event == 8) {//8-loading start
            if (stuckTimeout == -1L) {
                stuckTimeout = SettingConfig.PlayerInfo.getVideoStuckTimeout(controlCore.getContext());
            }
            if (stuckTimeout <= 0) {
                // Default stall timeout of 180000, used when the setting is not positive.
                stuckTimeout = 3 * 60 * 1000;
            }
            controlCore.setPlayerStuckTimeOut(stuckTimeout);

            // The backup switch timer is armed together with the stall timeout, so a long stall
            // can lead to a backup URL switch before the general stall timeout fires.
            if (isAutoSwitchLiveBack()) {
                long liveBackSwitchTime = SettingConfig.PlayerInfo.getTimeToLiveBackup(controlCore.getContext());
                controlCore.setPlayerStuckTimeOutLiveBackSwitch(liveBackSwitchTime);
            }
        } else if (event == 9) {//9-loading end
            controlCore.removePlayerStuckTimeOut();
            if (controlCore.getPlayInfo() != null) {
                int liveStreamSwitchState = controlCore.getPlayInfo().getLiveStreamSwitchState();
                LogUtils.error("control playerStuckEvent::liveStreamSwitchState:" + liveStreamSwitchState);
                // States 1 to 4 mean a retry or switch is underway. Its pending URL-live messages
                // are kept so that recovery can finish.
                if (liveStreamSwitchState != 1 && liveStreamSwitchState != 2
                        && liveStreamSwitchState != 3 && liveStreamSwitchState != 4) {
                    controlCore.removeUrlLiveMessages();
                }
            }
        } else if (event == 603) {//603-首次加载
            long timeout = SettingConfig.PlayerInfo.getVideoloadtimeout(controlCore.getContext());
            if (timeout <= 0) {
                // Default first-load timeout of 60000, used when the setting is not positive.
                timeout = 60 * 1000;
            }
            controlCore.setPlayerStartTimeOut(timeout);
        }
    }

    /**
     * 切换错误
     *
     * @param callBack 回调
     */
    private void notifyLiveSwitchError(IPlayerCallBack callBack) {
        if (controlCore == null || callBack == null) {
            return;
        }
        PlayInfo playInfo = controlCore.getPlayInfo();
        if (playInfo == null) {
            return;
        }
        LogUtils.error("control 正片，onErrorCallBack");
        // An in-progress state of 4 (set by autoRetryPlay) fails as -2; states 1 to 3 (for example
        // 2, passed by onError to autoLiveBackUrlSwitch) fail as -1. Any other state is only
        // logged.
        int liveStreamSwitchState = playInfo.getLiveStreamSwitchState();
        if (liveStreamSwitchState == 1 || liveStreamSwitchState == 2 || liveStreamSwitchState == 3
                || liveStreamSwitchState == 4) {
            if (liveStreamSwitchState == 4) {
                playInfo.setLiveStreamSwitchState(-2);
                callBack.onLiveStreamSwitchState(-2, PlayerConstant.getLiveSwitchDes(-2));
            } else {
                playInfo.setLiveStreamSwitchState(-1);
                callBack.onLiveStreamSwitchState(-1, PlayerConstant.getLiveSwitchDes(-1));
            }
        } else {
            LogUtils.error("control 正片, state：" + liveStreamSwitchState + ",des:" + PlayerConstant.getLiveSwitchDes(liveStreamSwitchState));
        }
    }

    /**
     * @return 是否符合内部直播URL重试条件
     */
    public boolean isAutoRetry(boolean isAutoSwitch) {
        if (isAutoSwitch) {
            //直播源自主切换优先级高
            return false;
        }
        /*只针对云播，非缓存视频*/
        boolean isEligible = false;
        if (controlCore != null && controlCore.getPlayerConfig() != null && controlCore.getPlayInfo() != null) {

            // Every check must pass for a retry: the scene is lllive.ebuy, the stream mode is 7,
            // it is network URL playback, the retry window has not timed out, and the retry
            // setting is on. A missing controlCore, config or PlayInfo also gives false.
            String scene = controlCore.getPlayerConfig().getScene();
            if (!TextUtils.equals(scene, "lllive.ebuy")) {
                LogUtils.error("control 正片，don't autoRetry, due to not LLLIVE_EBUY scene");

                return false;
            } else if (controlCore.getPlayInfo().getStreamMode() != 7) {
                LogUtils.error("control 正片，don't autoRetry, due to not REAL_TIME mode");
                return false;
            } else if (!isNetworkUrlPlay()) {
                LogUtils.error("control 正片，don't autoRetry, due to no urlPlay or local video");

                return false;
            } else if (controlCore.getPlayInfo().isLiveAutoRetryTimeOut()) {
                LogUtils.error("control 正片，don't autoRetry, due to autoRetry timeOut");

                return false;
            } else {
                if (SettingConfig.PlayerInfo.isUrlLiveRetry(controlCore.getContext())) {
                    isEligible = true;
                    LogUtils.debug("control 正片，urlLiveRetry Switch open");
                } else {
                    isEligible = false;
                    LogUtils.debug("control 正片，urlLiveRetry Switch close");
                }
            }
        }

        return isEligible;

    }

    /**
     * Eligible only when neither the user nor this class has switched yet, both primary and backup
     * URLs are non-empty, and the setting is on. autoLiveBackUrlSwitch sets the by-player flag, so
     * only the first error per session switches; later errors fall through to retry or reporting.
     */
    public boolean isAutoSwitchLiveBack() {
        if (controlCore != null && controlCore.getPlayInfo() != null && controlCore.getContext() != null) {
            if (controlCore.getPlayInfo().isSNLiveBackSwitch() || controlCore.getPlayInfo().isSNLiveBackSwitchByPlayer()) {
                LogUtils.debug("control 正片，user liveBackUrlSwitch or onePlayer urlPlay autoSwitch");
                return false;
            }
            LiveBackUrlBean liveBackUrlBean = controlCore.getPlayInfo().getLiveBackUrlBean();
            if (liveBackUrlBean == null) {
                return false;
            }
            LiveBackUrlBean.PlayInfoBean currentPlayInfo = liveBackUrlBean.currentPlayInfo;
            LiveBackUrlBean.PlayInfoBean backPlayInfo = liveBackUrlBean.backInfo;
            if (currentPlayInfo == null || TextUtils.isEmpty(currentPlayInfo.playUrl)) {
                LogUtils.error("control 正片，playUrl is null, don't autoSwitch");
                return false;
            }
            if (backPlayInfo == null || TextUtils.isEmpty(backPlayInfo.playUrl)) {
                LogUtils.error("control 正片，backUrl is null, don't autoSwitch");
                return false;
            }
            boolean isLiveBackupSwitch = SettingConfig.PlayerInfo.isLiveBackupSwitch(controlCore.getContext());
            if (isLiveBackupSwitch) {
                LogUtils.debug("control 正片，livebackupswitch open");
            } else {
                LogUtils.debug("control 正片，livebackupswitch close");
            }
            return isLiveBackupSwitch;
        } else {
            return false;
        }
    }

    /**
     * Called from onInfo event 9001 on the delivering thread, not posted.
     */
    private void notifyFullBuffer() {
        List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
        if (callBackList != null) {
            for (IPlayerCallBack callBack : callBackList) {
                if (callBack != null) {
                    callBack.onFullBufferComplete();
                }
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void notifyFirstKeyFrame() {
        if (controlCore == null) {
            return;
        }
        if (controlCore.getPlayerCallBacks() != null) {
            final List<IPlayerCallBack> callBackCopy = new CopyOnWriteArrayList<>(controlCore.getPlayerCallBacks());
            controlCore.runOnUIThread(new Runnable() {
                @Override
                public void run() {

                    for (IPlayerCallBack callBack : callBackCopy) {
                        SNStatsStartPlayParams snStatsStartPlayParams = null;
                        if (controlCore.getSnStatsBaseHelper() != null) {
                            snStatsStartPlayParams = controlCore.getSnStatsBaseHelper().getStartPlayParams();
                        }
                        callBack.onGotFirstKeyFrame(1, snStatsStartPlayParams);
                        notifyPlaySuccess(callBack);
                    }
                }
            });
        }
    }

    /**
     * Posts the screenshot result, where true comes from info event 6000 and false from 6001.
     */
    private void notifyGrabShot(final boolean result) {
        if (controlCore == null) {
            return;
        }
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
                if (callBackList != null) {
                    for (IPlayerCallBack callBack : callBackList) {
                        callBack.onGrabDisPlayShot(result);
                    }
                }
            }
        });
    }

    /**
     * Forwards raw info synchronously to a snapshot of the listeners. An exception from one
     * listener is caught and ends the loop, so listeners after it miss that event.
     */
    private void notifyInfo(int what, int extra) {
        if (controlCore == null) {
            return;
        }
        List<IPlayerCallBack> callBackCopy = new CopyOnWriteArrayList<>();

        if (controlCore.getPlayerCallBacks() != null) {

            callBackCopy.addAll(controlCore.getPlayerCallBacks());
        }

        if (callBackCopy.isEmpty()) {
            return;
        }

        try {
            for (IPlayerCallBack callBack : callBackCopy) {
                callBack.onInfo(what, extra);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Synchronous. onInfo calls it at most once per stream, guarded by bufferFull.
     */
    private void notifyMaxBuffer(int maxBufferInMs) {
        List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
        if (callBackList != null) {
            for (IPlayerCallBack callBack : callBackList) {
                if (callBack != null) {
                    callBack.onMaxBufferComplete(maxBufferInMs);
                }
            }
        }
    }

    /**
     * Synchronous. It passes the reported buffer value together with the configured start-play and
     * maximum durations, so listeners can compare them.
     */
    private void notifyRealBuffer(int bufferPercent, int startPlayBufferDuration, int maxBufferDuration) {
        List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
        if (callBackList != null) {
            for (IPlayerCallBack callBack : callBackList) {
                if (callBack != null) {
                    callBack.onRealBufferDuration(bufferPercent, startPlayBufferDuration, maxBufferDuration);
                }
            }
        }
    }

    /**
     * Posts the recording failure code taken from info event 5003's extra value.
     */
    private void notifyRecordFail(final int what) {
        if (controlCore == null) {
            return;
        }
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
                if (callBackList != null) {
                    for (IPlayerCallBack callBack : callBackList) {
                        callBack.onRecordFail(what);
                    }
                }
            }
        });
    }

    /**
     * Posts recording success, triggered by info event 5005.
     */
    private void notifyRecordSuccess() {
        if (controlCore == null) {
            return;
        }
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
                if (callBackList != null) {
                    for (IPlayerCallBack callBack : callBackList) {
                        callBack.onRecordSuccess();
                    }
                }
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    private void notifyStartAndShow() {
        if (controlCore != null) {
            if (controlCore.getFlowManage() != null) {
                controlCore.getFlowManage().setAndGoPlayMainVideo();
            }
        }
        if (controlCore == null) {
            return;
        }
        if (controlCore.getPlayerCallBacks() != null) {
            final List<IPlayerCallBack> callBackCopy = new CopyOnWriteArrayList<>(controlCore.getPlayerCallBacks());
            controlCore.runOnUIThread(new Runnable() {
                @Override
                public void run() {

                    if (player == null) {
                        LogUtils.error("PlayerManager onStartAndShowIndeed() mPlayerControl == null");
                        return;
                    }

                    if (controlCore.getFlowManage() != null && (controlCore.getFlowManage().isCurrentStop() || controlCore.getFlowManage().isCurrentCarrierStop() || controlCore.getFlowManage().isCurrentDestroy())) {
                        LogUtils.error("control onStartAndShowIndeedCallback currentFlow over!");
                        return;
                    }
                    ViewHelper.attachPlayer(controlCore.getContainer(), player.getView(), controlCore, false);
                    for (IPlayerCallBack callBack : callBackCopy) {
                        if (callBack != null) {
                            callBack.onStartAndShowIndeed(buildPlaySource());
                        }
                    }
                }
            });
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void destroy() {
        LogUtils.error("control 正片destroy()");

        resetPlayback(false);

        if (player != null) {
            if (container != null && container.get() != null) {
                container.get().removeView(player.getView());
            }
            player.release();
            player = null;
        }
        controlCore.removePlayerStuckTimeOut();
        controlCore.removePlayerStartTimeOut();
        controlCore.removeUrlLiveMessages();
        SettingConfig.removeLoopConfig();
    }

    /**
     * Non-silent start; see start(boolean).
     */
    public synchronized void start() {
        start(false);
    }

    /**
     * Records the request and the silent flag. If preparation has not finished, onPrepared starts
     * playback once it arrives, so calling start right after prepare is the expected order.
     */
    public synchronized void start(boolean silentStart) {
        LogUtils.error("control 正片start()");
        playRequested = true;
        this.silentStart = silentStart;
        if (prepared) {
            startPlayback();
        } else {
            LogUtils.error("control 正片start()，调用start方法，但是onPrepare未回调，播放器start不触发");
        }
    }

    /**
     * Stops, keeping the last frame when ControlCore asks for it.
     */
    public void stop() {
        stop(controlCore != null && controlCore.isKeepLastFrame(), false);
    }

    /**
     * Same as stop(), but passes true through resetPlayback to PlayHelper.closeLastStream.
     */
    public void stopBySwitchCommand() {
        stop(controlCore != null && controlCore.isKeepLastFrame(), true);
    }

    /**
     * Clears the start request, so an onPrepared still pending will not start playback. The ad
     * preload list is saved; the flow state is not changed here.
     */
    public void pause() {
        LogUtils.error("control 正片pause()");
        PlayerBufferingUtils.reset();
        playRequested = false;
        if (player != null) {
            player.pause();
        }
        AdPreloadManager.getInstance(controlCore.getContext()).savePreloadAdList();
    }

    /**
     * Resolves the start position from a pending seek or the provider, then always builds a new
     * engine through the callback overload.
     */
    public void prepare(String playStr, long startPosMs) {
        prepare(playStr, resolveStartPosition(startPosMs), null);
    }

    /**
     * Resolves the start position like the two-argument form, but lets the caller reuse the
     * current engine. Both retry paths use it with false.
     */
    public void prepare(String playStr, long startPosMs, boolean createNewPlayer) {
        prepare(playStr, resolveStartPosition(startPosMs), createNewPlayer, null);
    }

    /**
     * isBySwitchCmd only reaches closeLastStream. keepLastFrame is inverted for the engine's stop
     * and decides whether views are hidden.
     */
    public void stop(boolean keepLastFrame, boolean isBySwitchCmd) {
        LogUtils.error("control 正片stop()");
        resetPlayback(isBySwitchCmd);
        if (player != null) {
            player.stop(!keepLastFrame);
        }
        if (!keepLastFrame) {
            hideViews();
        }

        controlCore.removePlayerStuckTimeOut();
        controlCore.removePlayerStartTimeOut();
        controlCore.removeUrlLiveMessages();
        SettingConfig.removeLoopConfig();
    }

    /**
     * Always builds a new engine. startPosMs is used as given, without resolveStartPosition.
     */
    public void prepare(String playStr, long startPosMs, PreparedCallback preparedCallback) {
        prepare(playStr, startPosMs, true, preparedCallback);
    }

    /**
     * Core prepare: true for the boolean (logged as createNewPlayer) releases any engine and
     * builds a new one, while false reuses the engine unless it is null. Start requests, pending
     * seeks and the prepared callback are reset first, so start must be called after this method,
     * as both retry paths do.
     */
    public void prepare(String playStr, long startPosMs, final boolean hasContinuousPlay, PreparedCallback preparedCallback) {
        LogUtils.error("control 正片prepare()，playerStr：" + playStr + "   ,startPosMs:" + startPosMs + " ,createNewPlayer=" + hasContinuousPlay);
        this.preparedCallback = preparedCallback;
        resetState();

        if (hasContinuousPlay || player == null) {
            if (player != null) {
                player.release();
            }
            createPlayer();
        }

        int streamMode = 0;

        PlayInfo playInfo = controlCore.getPlayInfo();
        if (playInfo != null) {
            // The play string goes back into whichever PlayInfo field is in use (url for URL play,
            // otherwise playStr), so buildPlaySource and later retries see the new address.
            if (!TextUtils.isEmpty(playInfo.getUrl())) {
                playInfo.setUrl(playStr);
            } else {
                playInfo.setPlayStr(playStr);
            }
            streamMode = playInfo.getStreamMode();
            // For a P2P address with no explicit mode and the API setting on, the mode becomes 10
            // and PlayInfo is flagged. For example, mode 0 becomes 10, while a preset mode 7 is
            // kept.
            if (StreamSdkManager.getInstance().isP2pPlayUrl(playStr)) {
                Context context = controlCore.getContext();
                if (context != null && streamMode == 0) {
                    if (SettingConfig.PlayerInfo.getApiModeEnable(context)) {
                        playInfo.setApiModEnable(true);
                        streamMode = 10;
                    }
                }
            }
        }
        // Mode 3 is the fallback when nothing set a mode.
        if (streamMode == 0) {
            streamMode = 3;
        }
        LogUtils.error("streamMode = " + streamMode);

        // With preloading disabled, mode 23 is mapped to 12.
        if (!SettingConfig.Download.getVideoPreloadEnableTopControl(controlCore.getContext()) &&
                streamMode == 23) {
            streamMode = 12;
            LogUtils.error("预加载关闭，用户用预加载模式的时候换回之前的短视频模式");
        }
        // Any exception here, including a null player or FlowManage, ends prepare before
        // prepareAsync. realPlayUrl then stays unchanged and no start timeout is armed.
        try {
            player.setLooping(controlCore.getFlowManage().isIsLooping());
        } catch (Exception e) {
            LogUtils.error("control 正片prepare(),exception:" + e.getMessage());
            return;
        }

        boolean isLive = controlCore.isLive();
        MediaLASPlayBean lasPlayBean = null;
        if (playInfo != null) {
            // 2: 强制直播，1: 强制点播，其余沿用控制层的直播标记
            if (playInfo.getLiveSwitchStatus() == 2) {
                isLive = true;
            } else if (playInfo.getLiveSwitchStatus() == 1) {
                isLive = false;
            }
            // Built only when PlayInfo exists, using the live flag as overridden just above.
            // Non-live streams therefore never turn adaptive switching on.
            lasPlayBean = buildLasPlayBean(isLive);
        }
        // The multi-source path is used only when adaptive switching is on and more than one
        // source exists, and it passes mode 8. For example, three pull URLs on live give the
        // source array; a single URL, or a start position of 0, takes one of the single-URL
        // branches.
        if (lasPlayBean != null && lasPlayBean.isAutoLASOpen && lasPlayBean.mediaSources != null && lasPlayBean.mediaSources.length > 1) {
            player.prepareAsync(lasPlayBean.mediaSources, (int) startPosMs, 8, isLive);
        } else if (startPosMs == 0L) {
            player.prepareAsync(playStr, streamMode, isLive);
        } else {
            // The position is cast to int, so values above 2147483647 wrap to negative.
            player.prepareAsync(playStr, (int) startPosMs, streamMode, isLive);
        }
        // Stored even for the multi-source path, where it is the string passed in rather than a
        // source from the array.
        realPlayUrl = playStr;
        // Reapplies the remembered or engine-reported scaling mode, so a newly built engine keeps
        // the previous fit.
        setVideoScalingMode(getVideoScalingMode());
        controlCore.getFlowManage().traceMainVideoPreparing(true);
        controlCore.increaseStreamNum();
        // The start timeout armed here is removed in onPrepared and in cleanupPlayback.
        controlCore.sendStartTimeoutMsgDelay();
    }

    /**
     * Before preparation the target is stored in seekPosition. onPrepared does not read it; it
     * only takes effect through resolveStartPosition in a later two- or three-argument prepare.
     */
    public void seekTo(long position) {
        LogUtils.error("control 正片seekTo()");
        if (prepared) {
            if (player != null) {
                // The cast to int wraps positions above 2147483647.
                player.seekTo((int) position);
            }
        } else {
            seekPosition = position;
        }

    }

    /**
     * Restarts the engine and re-attaches its view without checking prepared or the flow state,
     * unlike startPlayback.
     */
    public void resume() {
        LogUtils.error("control 正片resume()");
        if (player != null) {
            player.start();
            ViewHelper.attachPlayer(controlCore.getContainer(), player.getView(), controlCore, false);
        }
    }

    /**
     * Returns 0 while no engine exists.
     */
    public int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Returns 0 while no engine exists.
     */
    public int getCurrentState() {
        if (player != null) {
            return player.getCurrentPlayState();
        }
        return 0;
    }

    /**
     * Listeners are told the rate on the UI thread even when no engine exists, so they can show a
     * rate that was never applied.
     */
    public void setPlayRate(final float rate) {
        LogUtils.error("control setPlayRate:" + rate);
        if (player != null) {
            player.setPlayRate(rate);
        }
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                List<IPlayerCallBack> callBacks = controlCore.getPlayerCallBacks();
                if (callBacks == null) {
                    return;
                }
                for (IPlayerCallBack callBack : callBacks) {
                    if (callBack != null) {
                        callBack.onPlayRate(rate);
                    }
                }
            }
        });
    }

    /**
     * Returns 0 while no engine exists.
     */
    public int getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;

    }

    /**
     * The mode is remembered only when an engine exists. The 70 and 50 constants map to dedicated
     * scale-rate calls, and any other value goes to the engine's scaling mode.
     */
    public void setVideoScalingMode(int fitType) {
        LogUtils.error("control 正片setVideoScalingMode()");
        if (player != null) {
            scalingMode = fitType;
            if (fitType == Constant.ScreenFitType.VIDEO_SCALE_MODE_70) {
                player.setVideoScaleRate70();
            } else if (fitType == Constant.ScreenFitType.VIDEO_SCALE_MODE_50) {
                player.setVideoScaleRate50();
            } else {
                player.setVideoScalingMode(fitType);
            }
        }

    }

    /**
     * Only -1 defers to the engine; any stored mode is returned as is.
     */
    public int getVideoScalingMode() {
        if (scalingMode == -1) {
            return player.getVideoScalingMode();
        } else {
            return scalingMode;
        }
    }

    /**
     * Recording results come back through onInfo as 5005 (success) or 5003 (failure).
     */
    public void accurateRecordStart(String recordPath) {
        if (player != null) {
            LogUtils.error("control accurateRecordStart() 音视频录制:：" + recordPath);
            player.accurateRecordStart(recordPath);
        }
    }

    /**
     * Same as the path variant but with an options object, which is logged through its toString.
     */
    public void accurateRecordStart(AccurateRecorderOptions options) {
        if (player != null) {
            LogUtils.error("control accurateRecordStart() 音视频录制:：" + options.toString());
            player.accurateRecordStart(options);
        }
    }

    /**
     * quick is passed through to the engine unchanged.
     */
    public void accurateRecordStop(boolean quick) {
        if (player != null) {
            LogUtils.error("control accurateRecordStop() 音视频录制:：" + quick);
            player.accurateRecordStop(quick);
        }
    }

    /**
     * 设置循环播放
     *
     * @param looping true:循环播放，false=只播放一次
     */
    public void setLooping(boolean looping) {
        // The engine is changed only once prepared. FlowManage always stores the value, and
        // prepare reads it, so the next stream loops the same way.
        if (prepared) {
            if (player != null) {
                try {
                    player.setLooping(looping);
                } catch (Exception e) {
                    LogUtils.error("control setLooping,exception:" + e.getMessage());
                }
            }
        }
        FlowManage flowManage = controlCore.getFlowManage();
        if (flowManage != null) {
            flowManage.setIsLooping(looping);
        }
    }

    /**
     * Passed through to the engine; it does nothing without one.
     */
    public void setConcatClip(int currentEnd, int nextStart) {
        LogUtils.error("control setConcatClip: currentClipEndPosition: " + currentEnd + " nextClipStartPosition: " + nextStart);
        if (player != null) {
            player.setConcatClip(currentEnd, nextStart);
        }
    }

    /**
     * Variant with the isAccurate flag, also passed straight through.
     */
    public void setConcatClip(int currentEnd, int nextStart, boolean isAccurate) {
        LogUtils.error("control setConcatClip: currentClipEndPosition: " + currentEnd + " nextClipStartPosition: " + nextStart + " isAccurate: " + isAccurate);
        if (player != null) {
            player.setConcatClip(currentEnd, nextStart, isAccurate);
        }
    }

    /**
     * 播放出错回调，错误码-38时直接返回
     *
     * @param errMsg 自定义通用的播放错误模拟类，不暴露mediaPlayer底层，上层只需响应onError()
     * @return 始终返回false
     */
    @Override
    public boolean onError(final ErrMsg errMsg) {
        LogUtils.error("control 正片onError():" + errMsg.getWhat() + ",extra:" + errMsg.getExtra());

        if (errMsg.getWhat() == -38) {
            return false;
        }

        //优先LiveBackUrlSwitch，其次urlLiveRetry，若主备流同时满足取主备流
        final boolean isAutoSwitch = isAutoSwitchLiveBack();
        final boolean isAutoRetry = isAutoRetry(isAutoSwitch);
        // When a backup switch or retry will follow, cleanup keeps realPlayUrl and the timers
        // those paths rely on.
        cleanupPlayback(false, isAutoSwitch || isAutoRetry);

        if (player != null) {
            player.stop(true);
        }

        /*初始化列表配置*/
        SettingConfig.getAllDefaultConfig(controlCore.getContext());
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (controlCore == null) {
                    return;
                }
                List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
                boolean isNeedVerify = false;
                if (callBackList != null) {
                    // Each listener gets a fresh list holding this error plus any P2P error the
                    // streaming SDK reports.
                    for (IPlayerCallBack callBack : callBackList) {
                        ArrayList<ErrMsg> errMsgList = new ArrayList<>();
                        errMsgList.add(errMsg);
                        ErrMsg p2pErrMsg = StreamSdkManager.getInstance().getP2pError();
                        if (p2pErrMsg != null) {
                            errMsgList.add(p2pErrMsg);
                        }

                        // During recovery only PlayerCallBackImpl listeners are silenced; others
                        // still get onError. isNeedVerify is passed to onError with its current
                        // value, so order matters: with [PlayerCallBackImpl, other] the other gets
                        // true, and with [other, PlayerCallBackImpl] it gets false.
                        if (!(isAutoSwitch || isAutoRetry) || !(callBack instanceof PlayerCallBackImpl)) {
                            callBack.onError(errMsgList, buildPlaySource(), isNeedVerify);

                            notifyLiveSwitchError(callBack);

                        } else {
                            isNeedVerify = true;
                            if (isAutoSwitch) {
                                LogUtils.error("control 正片error:autoSwitchLiveBack scene，play error don't callBack");
                            } else {
                                LogUtils.error("control 正片error:LLLIVE_EBUY scene，play error don't callBack");
                            }

                        }
                    }
                }
                // Recovery starts only if some listener was a PlayerCallBackImpl. The backup
                // switch uses state 2; otherwise the same URL is retried.
                if (isNeedVerify) {
                    if (isAutoSwitch) {
                        autoLiveBackUrlSwitch(true, 2);
                    } else {
                        autoRetryPlay(true);
                    }

                }
            }
        });
        return false;
    }

    @Override
    public boolean onInfo(int what, int extra) {
        // Raw info always goes to listeners first. Everything after it needs a non-null listener
        // list.
        LogUtils.info("control 正片onInfo()，justlook what：" + what + ",extra:" + extra);
        notifyInfo(what, extra);

        if (controlCore.getPlayerCallBacks() != null) {
            // Maps engine info codes to states: 20000 to 12, 20003 to 13, 20001 to 10, 20002 to
            // 11, 401 to 8 and 402 to 9. 401 and 402 also drive the stall timers, and 402 marks a
            // VOD seek as complete.
            if (what == 20000) {
                onStateChange(12);
            } else if (what == 20003) {
                onStateChange(13);
            } else if (what == 20001) {
                onStateChange(10);
            } else if (what == 20002) {
                onStateChange(11);
            } else if (what == 401) {
                onStateChange(8);
                playerStuckEvent(8);
            } else if (what == 402) {
                onStateChange(9);
                playerStuckEvent(9);
                controlCore.getFlowManage().traceVodSeekComplete();
            }

            // 603 arms the start timeout and reports the first key frame. 403 marks the stream as
            // rendered and, when the flow is main video or a normal ft switch, shows the view.
            if (what == 603) {
                LogUtils.error("control onInfo() get first keyframe");
                playerStuckEvent(603);
                notifyFirstKeyFrame();
            } else if (what == 403) {
                rendered = true;
                notifyStartIndeed();
                FlowManage flowManage = controlCore.getFlowManage();
                if (flowManage.isCurrentPlayMainVideo() || flowManage.isCurrentNormalSwitchFt()) {
                    notifyStartAndShow();
                }
            } else if (what == 9000) {
                //9000事件：循环播放时一次播放结束
                notifyVideoLoop();
            }

            // Every 503 report goes to buffering stats and listeners. For example, with a maximum
            // of 30000 a report of 12000 only notifies the real buffer, while 30500 also fires
            // onMaxBufferComplete once and sets bufferFull.
            if (what == 503) {
                PlayerBufferingUtils.reportBuffering(controlCore, extra);

                int maxBufferDuration = SettingConfig.PlayerInfo.getVodBufferDurationMax(controlCore.getContext());
                int startPlayBufferDuration = SettingConfig.PlayerInfo.getVodBufferDurationStartPlay(controlCore.getContext());
                notifyRealBuffer(extra, startPlayBufferDuration, maxBufferDuration);

                if (!bufferFull && extra >= maxBufferDuration) {
                    notifyMaxBuffer(maxBufferDuration);
                    bufferFull = true;
                }
            }
            if (what == 9001) {
                notifyFullBuffer();
            }

            if (what == 504) {
                // 504's extra value is stored as the main video buffer percentage.
                if (controlCore.getPlayInfo() != null) {
                    controlCore.getPlayInfo().setMainVideoBufferPercentage(extra);
                }

            }

            // 6000 and 6001 are the screenshot results, 5005 and 5003 the recording results, and
            // 30000 applies a new ft; 30001 is only logged.
            if (what == 6000) {
                notifyGrabShot(true);
            } else if (what == 6001) {
                notifyGrabShot(false);
            } else if (what == 5005) {
                notifyRecordSuccess();
            } else if (what == 5003) {
                notifyRecordFail(extra);
            } else if (what == 30000) {//30000 las切流成功
                LogUtils.error("control onInfo() LAS switch success ft:" + extra);
                updateFt(extra);
            } else if (what == 30001) {//30001 las切流失败
                LogUtils.error("control onInfo() LAS switch fail ft: " + extra);
            }
        }
        return false;
    }

    @Override
    public void onMediaPlayerEvent(final MediaPlayerEvent event) {
        // Posted to the UI thread with no extra handling.
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
                if (callBackList != null) {
                    for (IPlayerCallBack callBack : callBackList) {
                        callBack.onMediaPlayerEvent(event);
                    }
                }
            }
        });
    }

    @Override
    public void onPrepared() {
        // The prepared callback runs even if controlCore is null. After that: the start timeout is
        // removed, prepared is set, the volume applied, a pending start run, listeners get
        // onPrepared synchronously (after playback started), and the scale rate is applied.
        LogUtils.error("control 正片onPrepared() ");
        if (preparedCallback != null) {
            preparedCallback.onPrepared();
        }
        if (controlCore == null) {
            return;
        }

        controlCore.removeStartTimeoutMsg();
        prepared = true;

        // Live streams playing a parallel pre-roll ad start muted; otherwise the volume stored in
        // FlowManage is restored.
        if (controlCore.isLive() && controlCore.getFlowManage() != null && controlCore.getFlowManage().isParallePlay() && controlCore.getPreAdControl() != null && controlCore.getFlowManage().isPlayingPreAd()) {
            controlCore.getPlayerManager().setPlayerVolume(0);
        } else {
            controlCore.getPlayerManager().setPlayerVolume(controlCore.getFlowManage().getVideoVolume());
        }

        // Honours a start() made before preparation finished.
        if (playRequested) {
            startPlayback();
        }

        List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
        if (callBackList != null) {
            for (IPlayerCallBack callBack : callBackList) {
                callBack.onPrepared();
            }
        }

        controlCore.getFlowManage().traceMainVideoPreparing(false);

        float scaleRate = controlCore.getFlowManage().getScaleRate();
        // Only rates in (0, 1] are applied. For example, 0.8 is used, while 0 and 1.5 are ignored.
        if (scaleRate > 0 && scaleRate <= 1.0) {
            player.setVideoScaleRate(scaleRate);
        }
    }

    @Override
    public void onBufferingUpdate(final int bufferingUpdate) {
        LogUtils.error("control 正片onBufferingUpdate(), bufferingUpdate=" + bufferingUpdate);
        // Posted to the UI thread with no extra handling.
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
                if (callBackList != null) {
                    for (IPlayerCallBack callBack : callBackList) {
                        callBack.onBufferingUpdate(bufferingUpdate);
                    }
                }
            }
        });
    }

    @Override
    public void onCompletion() {
        // Cleans up and captures the playback snapshot before the engine is stopped. An end ad
        // that is enabled and not yet played is prepared instead of reporting completion.
        LogUtils.error("control 正片onCompletion() ");

        resetPlayback(false);

        final PlaySource source = buildPlaySource();

        if (player != null) {
            player.stop(!controlCore.isKeepLastFrame());
        }

        if (controlCore == null) {
            return;
        }

        // All conditions must hold: an EndAdControlImpl, not played yet, and an AbsAppInfoProvider
        // with end ads enabled.
        if ((controlCore.getEndAdControl() instanceof EndAdControlImpl) && !((EndAdControlImpl) controlCore.getEndAdControl()).hasPlayed() && controlCore.getAppInfoProvider() != null
                && controlCore.getAppInfoProvider() instanceof AbsAppInfoProvider && ((AbsAppInfoProvider) controlCore.getAppInfoProvider()).endAdEnable()) {
            ((EndAdControlImpl) controlCore.getEndAdControl()).prepareAd();
        }else {
            // Listeners hear completion on the UI thread. setAndGoComplete runs on the calling
            // thread and so may happen before they do.
            controlCore.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
                    if (callBackList != null) {
                        for (IPlayerCallBack callBack : callBackList) {
                            callBack.onCompletion(source);
                        }
                    }
                    if (!controlCore.isKeepLastFrame()) {
                        hideViews();
                    }
                }
            });

            controlCore.getFlowManage().setAndGoComplete();
        }
    }

    @Override
    public void onSeekComplete() {
        LogUtils.error("control 正片onSeekComplete() ");
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
                if (callBackList != null) {
                    for (IPlayerCallBack callBack : callBackList) {
                        callBack.onSeekComplete();
                    }
                }
            }
        });
    }

    @Override
    public void onVideoSizeChanged(final int width, final int height) {
        LogUtils.error("control 正片onVideoSizeChanged() ");
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                List<IPlayerCallBack> callBackList = controlCore.getPlayerCallBacks();
                if (callBackList != null) {
                    for (IPlayerCallBack callBack : callBackList) {
                        callBack.onVideoSizeChanged(width, height);
                    }
                }
            }
        });
    }

    /**
     * Posts one runnable per listener. handleSkip passes type 1 for the head point and 2 for the
     * tail point.
     */
    public void onSkipTitlesOrTrailers(final int type, final boolean skipComplete) {
        if (controlCore == null) {
            return;
        }
        if (controlCore.getPlayerCallBacks() != null) {
            List<IPlayerCallBack> callBackCopy = new CopyOnWriteArrayList<>(controlCore.getPlayerCallBacks());
            for (final IPlayerCallBack indexCallBack : callBackCopy) {
                controlCore.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (indexCallBack != null) {
                            indexCallBack.onSkipTitlesOrTrailers(type, skipComplete);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onStateChange(final int state) {
        LogUtils.error("control 正片onStateChange(),status=" + state);
        if (controlCore != null && controlCore.getPlayerCallBacks() != null) {
            final List<IPlayerCallBack> callBackCopy = new CopyOnWriteArrayList<>(controlCore.getPlayerCallBacks());
            controlCore.runOnUIThread(new Runnable() {
                @Override
                public void run() {

                    for (IPlayerCallBack callBack : callBackCopy) {
                        callBack.onStateChange(state);
                    }
                }
            });
            // State 6 reports closed to the streaming SDK, stops the timer and timeouts, and keeps
            // URL-live messages while a switch (1 to 4) is in progress.
            if (state == 6) {
                if (controlCore.getPlayInfo() != null) {
                    StreamSdkManager.getInstance().setPlayerState(controlCore.getPlayInfo().getPlayStr(), new PpboxPlayStatus(PpboxPlayStatus.PPBOX_CLOSED));
                }
                controlCore.cancelTimer();
                controlCore.removePlayerStuckTimeOut();
                controlCore.removePlayerStartTimeOut();
                int liveStreamSwitchState;
                if (controlCore.getPlayInfo() != null) {
                    liveStreamSwitchState = controlCore.getPlayInfo().getLiveStreamSwitchState();
                    LogUtils.error("control 正片onStateChange(),liveStreamSwitchState:" + liveStreamSwitchState);
                    if (liveStreamSwitchState != 1 && liveStreamSwitchState != 2
                            && liveStreamSwitchState != 3 && liveStreamSwitchState != 4) {
                        controlCore.removeUrlLiveMessages();
                    }
                }
            } else if (state == 4) {
                if (controlCore.getPlayInfo() != null) {
                    StreamSdkManager.getInstance().setPlayerState(controlCore.getPlayInfo().getPlayStr(), new PpboxPlayStatus(PpboxPlayStatus.PPBOX_PLAYING));
                }
                controlCore.startTimer();
                controlCore.removePlayerStuckTimeOut();
                controlCore.removePlayerStartTimeOut();
                controlCore.removeUrlLiveMessages();
            } else if (state == 8) {
                if (controlCore.getPlayInfo() != null) {
                    StreamSdkManager.getInstance().setPlayerState(controlCore.getPlayInfo().getPlayStr(), new PpboxPlayStatus(PpboxPlayStatus.PPBOX_BUFFERING));
                }
            } else if (state == 9) {
                controlCore.removePlayerStuckTimeOut();
                if (controlCore.getPlayInfo() != null) {
                    int liveStreamSwitchState = controlCore.getPlayInfo().getLiveStreamSwitchState();
                    LogUtils.error("control 正片onStateChange(),liveStreamSwitchState:" + liveStreamSwitchState);
                    if (liveStreamSwitchState != 1 && liveStreamSwitchState != 2
                            && liveStreamSwitchState != 3 && liveStreamSwitchState != 4) {
                        controlCore.removeUrlLiveMessages();
                    }
                }
            } else if (state == 5) {
                if (controlCore.getPlayInfo() != null) {
                    StreamSdkManager.getInstance().setPlayerState(controlCore.getPlayInfo().getPlayStr(), new PpboxPlayStatus(PpboxPlayStatus.PPBOX_PAUSED));
                }
                controlCore.cancelTimer();
                controlCore.removePlayerStuckTimeOut();
                controlCore.removePlayerStartTimeOut();
                controlCore.removeUrlLiveMessages();
            }
        }

    }

    /**
     * Returns an empty string while no engine exists.
     */
    public String getVideoCodecType() {
        if (player != null) {
            String type = player.getVideoCodecType();
            LogUtils.error("control getVideoCodecType:" + type);
            return type;
        }
        return "";
    }

    /**
     * Returns an empty string while no engine exists.
     */
    public String getSourceRemoteAddr() {
        if (player != null) {
            return player.getSourceRemoteAddr();
        }
        return "";
    }

    /**
     * Returns an empty string while no engine exists.
     */
    public String getSourceProtocol() {
        if (player != null) {
            String protocol = player.getSourceProtocol();
            LogUtils.error("control getSourceProtocol:" + protocol);
            return protocol;
        }
        return "";
    }

    /**
     * Returns null while no engine exists.
     */
    public View getView() {
        if (player != null) {
            return player.getView();
        }
        return null;
    }

    /**
     * The result arrives later through onInfo as 6000 or 6001.
     */
    public void grabDisplayShot(String path) {
        LogUtils.error("control grabDisplayShot:" + path);
        if (player != null) {
            player.grabDisplayShot(path);
        }
    }

    /**
     * startPlayback resets this through setMaxBuffering, so a value set before start does not last
     * past it.
     */
    public void setDataCacheTimeMs(int dataCacheTimeMs) {
        LogUtils.error("control setDataCacheTimeMs() " + dataCacheTimeMs);
        if (player != null) {
            player.setDataCacheTimeMs(dataCacheTimeMs);
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    public String getRealPlayUrl() {
        return realPlayUrl;
    }

    /**
     * The provider and point positions come from the argument, while flow flags come from the
     * field. Points are scaled by 1000 to compare with the current position; for example, a point
     * of 90 gives 90000. A point of -1 gives -1000, which is negative, so the provider's values
     * are used as given.
     */
    public void handleSkip(ControlCore controlCore) {
        if (this.controlCore == null) {
            return;
        }

        IAppInfoProvider providerList = controlCore.getAppInfoProvider();
        boolean autoSkipFlag = providerList != null && providerList.skipTitlesAndTrailers();
        long curPlayTime = getCurrentPosition();
        long startTimeProvider = PlayHelper.getPointPosition(controlCore, 1) * 1000;
        long endTimeProvider = PlayHelper.getPointPosition(controlCore, 2) * 1000;
        boolean isShouldSkip = false;
        boolean isHasSkipedStart = false;
        boolean isHasSkipedEnd = false;

        long[] providerPosition = getProviderPositions();
        if (providerPosition != null) {
            if (startTimeProvider < 0 && providerPosition[0] > 0) {
                startTimeProvider = (int) providerPosition[0];
            }
            if (endTimeProvider < 0 && providerPosition[1] > 0) {
                endTimeProvider = (int) providerPosition[1];
            }
        }

        FlowManage flowManage = this.controlCore.getFlowManage();
        if (flowManage != null) {
            isHasSkipedStart = flowManage.isSkipedStart();
            isHasSkipedEnd = flowManage.isSkipedEnd();
            isShouldSkip = flowManage.isShouldSkipStart();
        }

        // The head skip also needs FlowManage's should-skip flag and fires once, guarded by the
        // skipped-start flag.
        if (isShouldSkip && !isHasSkipedStart && startTimeProvider > 0 && curPlayTime >= startTimeProvider) {
            onSkipTitlesOrTrailers(1, autoSkipFlag);
            this.controlCore.getFlowManage().setSkipedStart(true);
        }

        // The tail skip ignores the should-skip flag. It fires once, and with auto skip on it
        // completes playback right away through onCompletion.
        if (!isHasSkipedEnd && endTimeProvider > 0 && curPlayTime >= endTimeProvider) {
            if (this.controlCore.getFlowManage() != null) {
                this.controlCore.getFlowManage().setSkipedEnd(true);
            }
            onSkipTitlesOrTrailers(2, autoSkipFlag);
            if (autoSkipFlag) {
                onCompletion();
            }
        }
    }

    /**
     * Returns false while no engine exists.
     */
    public boolean isVideoPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    /**
     * True only when PlayInfo has a download path equal to the URL last prepared. After a full
     * cleanup clears realPlayUrl it is false.
     */
    public boolean isDownloadVideoPlaying() {
        if (controlCore == null) {
            return false;
        }
        if (controlCore.getPlayInfo() == null) {
            return false;
        }
        if (TextUtils.isEmpty(controlCore.getPlayInfo().getDownloadPath())) {
            return false;
        }
        return TextUtils.equals(controlCore.getPlayInfo().getDownloadPath(), realPlayUrl);
    }

    public boolean isRendered() {
        return rendered;
    }

    /**
     * Live streams use the live maximum buffer setting and all others the VOD maximum. It runs on
     * every startPlayback.
     */
    public void setMaxBuffering() {
        if (this.player != null) {
            if (controlCore.isLive()) {
                player.setDataCacheTimeMs(SettingConfig.PlayerInfo.getLiveBufferDurationMax(controlCore.getContext()));
            } else {
                player.setDataCacheTimeMs(SettingConfig.PlayerInfo.getVodBufferDurationMax(controlCore.getContext()));
            }
        }
    }

    /**
     * Delegates to ControlCore, ignoring a null core.
     */
    public void removeUrlLiveMessages() {
        if (controlCore != null) {
            controlCore.removeUrlLiveMessages();
        }
    }

    /**
     * The first call of a round sets the retrying flag and arms the total retry timeout. A play
     * error while already retrying does nothing; any other call arms a per-attempt timeout, marks
     * state 4 and replays realPlayUrl on the reused engine. For example, a first error retries,
     * and a second error during that round does not. notifyPlaySuccess ends the round.
     */
    public void autoRetryPlay(boolean isPlayError) {
        if (controlCore == null || controlCore.getPlayInfo() == null) {
            return;
        }
        PlayInfo playInfo = controlCore.getPlayInfo();
        boolean isAutoRetrying = playInfo.isLiveAutoRetrying();
        /*第一次重连做特殊处理，开始重试总时长*/
        if (!isAutoRetrying) {
            int retryTimeOut = SettingConfig.PlayerInfo.getUrlLiveRetryTotalTimeout(controlCore.getContext());
            LogUtils.error("control 正片, start urlAutoRetry timeOut:" + retryTimeOut + "ms");
            playInfo.setLiveAutoRetrying(true);
            controlCore.setPlayerUrlLiveRetryTotalTimeout(retryTimeOut);
        }

        if (!(isPlayError && isAutoRetrying)) {
            controlCore.setPlayerUrlLiveRetryTimeOut(SettingConfig.PlayerInfo.getUrlLiveRetryTimeout(controlCore.getContext()));

            LogUtils.error("control 正片, play error，autoRetry");
            playInfo.setLiveStreamSwitchState(4);
            notifyLiveSwitchState();

            // The three-argument prepare resolves the start position, so a pending seek or a
            // provider start position still applies. start follows so the request survives
            // prepare's reset.
            prepare(getRealPlayUrl(), 0, false);
            start();
        }
    }

    /**
     * Swaps between the primary and backup URLs by their isPlaying marks. With A playing and B as
     * backup it switches to B, and the next call switches back to A. The by-player flag and state
     * are set before the swap, so they stay set even when no URL qualifies and the method returns
     * early.
     */
    public void autoLiveBackUrlSwitch(boolean isLiveStreamSwitchByPlayer, final int state) {
        if (controlCore == null || controlCore.getPlayInfo() == null || controlCore.getContext() == null) {
            return;
        }
        controlCore.removePlayerStuckTimeOutLiveBackSwitch();
        if (isLiveStreamSwitchByPlayer) {
            LogUtils.error("control 正片, play error，auto switch other playUrl");
        } else {
            LogUtils.error("control 正片, play timeOut，auto switch other playUrl");
        }
        LiveBackUrlBean liveBackUrlBean = controlCore.getPlayInfo().getLiveBackUrlBean();
        if (liveBackUrlBean == null) {
            return;
        }

        // Setting this makes isAutoSwitchLiveBack return false from now on, so later errors go to
        // retry or reporting.
        controlCore.getPlayInfo().setSNLiveBackSwitchByPlayer(true);
        controlCore.getPlayInfo().setLiveStreamSwitchState(state);

        LiveBackUrlBean.PlayInfoBean currentInfoBean = liveBackUrlBean.currentPlayInfo;
        LiveBackUrlBean.PlayInfoBean backInfoBean = liveBackUrlBean.backInfo;
        String playUrl = null;
        String streamId = null;
        if (currentInfoBean != null && !TextUtils.isEmpty(currentInfoBean.playUrl) && currentInfoBean.isPlaying) {
            currentInfoBean.isPlaying = false;
            if (backInfoBean != null) {
                backInfoBean.isPlaying = true;
                playUrl = backInfoBean.playUrl;
                streamId = backInfoBean.streamId;
            }
        } else if (backInfoBean != null && !TextUtils.isEmpty(backInfoBean.playUrl) && backInfoBean.isPlaying) {
            backInfoBean.isPlaying = false;
            if (currentInfoBean != null) {
                currentInfoBean.isPlaying = true;
                playUrl = currentInfoBean.playUrl;
                streamId = currentInfoBean.streamId;
            }
        }
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }

        // The chosen URL becomes PlayInfo's url, which prepare then overwrites with the same
        // string.
        controlCore.getPlayInfo().setUrl(playUrl);

        applyLiveVideoId(streamId);

        notifyLiveSwitchState();

        prepare(playUrl, 0, false);
        start();
    }

    /**
     * Returns null without PlayInfo; otherwise a bean whose source list may stay null, in which
     * case prepare uses the single-URL path. Adaptive switching follows autoSwitchFt: -1 defers to
     * the admin setting and 1 means on, anything else means off, and it is forced off for
     * non-live.
     */
    private MediaLASPlayBean buildLasPlayBean(boolean isLive) {
        if (controlCore != null && controlCore.getPlayInfo() != null) {
            MediaLASPlayBean lasPlayBean = new MediaLASPlayBean();
            boolean isAutoLAS = false;
            PlayInfo playInfo = controlCore.getPlayInfo();
            if (playInfo.getAutoSwitchFt() == -1) {
                if (controlCore.getContext() != null) {
                    isAutoLAS = SettingConfig.PlayerInfo.isAutoLASAdmin(controlCore.getContext());
                }
            } else {
                isAutoLAS = playInfo.getAutoSwitchFt() == 1;
            }

            PlayerConfig playerConfig = controlCore.getPlayerConfig();
            String scene = "";
            if (playerConfig != null) {
                scene = playerConfig.getScene();
            }
            if (isAutoLAS && !isLive) {
                isAutoLAS = false;
            }

            LogUtils.error("control 正片getAutoLASSwitch(), sceneId:" + scene + ",autoSwitchFt:" + playInfo.getAutoSwitchFt() + ",isAutoLASOpen:" + isAutoLAS + ",isLive:" + isLive);
            lasPlayBean.isAutoLASOpen = isAutoLAS;

            BoxPlayInfo boxPlayInfo = controlCore.getBoxPlayInfo();
            // Pull URL boxes list their sources from BoxPlayInfo; otherwise the live cid info list
            // is used.
            if (boxPlayInfo != null && boxPlayInfo.isPullUrl()) {
                List<BoxPlayInfo.DataBean.ProgramBean.MediaBean.ResourceBean.Data.PullUrlsBean> allPullUrl = boxPlayInfo.getAllPullUrl();
                if (allPullUrl != null && !allPullUrl.isEmpty()) {
                    int sourceLength = allPullUrl.size();
                    MediaSourceBean[] mediaSourceBeen = new MediaSourceBean[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        BoxPlayInfo.DataBean.ProgramBean.MediaBean.ResourceBean.Data.PullUrlsBean urlsBean = allPullUrl.get(i);
                        MediaSourceBean mediaSourceBean = new MediaSourceBean();
                        mediaSourceBean.url = urlsBean.getPullUrl();
                        try {
                            // A URL that fails to parse gets an empty host rather than aborting
                            // the list.
                            mediaSourceBean.host = new URL(urlsBean.getPullUrl()).getHost();
                        } catch (Exception e) {
                            mediaSourceBean.host = "";
                        }
                        // Marks the source whose ft matches the current PlayInfo ft.
                        mediaSourceBean.isFinalUrl = playInfo.getFt() == urlsBean.getFt();
                        mediaSourceBean.ft = urlsBean.getFt();
                        mediaSourceBean.qualityTypeName = urlsBean.getName();
                        mediaSourceBean.maxBitrate = urlsBean.getBitrate();
                        mediaSourceBeen[i] = mediaSourceBean;
                    }
                    lasPlayBean.mediaSources = mediaSourceBeen;
                }
            } else {
                List<LiveCidInfo> cidInfoList = playInfo.getAllLiveCidInfo();
                if (cidInfoList != null && !cidInfoList.isEmpty()) {
                    int sourceLength = cidInfoList.size();
                    MediaSourceBean[] mediaSourceBeen = new MediaSourceBean[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        LiveCidInfo liveCidInfo = cidInfoList.get(i);
                        MediaSourceBean mediaSourceBean = new MediaSourceBean();
                        mediaSourceBean.url = liveCidInfo.url;
                        try {
                            mediaSourceBean.host = new URL(liveCidInfo.url).getHost();
                        } catch (Exception e) {
                            mediaSourceBean.host = "";
                        }
                        mediaSourceBean.isFinalUrl = playInfo.getFt() == liveCidInfo.ft;
                        mediaSourceBean.ft = liveCidInfo.ft;
                        // Cid info has no display name, so one is derived from its ft.
                        mediaSourceBean.qualityTypeName = getFtn(liveCidInfo.ft);
                        mediaSourceBean.maxBitrate = liveCidInfo.bitrate;
                        mediaSourceBeen[i] = mediaSourceBean;
                    }
                    lasPlayBean.mediaSources = mediaSourceBeen;
                }
            }
            LogUtils.error("control 正片getAutoLASSwitch(), isAutoLASOpen:" + lasPlayBean.isAutoLASOpen + ",mediaSources length:" + (lasPlayBean.mediaSources == null ? "null" : lasPlayBean.mediaSources.length));
            return lasPlayBean;
        } else {
            return null;
        }
    }

    /**
     * Maps ft codes to display names: 0, 5 and 6 share one name, and unlisted codes fall to the
     * default name.
     */
    public String getFtn(int ft) {
        switch (ft) {
            case 0:
            case 5:
            case 6:
                return "标清";
            case 1:
                return "高清";
            case 2:
                return "超清";
            case 3:
                return "蓝光";
            case 4:
                return "原画";
            case 14:
                return "4K";
            case 22:
                return "杜比";
            default:
                return "未知";
        }
    }

}
