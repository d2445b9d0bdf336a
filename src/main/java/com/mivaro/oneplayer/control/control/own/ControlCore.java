/*
 * Holds the shared state of one playback session: the player container, the current play info, the
 * four ad controllers and their player controllers, the callback lists, the statistics helper and
 * a Handler that drives every timer. The constructor seeds the callback lists from ControlParam,
 * wraps the carrier callback, creates the PlayerManager with this core and optionally wires
 * statistics. Timers are armed by the set and send methods, which post delayed messages to
 * ControlHandler, and are cancelled by the matching remove methods. When a message fires, the
 * handler checks player state and then raises an error, retries or switches streams. Stop
 * positions are kept per sid, or per vid when there is no sid.
 */
package com.mivaro.oneplayer.control.control.own;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zalnera.sdk.carrieroperator.status.ConfirmStatus;
import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.carrier.CarrierManager;
import com.mivaro.oneplayer.carrier.ICarrierCallBack;
import com.mivaro.oneplayer.commonutils.control.callback.IAdCallBack;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerControlCallBack;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.SNStatsInfoBean;
import com.mivaro.oneplayer.commonutils.localconfig.PlayerConfig;
import com.mivaro.oneplayer.commonutils.mediastation.PreloadPlayerCallback;
import com.mivaro.oneplayer.commonutils.playerapi.AbsBasePlayerController;
import com.mivaro.oneplayer.commonutils.snstatistics.IOutDNSListener;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.commonutils.snstatistics.StatsCallback;
import com.mivaro.oneplayer.commonutils.snstatistics.imp.SNStatsBaseHelper;
import com.mivaro.oneplayer.control.bridge.DownloadBridge;
import com.mivaro.oneplayer.control.bridge.IAppInfoProvider;
import com.mivaro.oneplayer.control.control.ControlParam;
import com.mivaro.oneplayer.control.control.own.ad.IAdControl;
import com.mivaro.oneplayer.control.control.own.ad.IMidAdControl;
import com.mivaro.oneplayer.control.control.own.ad.IPreAdControl;
import com.mivaro.oneplayer.control.control.own.carrier.CarrierNetChangeReceiver;
import com.mivaro.oneplayer.control.control.own.flow.FlowManage;
import com.mivaro.oneplayer.control.control.own.player.PlayerManager;
import com.mivaro.oneplayer.control.control.own.utils.LiveDelayTimeStat;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.control.control.own.utils.ViewHelper;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class ControlCore {
    /**
     * Period in milliseconds of the repeating message 719 tick started by startTimer and re-posted
     * by ControlHandler.
     */
    public static final int INTERVAL = 1000;
    /**
     * Held weakly so this core does not keep the view alive; getContainer and getContext return
     * null once the view has been collected.
     */
    private WeakReference<ViewGroup> containerRef; // 播放器容器
    private boolean keepLastFrame = true; // 是否保留最后一帧
    private List<IAdCallBack> preAdCallBacks = Collections
            .synchronizedList(new ArrayList<IAdCallBack>()); // 片头广告回调监听
    private List<IAdCallBack> endAdCallBacks = Collections
            .synchronizedList(new ArrayList<IAdCallBack>()); // 片尾广告回调监听
    private List<IAdCallBack> midAdCallBacks = Collections
            .synchronizedList(new ArrayList<IAdCallBack>()); // 中插广告回调监听
    private List<IAdCallBack> pauseAdCallBacks = Collections
            .synchronizedList(new ArrayList<IAdCallBack>()); // 暂停广告回调监听
    /**
     * In this class only the statistics helper adds to this list, and only when statistics are
     * enabled.
     */
    private List<IPlayerControlCallBack> playerControlCallBacks = Collections
            .synchronizedList(new ArrayList<IPlayerControlCallBack>());
    /**
     * Backed by a LinkedList because getPlayerCallBacks inserts or replaces the preload callback
     * in place through a ListIterator.
     */
    private List<IPlayerCallBack> playerCallBacks = Collections
            .synchronizedList(new LinkedList<IPlayerCallBack>()); // 播放器监听
    private AdParam pauseAdParam; // 暂停广告参数
    private PlayInfo playInfo;  // 播放信息
    /**
     * When set, this takes precedence over playInfo in isLive and getDuration.
     */
    private BoxPlayInfo boxPlayInfo; // 盒子用
    private IAdControl pauseAdControl; // 暂停广告控制类
    private IPreAdControl preAdControl; // 片头广告控制类
    private IMidAdControl midAdControl; // 中插广告控制类
    private IAdControl endAdControl; // 片尾广告控制类
    private AbsBasePlayerController preAdPlayerControl; // 片头广告控制类
    private AbsBasePlayerController endAdPlayerControl; // 片尾广告控制类
    private AbsBasePlayerController midAdPlayerControl; // 中插广告控制类
    private CarrierManager carrierManager;
    private ViewHelper.ContainerInfo containerInfo; // 容器宽高信息
    private FlowManage flowManage;
    private ICarrierCallBack carrierCallBack;
    private IAppInfoProvider appInfoProvider; // 外部传来的数据
    private PlayerManager playerManager; // 播放器管理类
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the
     * constructing thread. ControlCore must be built on a thread with a Looper, and runOnUIThread
     * only reaches the main thread if that thread is the main one.
     */
    private ControlHandler controlHandler = new ControlHandler(this);
    private SNStatsInfoBean snStatsInfoBean; // 统计信息bean类
    private SNStatsBaseHelper snStatsBaseHelper; // 统计基础helper
    /**
     * Final and always present; it is registered as a player callback in the constructor and
     * cleared by reset().
     */
    private final LiveDelayTimeStat liveDelayTimeStat; // 直播延迟
    private PlayerConfig playerConfig;
    // 播放内核停止位置存储
    private Map<String, Integer> stopPositions = new HashMap<>();

    // 动态监听网络连接状态，在播放过程中网络状态出现变化，进行相应操作
    private CarrierNetChangeReceiver netChangeReceiver;

    /**
     * The steps run in order: callbacks from ControlParam go first, then the carrier wrapper,
     * PlayerManager and the live-delay listener, and statistics last. This order fixes the
     * position of each listener in the lists.
     */
    public ControlCore(ControlParam controlParam, SNStatisticsManager snStatsManager) {
        this.containerRef = new WeakReference<ViewGroup>(
                controlParam.getContainer()); // 播放器容器
        this.containerInfo = new ViewHelper.ContainerInfo(); // 容器信息
        this.flowManage = new FlowManage();
        // 广告及播放器回调初始化
        if (controlParam.getPreAdCallBack() != null) {
            preAdCallBacks.add(controlParam.getPreAdCallBack());
        }
        if (controlParam.getEndAdCallBack() != null) {
            endAdCallBacks.add(controlParam.getEndAdCallBack());
        }
        if (controlParam.getMidCallBack() != null) {
            midAdCallBacks.add(controlParam.getMidCallBack());
        }
        if (controlParam.getPauseCallBack() != null) {
            pauseAdCallBacks.add(controlParam.getPauseCallBack());
        }
        if (controlParam.getPlayerCallBack() != null) {
            playerCallBacks.add(controlParam.getPlayerCallBack());
        }

        // Forwards carrier status only when ControlParam supplies a carrier callback. If it does
        // not, the player callbacks' onCarrierStatusChanged is not called either.
        carrierCallBack = new ICarrierCallBack() {
            @Override
            public void onStatusChanged(final ConfirmStatus status) {
                if (controlParam.getCarrierCallBack() != null) {
                    // Delivery is moved onto the handler's thread so that both the outer callback
                    // and the player callbacks see the status on the same thread.
                    runOnUIThread(new Runnable() {

                        @Override
                        public void run() {
                            controlParam.getCarrierCallBack().onStatusChanged(
                                    status);
                            // 调用自己的对外的回调
                            if (playerCallBacks != null) {
                                for (IPlayerCallBack iPlayerCallBack : playerCallBacks) {
                                    if (iPlayerCallBack != null) {
                                        iPlayerCallBack
                                                .onCarrierStatusChanged(status);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        };

        appInfoProvider = controlParam.getOuterInfoProvider();
        carrierManager = new CarrierManager();

        // PlayerManager shares the weak container reference and gets this core, so it can read
        // playInfo and arm the timers defined below.
        playerManager = new PlayerManager(containerRef, this); // 播放器管理器
        this.liveDelayTimeStat = new LiveDelayTimeStat();
        // Added after any caller-supplied player callback, so listeners that walk the list in
        // order reach it second.
        this.playerCallBacks.add(liveDelayTimeStat); // 添加直播统计
        this.playerConfig = controlParam.getPlayerConfig();

        // The container's Context is read here, so the container must not be null when statistics
        // are on.
        if (!controlParam.isNoStats()) {
            initStatistics(controlParam.getContainer().getContext(),
                    controlParam.isNeedSendStat(), snStatsManager);
        }
    }

    /**
     * Prefers the sid and falls back to the vid. It returns the empty string when neither is set,
     * and the stop-position methods then skip both storing and lookup.
     */
    private String getSidOrVid() {
        if (playInfo != null) {
            if (!TextUtils.isEmpty(playInfo.getSid())) {
                return playInfo.getSid();
            }
            if (!TextUtils.isEmpty(playInfo.getVid())) {
                return playInfo.getVid();
            }
        }
        return "";
    }

    /**
     * 移除互动直播单次拉流重试间隔时间定时器
     */
    private void removeUrlLiveRetryIntervalTimer() {
        // The hasMessages check only decides whether to log; removeMessages alone would have the
        // same effect on the queue.
        if (controlHandler.hasMessages(230)) {
            controlHandler.removeMessages(230);
            LogUtils.error("\u79fb\u9664\u4e92\u52a8\u76f4\u64ad\u5355\u6b21\u62c9\u6d41\u91cd\u8bd5\u95f4\u9694\u65f6\u95f4\u5b9a\u65f6\u5668");
        }
    }

    /**
     * 移除互动直播拉流重试超时时间定时器
     */
    private void removeUrlLiveRetryTotalTimer() {
        if (controlHandler.hasMessages(229)) {
            controlHandler.removeMessages(229);
            LogUtils.error("\u79fb\u9664\u4e92\u52a8\u76f4\u64ad\u62c9\u6d41\u91cd\u8bd5\u8d85\u65f6\u65f6\u95f4\u5b9a\u65f6\u5668");
        }
    }

    /**
     * 初始化统计
     *
     * @param context
     * @param isNeedSendStat  是否需要发送CK值
     * @param snStatsManager
     */
    private void initStatistics(Context context, boolean isNeedSendStat, SNStatisticsManager snStatsManager) {
        // 初始化统计
        this.snStatsBaseHelper = new SNStatsBaseHelper(context, isNeedSendStat,
                snStatsManager, new MyStatsDNSListener(this));
        // The statistics listeners are appended after the caller-supplied ones. The pause ad list
        // gets no statistics listener.
        this.playerCallBacks.add(snStatsBaseHelper.getPlayerCallBack()); // 统计监听
        this.playerControlCallBacks.add(snStatsBaseHelper.getPlayerControlCallBack());
        this.preAdCallBacks.add(snStatsBaseHelper.getPreAdCallBack()); // 片头统计
        this.midAdCallBacks.add(snStatsBaseHelper.getSNStatsMidAdImp()); // 中插统计
        this.endAdCallBacks.add(snStatsBaseHelper.getSNStatsEndAdImp()); // 片尾统计
        // Statistics results come back through MyStatsCallback and are fanned out to the player
        // callbacks.
        this.snStatsBaseHelper.setStatsCallback(new MyStatsCallback(this));
    }

    /**
     * The tick re-posts itself on every run, so removing message 719 here is the only way to stop
     * the loop.
     */
    public void cancelTimer() {
        controlHandler.removeMessages(719);
    }

    public IAppInfoProvider getAppInfoProvider() {
        return appInfoProvider;
    }

    public BoxPlayInfo getBoxPlayInfo() {
        return boxPlayInfo;
    }

    public ICarrierCallBack getCarrierCallBack() {
        return this.carrierCallBack;
    }

    public CarrierManager getCarrierManager() {
        return carrierManager;
    }

    public ViewGroup getContainer() {
        return this.containerRef != null ? this.containerRef.get() : null;
    }

    public ViewHelper.ContainerInfo getContainerInfo() {
        return containerInfo;
    }

    public Context getContext() {
        Context context = null;
        if (this.containerRef != null && this.containerRef.get() != null) {
            context = containerRef.get().getContext();
        }
        return context;
    }

    public int getCurrentPosition() {
        if (playerManager != null) {
            return playerManager.getCurrentPosition();
        }

        return 0;
    }

    /**
     * Live content returns -1. A box duration is taken as seconds and converted to milliseconds,
     * for example 90 becomes 90000. Otherwise the player's own duration is used, or 0 if there is
     * no player manager.
     */
    public int getDuration() {
        if (isLive()) {
            return -1;
        } else {
            if (boxPlayInfo != null) { // 使用boxPlayInfo
                if (boxPlayInfo.getDuration() > 0) {
                    return boxPlayInfo.getDuration() * 1000;
                }
            }
            int duration = 0;
            if (playerManager != null) {
                duration = playerManager.getDuration();
            }
            return duration;
        }
    }

    public List<IAdCallBack> getEndAdCallBacks() {
        return endAdCallBacks;
    }

    public IAdControl getEndAdControl() {
        return endAdControl;
    }

    public AbsBasePlayerController getEndAdPlayerControl() {
        return endAdPlayerControl;
    }

    /**
     * Recreates the FlowManage lazily, so callers never receive null.
     */
    public FlowManage getFlowManage() {
        if (flowManage == null) {
            flowManage = new FlowManage();
        }
        return flowManage;
    }

    /**
     * Returns -1 for on-demand content; the delay comes from the listener that receives player
     * events.
     */
    public long getLiveDelayTime() {
        if (isLive()) {
            if (liveDelayTimeStat != null) {
                return liveDelayTimeStat.getLiveDelay();
            }
        }
        return -1;
    }

    public LiveDelayTimeStat getLiveDelayTimeStat() {
        return liveDelayTimeStat;
    }

    public List<IAdCallBack> getMidAdCallBacks() {
        return midAdCallBacks;
    }

    public IMidAdControl getMidAdControl() {
        return midAdControl;
    }

    public AbsBasePlayerController getMidAdPlayerControl() {
        return midAdPlayerControl;
    }

    public List<IAdCallBack> getPauseAdCallBacks() {
        return pauseAdCallBacks;
    }

    public IAdControl getPauseAdControl() {
        return pauseAdControl;
    }

    public AdParam getPauseAdParam() {
        return pauseAdParam;
    }

    public PlayInfo getPlayInfo() {
        return playInfo;
    }

    /**
     * When DownloadBridge provides a preload callback, it makes sure that instance is in the list
     * before returning it. The method returns the live list, not a copy.
     */
    public synchronized List<IPlayerCallBack> getPlayerCallBacks() {
        if (playerCallBacks != null) {
            IPlayerCallBack preloadCallback = DownloadBridge.getInstance().getPlayerCallback();
            if (preloadCallback == null) {
                return playerCallBacks;
            }

            IPlayerCallBack playerCallback = null;

            // Only the first PreloadPlayerCallback found matters. For example, [A, old, B] becomes
            // [A, new, B], because remove followed by add puts the new instance where the old one
            // was.
            ListIterator<IPlayerCallBack> iterator = playerCallBacks.listIterator();
            while (iterator.hasNext()) {
                IPlayerCallBack callback = iterator.next();
                if (callback instanceof PreloadPlayerCallback) {
                    playerCallback = callback;
                    break;
                }
            }

            if (playerCallback == null) {
                // No preload callback was found, so the iterator is at the end and the bridge's
                // callback is appended.
                iterator.add(preloadCallback);
            } else if (playerCallback != preloadCallback){
                iterator.remove();
                iterator.add(preloadCallback);
            }
        }

        return playerCallBacks;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public List<IPlayerControlCallBack> getPlayerControlCallBacks() {
        return playerControlCallBacks;
    }

    public PlayerManager getPlayerManager() {
        return playerManager;
    }

    public List<IAdCallBack> getPreAdCallBacks() {
        return preAdCallBacks;
    }

    public IPreAdControl getPreAdControl() {
        return preAdControl;
    }

    public AbsBasePlayerController getPreAdPlayerControl() {
        return preAdPlayerControl;
    }

    public SNStatsBaseHelper getSnStatsBaseHelper() {
        return snStatsBaseHelper;
    }

    public SNStatsInfoBean getSnStatsInfoBean() {
        return snStatsInfoBean;
    }

    /**
     * Returns -1 when there is no sid or vid, or when nothing was stored for it.
     */
    public int getStopPosition() {
        if (stopPositions == null) {
            return -1;
        }
        String  result = getSidOrVid();
        if (!TextUtils.isEmpty(result) && stopPositions.containsKey(result)) {
            return stopPositions.get(result);
        } else {
            return -1;
        }
    }

    /**
     * This counter is static in PlayHelper, so all ControlCore instances share it.
     */
    public int getStreamNum() {
        return PlayHelper.mStreamNum;
    }

    /**
     * Keeps the counter in 0..254: at 254 the increment gives 255, which is above 0xfe, so it
     * resets to 0.
     */
    public void increaseStreamNum() {
        PlayHelper.mStreamNum++;
        if (PlayHelper.mStreamNum > 0xfe) {
            PlayHelper.mStreamNum = 0;
        }
    }

    /**
     * A control counts as playing when it is non-null and isAvailable() is true. Code 0 checks all
     * four ad types, and any other code returns false.
     */
    public boolean isAdPlaying(int msg) {
        boolean isPlaying = false;
        switch (msg) {
            case 0: // 全部广告
                if (preAdControl != null && preAdControl.isAvailable()) {
                    isPlaying = true;
                } else if (midAdControl != null && midAdControl.isAvailable()) {
                    isPlaying = true;
                } else if (endAdControl != null && endAdControl.isAvailable()) {
                    isPlaying = true;
                } else if (pauseAdControl != null
                        && pauseAdControl.isAvailable()) {
                    isPlaying = true;
                }
                break;
            case 1: // 片头广告
                if (preAdControl != null && preAdControl.isAvailable()) {
                    isPlaying = true;
                }
                break;
            case 2: // 中插广告
                if (midAdControl != null && midAdControl.isAvailable()) {
                    isPlaying = true;
                }
                break;
            case 4: // 片尾广告
                if (endAdControl != null && endAdControl.isAvailable()) {
                    isPlaying = true;
                }
                break;
            case 3: // 暂停广告
                if (pauseAdControl != null && pauseAdControl.isAvailable()) {
                    isPlaying = true;
                }
                break;
            default:
                break;
        }
        return isPlaying;
    }

    public boolean isKeepLastFrame() {
        return keepLastFrame;
    }

    /**
     * Box info wins when present; otherwise play info counts as live on its flag or on stream mode
     * 7. Any exception thrown while reading leaves the result false.
     */
    public boolean isLive() {
        boolean isLive = false;
        try {
            if (boxPlayInfo != null) {
                isLive = boxPlayInfo.isLive(); // 盒子
            } else if (playInfo != null) {
                isLive = playInfo.isLive() || 7 == playInfo.getStreamMode();
            }
        } catch (Exception e) {
        }
        return isLive;
    }

    /**
     * Unlike isAdPlaying(0), the pause ad is not checked here. With no active pre, mid or end ad,
     * the answer comes from the video player.
     */
    public boolean isPlaying() {
        if (preAdControl != null && preAdControl.isAvailable()) {
            return true;
        } else if (midAdControl != null && midAdControl.isAvailable()) {
            return true;
        } else if (endAdControl != null && endAdControl.isAvailable()) {
            return true;
        } else {
            return playerManager.isVideoPlaying();
        }
    }

    /**
     * 注册做网络监听的广播接受者
     */
    public void registNetChangeReceiver() {
        // Registration requires both the config flag and an app info provider that does not
        // disable the carrier check. An existing receiver is reused and only re-registered if it
        // is not already registered.
        if ((getPlayerConfig() != null && getPlayerConfig().isNetChangeResponse())
                && (getAppInfoProvider() != null && !getAppInfoProvider().disableCarrierCheck())) {
            if (netChangeReceiver != null && !netChangeReceiver.isRegisted()) {
                netChangeReceiver.regist();
            } else if (netChangeReceiver == null) {
                netChangeReceiver = new CarrierNetChangeReceiver(this);
                netChangeReceiver.regist();
            }
        }
    }

    public void removePlayerStartTimeOut() {
        if (controlHandler.hasMessages(226)) {
            controlHandler.removeMessages(226);
        }
    }

    public void removePlayerStuckTimeOut() {
        if (controlHandler.hasMessages(227)) {
            controlHandler.removeMessages(227);
        }
    }

    /**
     * 移除播放器卡顿主备流切换定时器
     */
    public void removePlayerStuckTimeOutLiveBackSwitch() {
        if (controlHandler.hasMessages(228)) {
            controlHandler.removeMessages(228);
            LogUtils.error("\u79fb\u9664\u7f13\u51b2\u65f6\u957f\u8d85\u65f6\u5907\u6d41\u5207\u6362\u5b9a\u65f6\u5668");
        }
    }

    /**
     * Cancels the prepare timeout armed by sendStartTimeoutMsgDelay.
     */
    public void removeStartTimeoutMsg() {
        // 没有消耗掉，先删除之前消息
        if (controlHandler != null) {
            controlHandler.removeMessages(225);
        }
    }

    /**
     * 移除互动直播主备流和重试相关Message
     */
    public void removeUrlLiveMessages() {
        LogUtils.debug("\u79fb\u9664\u4e92\u52a8\u76f4\u64ad\u4e3b\u5907\u6d41\u548c\u91cd\u8bd5\u76f8\u5173Messages");
        removePlayerStuckTimeOutLiveBackSwitch(); // 卡顿主备流切换定时器
        removeUrlLiveRetryTotalTimer(); // 拉流重试超时时间定时器
        removeUrlLiveRetryIntervalTimer(); // 单次拉流重试间隔时间定时器
    }

    /**
     * 重置ControlCore状态（恢复默认参数配置）
     */
    public void reset() {
        // Clears the per-play data along with carrierCallBack and appInfoProvider; nothing in this
        // class sets those two again. Pending handler messages, ad controls and stored stop
        // positions are left as they are.
        this.liveDelayTimeStat.reset();
        this.pauseAdParam = null;
        this.carrierCallBack = null;
        this.appInfoProvider = null;
        this.playInfo = null;
        this.boxPlayInfo = null;
    }

    /**
     * On the main thread the runnable runs at once; otherwise it is posted to controlHandler. In
     * both cases a throwable is printed and not passed to the caller.
     */
    public void runOnUIThread(Runnable runnable) {
        if (runnable == null)
            return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                runnable.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            final Runnable finalRunnable = runnable;
            controlHandler.post(new Runnable() {

                @Override
                public void run() {
                    try {
                        finalRunnable.run();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Removes any pending message 225 first, so at most one prepare timeout is ever queued. A
     * missing config or a timeout of -1 leaves no timer armed.
     */
    public void sendStartTimeoutMsgDelay() {
        removeStartTimeoutMsg();
        long prepareTimeOut = getPlayerConfig() == null ? -1 : getPlayerConfig()
                .getPlayerPrepareTimeout();
        if (prepareTimeOut != -1) {
            if (controlHandler != null) {
                controlHandler.sendEmptyMessageDelayed(225,
                        prepareTimeOut);
            }
        }
    }

    public void setBoxPlayInfo(BoxPlayInfo boxPlayInfo) {
        this.boxPlayInfo = boxPlayInfo;
    }

    public void setEndAdControl(IAdControl endAdControl) {
        this.endAdControl = endAdControl;
    }

    public void setEndAdPlayerControl(
            AbsBasePlayerController endAdPlayerControl) {
        this.endAdPlayerControl = endAdPlayerControl;
    }

    public void setKeepLastFrame(boolean keepLastFrame) {
        this.keepLastFrame = keepLastFrame;
    }

    public void setMidAdControl(IMidAdControl midAdControl) {
        this.midAdControl = midAdControl;
    }

    public void setMidAdPlayerControl(
            AbsBasePlayerController midAdPlayerControl) {
        this.midAdPlayerControl = midAdPlayerControl;
    }

    public void setPauseAdControl(IAdControl pauseAdControl) {
        this.pauseAdControl = pauseAdControl;
    }

    public void setPauseAdParam(AdParam pauseAdParam) {
        this.pauseAdParam = pauseAdParam;
    }

    public void setPlayInfo(PlayInfo playInfo) {
        this.playInfo = playInfo;
    }

    /**
     * Re-arming cancels the previous start timeout, so only the most recent interval counts.
     */
    public void setPlayerStartTimeOut(long timeInterval) {
        removePlayerStartTimeOut();
        controlHandler.sendEmptyMessageDelayed(226, timeInterval);
    }

    /**
     * Stores the current position in the message. The handler raises a stuck error only if the
     * position has not moved, for example 12000 both when armed and when fired.
     */
    public void setPlayerStuckTimeOut(long timeInterval) {
        removePlayerStuckTimeOut();
        Message message = new Message();
        message.obj = getCurrentPosition();
        message.what = 227;
        controlHandler.sendMessageDelayed(message, timeInterval);
    }

    /**
     * 播放器卡顿超时一段时间进行主备流切换
     *
     * @param timeInterval
     */
    public void setPlayerStuckTimeOutLiveBackSwitch(long timeInterval) {
        // Arms the stuck-based stream switch; a second call replaces the pending one instead of
        // stacking.
        removePlayerStuckTimeOutLiveBackSwitch();
        Message message = new Message();
        message.what = 228;
        controlHandler.sendMessageDelayed(message, timeInterval);
    }

    /**
     * 播放器互动直播单次拉流重试一定时间间隔进行重试
     *
     * @param timeInterval
     */
    public void setPlayerUrlLiveRetryTimeOut(long timeInterval) {
        // Arms one single-retry interval and replaces any pending one.
        removeUrlLiveRetryIntervalTimer();
        Message message = new Message();
        message.what = 230;
        controlHandler.sendMessageDelayed(message, timeInterval);
    }

    /**
     * 播放器互动直播拉流重试超时设置
     *
     * @param timeInterval
     */
    public void setPlayerUrlLiveRetryTotalTimeout(long timeInterval) {
        // Arms the overall retry deadline; when it fires, it cancels the single-retry timer.
        removeUrlLiveRetryTotalTimer();
        Message message = new Message();
        message.what = 229;
        controlHandler.sendMessageDelayed(message, timeInterval);
    }

    public void setPreAdControl(IPreAdControl preAdControl) {
        this.preAdControl = preAdControl;
    }

    public void setPreAdPlayerControl(
            AbsBasePlayerController preAdPlayerControl) {
        this.preAdPlayerControl = preAdPlayerControl;
    }

    public void setSsaBeanInfo(SNStatsInfoBean snStatsInfoBean) {
        this.snStatsInfoBean = snStatsInfoBean;
    }

    public void setStopPosition(int position) {
        LogUtils.error("ControlCore setStopPosition() \u64ad\u653e\u5230\uff1a" + position);
        String  result = getSidOrVid();
        if (stopPositions != null && !TextUtils.isEmpty(result)) {
            stopPositions.put(result, position);
        }
    }

    /**
     * The hasMessages guard keeps repeated calls from starting a second parallel tick loop.
     */
    public void startTimer() {
        if (!controlHandler.hasMessages(719)) {
            controlHandler.sendEmptyMessageDelayed(719, INTERVAL);
        }
    }

    public void unRegistNetChangeReceiver() {
        if (netChangeReceiver != null && netChangeReceiver.isRegisted()) {
            netChangeReceiver.unRegist();
        }
    }

    // handler
    private static class ControlHandler extends Handler {
        /**
         * A weak reference lets the core be collected while messages are still queued;
         * handleMessage then returns without doing anything.
         */
        private WeakReference<ControlCore> coreRef;

        ControlHandler(ControlCore core) {
            coreRef = new WeakReference<ControlCore>(core);
        }

        @Override
        public void handleMessage(Message msg) {
            ControlCore core = coreRef.get();
            if (core == null) {
                return;
            }

            // The tick calls handleSkip only for non-live play info, but it re-posts itself even
            // when there is no play info, so it keeps running until cancelTimer.
            if (msg.what == 719) { // 1s回调一次
                if (core.getPlayerManager() != null
                        && core.getPlayInfo() != null
                        && !core.getPlayInfo().isLive()) { // 点播做控制
                    core.getPlayerManager().handleSkip(core);
                }
                sendEmptyMessageDelayed(719, ControlCore.INTERVAL);
            } else if (msg.what == 225) {
                // 未收到播放器回调，起播准备超时
                PlayerManager playerManager = core.getPlayerManager();
                if (playerManager != null) {
                    // The timeout is ignored while content is playing or the player is in one of
                    // the listed states.
                    int currentState = playerManager.getCurrentState();
                    if (core.isPlaying()
                            || currentState == 8
                            || currentState == 9
                            || currentState == 4
                            || currentState == 5
                            || currentState == 3
                            || currentState == 6) {
                        return;
                    }
                    // Each callback gets onPrepareTimeout, and the timer is re-armed. Because
                    // re-arming removes the pending 225 first, one message stays queued, so the
                    // timeout repeats every interval until the state changes or
                    // removeStartTimeoutMsg runs.
                    for (IPlayerCallBack iPlayerCallBack : core.playerCallBacks) {
                        if (iPlayerCallBack != null) {
                            iPlayerCallBack.onPrepareTimeout();
                            core.sendStartTimeoutMsgDelay();
                        }
                    }
                }
            } else if (msg.what == 226) {
                // 播放起播超时
                PlayerManager playerManager = core.getPlayerManager();
                // The start-timeout error is raised only if no frame has been rendered and nothing
                // is playing.
                if (playerManager != null && !playerManager.isRendered()
                        && !core.isPlaying()) {
                    LogUtils.error("\u64ad\u653e\u8d77\u64ad\u8d85\u65f6\uff0c\u629b\u51fa90002");
                    playerManager.onError(new ErrMsg(90002, 0,
                            2, "\u64ad\u653e\u5668\u8d77\u64ad\u8d85\u65f6"));
                }
            } else if (msg.what == 227) {
                // 播放卡顿超时
                PlayerManager playerManager = core.getPlayerManager();
                // The object in the message is the Integer that setPlayerStuckTimeOut boxed when
                // it armed the timer.
                int position = (Integer) msg.obj;
                if (playerManager != null && position == core.getCurrentPosition()) {
                    LogUtils.error("playerStuckEvent \u5361\u987f\u8d85\u65f6\uff0c\u629b\u51fa90109 ");
                    playerManager.onError(new ErrMsg(90109, 0,
                            5, "\u5361\u987f\u8d85\u65f6"));
                }
            } else if (msg.what == 228) {
                // 播放卡顿超时有主备流场景，切备流播放
                PlayerManager playerManager = core.getPlayerManager();
                if (playerManager != null) {
                    // The switch happens only when PlayerManager reports that automatic
                    // backup-stream switching applies.
                    if (playerManager.isAutoSwitchLiveBack()) {
                        LogUtils.error("\u64ad\u653e\u5361\u987f\u8d85\u65f6\uff0c\u6709\u4e3b\u5907\u6d41\u573a\u666f\uff0c\u5207\u5907\u6d41\u64ad\u653e");
                        playerManager.autoLiveBackUrlSwitch(false, 3);
                    }
                }
            } else if (msg.what == 229) {
                // 互动直播拉流重试总超时
                if (core.getPlayerManager() != null) {
                    // This branch raises no error itself: it stops further single retries and
                    // marks the play info so that later handling knows the total retry time has
                    // run out.
                    core.removeUrlLiveRetryIntervalTimer(); // 单次重试定时器清除
                    core.getPlayInfo().setLiveAutoRetryTimeOut(true); // 标记拉流超时
                    LogUtils.error("\u64ad\u653e\u4e92\u52a8\u76f4\u64ad\u62c9\u6d41\u91cd\u8bd5\u8d85\u65f6\uff0c\u629b\u5185\u6838\u5b9e\u9645\u9519\u8bef\u7801");
                }
            } else if (msg.what == 230) {
                // 播放互动直播拉流单次重试一段时间间隔后重试
                PlayerManager playerManager = core.getPlayerManager();
                if (playerManager != null) {
                    LogUtils.error("\u64ad\u653e\u4e92\u52a8\u76f4\u64ad\u62c9\u6d41\u5355\u6b21\u91cd\u8bd5\u8d85\u65f6\uff0c\u91cd\u8bd5");
                    // The player is stopped before autoRetryPlay, so the retry starts from a
                    // stopped player.
                    playerManager.stopFromPreRetry();
                    playerManager.autoRetryPlay(false);
                }
            }
        }
    }

    /**
     * Forwards statistics to every player callback through getPlayerCallBacks, so the preload
     * callback is included. Any exception is swallowed, and nothing happens once the core has been
     * collected.
     */
    private static final class MyStatsCallback implements StatsCallback {
        private WeakReference<ControlCore> coreRef;

        MyStatsCallback(ControlCore core) {
            super();
            this.coreRef = new WeakReference<ControlCore>(core);
        }

        @Override
        public void onStatisticInfo(Map<String, String> statsInfo1,
                                    Map<String, String> statsInfo2, int liveBackState) {
            if (coreRef == null || coreRef.get() == null) {
                return;
            }
            try {
                List<IPlayerCallBack> playerCallBackList = coreRef.get()
                        .getPlayerCallBacks();
                if (playerCallBackList != null) {
                    for (IPlayerCallBack iPlayerCallBack : playerCallBackList) {
                        if (iPlayerCallBack != null) {
                            iPlayerCallBack.onStatisticInfo(statsInfo1,
                                    statsInfo2, liveBackState);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Each getter returns the empty string when the core has been collected or has no player
     * manager.
     */
    private static final class MyStatsDNSListener implements IOutDNSListener {
        private WeakReference<ControlCore> coreRef;

        MyStatsDNSListener(ControlCore core) {
            super();
            this.coreRef = new WeakReference<ControlCore>(core);
        }

        @Override
        public String getSourceProtocol() {
            if (coreRef == null || coreRef.get() == null) {
                return "";
            }
            if (this.coreRef.get().getPlayerManager() != null) {
                return this.coreRef.get().getPlayerManager().getSourceProtocol();
            }
            return "";
        }

        @Override
        public String getSourceRemoteAddress() {
            if (coreRef == null || coreRef.get() == null) {
                return "";
            }
            if (this.coreRef.get().getPlayerManager() != null) {
                return this.coreRef.get().getPlayerManager().getSourceRemoteAddr();
            }
            return "";
        }

        @Override
        public String getVideoCodecType() {
            if (coreRef == null || coreRef.get() == null) {
                return "";
            }
            if (this.coreRef.get().getPlayerManager() != null) {
                return this.coreRef.get().getPlayerManager().getVideoCodecType();
            }
            return "";
        }

        /**
         * Returns false when the core is gone, or when it has no flow or player manager, or when
         * the flow reports the current play as stopped. Otherwise it is true if a backup-stream
         * switch or a single-retry applies.
         */
        @Override
        public boolean isPullUrlAutoRetry() {
            boolean isPullUrlRetryWhenInBranchSDKDomain = false;
            if(coreRef == null || coreRef.get() == null) {
                return isPullUrlRetryWhenInBranchSDKDomain;
            }

            if(this.coreRef.get().getFlowManage() == null) {
                return isPullUrlRetryWhenInBranchSDKDomain;
            }

            PlayerManager playerManager = this.coreRef.get().getPlayerManager();
            if(playerManager == null) {
                return isPullUrlRetryWhenInBranchSDKDomain;
            }

            if (this.coreRef.get().getFlowManage().isCurrentStop()){
                return isPullUrlRetryWhenInBranchSDKDomain;
            }

            // 判断互动直播主备线是否进行切换
            boolean isLiveBack = playerManager.isAutoSwitchLiveBack();
            // 判断互动直播是否切换到互动直播单次拉流重试
            boolean isLiveUrlRetry = playerManager.isAutoRetry(isLiveBack);
            //只要其中一个为true就设为true
            isPullUrlRetryWhenInBranchSDKDomain = isLiveBack | isLiveUrlRetry ;

            return isPullUrlRetryWhenInBranchSDKDomain;
        }
    }
}
