/*
 * Plays a sequence of VAST ads through an outer player. It requests ad info through
 * CommonAdHttpHelper, downloads the first ad's material, prepares each ad as an image or a video,
 * and moves to the next ad on completion, error or a buffering block. Helper results, player
 * callbacks and timer events all arrive as numbered messages on vastProcessHandler; messages 0 to
 * 10 carry adImpId in arg1, so results from an older impression are dropped. A Timer task ticks
 * every 200 ms and turns the player position (video) or elapsed time (image) into countdown data
 * and start, quartile and complete messages, which fire the tracking URLs. State such as adStatus,
 * adInfoManager, the countdown task and the loop counters is shared between the handler thread and
 * the timer thread, and progressLock keeps a task reset from overlapping a tick.
 */
package com.mivaro.oneplayer.ad.layout;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.oneplayer.ad.IOutAdPlayerListener;
import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.ad.IOutPlayerController;
import com.mivaro.oneplayer.ad.common.AdInfo;
import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.ad.common.AdUtils;
import com.mivaro.oneplayer.ad.common.CommonAdHttpHelper;
import com.mivaro.oneplayer.ad.common.adblock.ADBlockConfig;
import com.mivaro.oneplayer.ad.common.adblock.ADBufferingMonitor;
import com.mivaro.oneplayer.ad.common.clickrule.ClickMsg;
import com.mivaro.oneplayer.ad.common.countdown.AdCountDownData;
import com.mivaro.oneplayer.ad.common.vast.SendMonitorRequest;
import com.mivaro.oneplayer.ad.common.vast.VastAdInfoHelper;
import com.mivaro.oneplayer.ad.common.vast.model.AdErrorEnum;
import com.mivaro.oneplayer.ad.common.vast.model.AdStatusEnums;
import com.mivaro.oneplayer.ad.common.vast.model.VastAdInfo;
import com.mivaro.oneplayer.ad.offline.StatisticsInfoManager;
import com.mivaro.oneplayer.ad.offline.XmlInfoManager;
import com.mivaro.oneplayer.ad.stats.AdStatsManager;
import com.mivaro.oneplayer.ad.xkx.XKXAdManager;
import com.mivaro.oneplayer.commonutils.Constant;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfoManager;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsPlayParams;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.network.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The Class VastAdView ,extends from the base class BaseAdView.
 * Base view for playing vast ads.
 */
public abstract class VastAdView extends BaseAdView {
    /**
     * Tick period of the countdown timer in milliseconds. Image ads advance their progress by
     * exactly this much on each tick, so a 15 s image reaches its end after 15000 / 200 = 75
     * ticks.
     */
    private static int progressIntervalMs = 200;
    /**
     * Sent as the obj of message 12 to adviewHandler when material for position ids 300002 or
     * 300008 has downloaded.
     */
    public boolean isCreative = false;
    private   Timer countDownTimer;
    /**
     * Taken by run() on the timer thread and by setAndStartCountDown when it reuses the task, so a
     * tick never reads values from a task that is halfway through a reset.
     */
    private volatile Lock progressLock = new ReentrantLock();
    /**
     * Created in setAdData with vastProcessHandler, so request and download results come back as
     * messages 0, 2 and 3. reset() clears it.
     */
    private   CommonAdHttpHelper adHttpHelper;
    private CountDownTimerTask countDownTask;
    /**
     * Seeded from getAdTotalLoop() in setAdData. playNextAd decrements it each time the ad list
     * runs out, stops when it reaches 0 and otherwise reloads. For example, with 2 loops the first
     * pass ends in a reload and the second ends in a stop.
     */
    private int remainingLoops = 0;
    /**
     * Set by onADBlocked and cleared when message 4 reports a prepared ad. While it is true,
     * getCurrentPlayPosition returns blockedPosition for video ads instead of asking the player.
     */
    private boolean blocked;
    /**
     * Lets messages 2 and 3 act on the first ad's download only once per loadAd. A success and a
     * delayed failure for the same ad then cannot both start playback.
     */
    private boolean firstAdHandled = false;
    /**
     * Millisecond position to seek to when the player reports prepared. resume with prepareNeeded
     * copies the countdown progress here, and every fresh prepare sets it back to 0.
     */
    protected int videoAdSeekInMil = 0;
    protected ADBlockConfig adBlockConfig;
    protected ADBufferingMonitor bufferingMonitor;
    protected XKXAdManager xkxAdManager;
    /**
     * Counts the start monitors sent for the current loop. onAdLoopFinish and reset() set it back
     * to 0.
     */
    private int startMonitorCount = 0;
    /**
     * Also passed to getCurrentAdTrackingList, so the trackers chosen for an event depend on the
     * second last reported.
     */
    private int lastProgress = 0;           // 上一次回调的播放进度（秒）
    /**
     * Counts consecutive single-block skips. A total-block skip or a completed ad resets it to 0,
     * and when it reaches adBlockConfig.pieceBlockedCount, onADBlocked stops every remaining ad.
     */
    private int skippedAdCount;
    private int blockedPosition;            // 片段广告Java底层卡顿，播放的进度
    /**
     * Reported together with the total ad count to AdSsaInfoManager when the last loop finishes.
     */
    private int finishedAdCount;            // 完成的广告数量
    /**  Handler for the vast ad processing. */
    protected Handler vastProcessHandler;
    /**
     * Null until message 0 delivers a non-empty ad list, and null again after reset(). Most
     * methods check it before use.
     */
    protected VastAdInfoHelper adInfoManager;

    /**
     * Listener of the outer player while it plays a video ad.
     */
    protected IOutAdPlayerListener outAdPlayerListener = new IOutAdPlayerListener.SimpleAdPLayerListener() {
        // The player callbacks do not act on the ad themselves, apart from the extra steps in
        // onPrepared. They post messages tagged with adImpId, so the work runs on
        // vastProcessHandler and callbacks from an earlier impression are ignored.
        @Override
        public void onCompletion() {
            LogUtils.error("adlog onCompletion");
            // arg2 = 1 marks this as a player completion. Message 9 drops such completions for
            // image ads, whose end is reported by the countdown task with arg2 = 0.
            vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(9, adImpId, 1, null));
        }

        @Override
        public boolean onError(int what, int extra) {
            LogUtils.error("adlog onError: " + what);
            // what and extra travel in a Bundle so that message 10 can hand them to
            // xkxAdManager.onVideoError. A missing Bundle is read there as 0 and 0.
            Bundle bundle = new Bundle();
            bundle.putInt("what", what);
            bundle.putInt("extra", extra);
            vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(10, adImpId, 0, bundle));
            try {
                VastAdInfo vastAdInfo = (adInfoManager == null) ? null : adInfoManager.getCurrentAd();
                SNStatsPlayParams adEventParams = new SNStatsPlayParams();
                adEventParams.setStatsAdType(2);
                adEventParams.setNet_tp(NetworkUtils.getNetworkState(mContext));
                adEventParams.setCnt(1);
                adEventParams.setEt(AdErrorEnum.PLAY_FAIL.val());
                String adUrl = (vastAdInfo != null && vastAdInfo.currentMediaFile != null ? vastAdInfo.currentMediaFile.getUrl() : "");
                adEventParams.setMul(adUrl);
                String mediaType = (vastAdInfo != null && vastAdInfo.currentMediaFile != null ? vastAdInfo.currentMediaFile.getType() : "");
                adEventParams.setMtp(mediaType);
                // localCode is 0 when there is no current ad, 1 when its file download succeeded
                // and 2 otherwise. skipCurrentAD and stopAd use the same scheme.
                int localCode = 2;
                if (vastAdInfo == null) {
                    localCode = 0;
                } else if (vastAdInfo.isFileDownSuc) {
                    localCode = 1;
                }
                adEventParams.setLc(localCode);
                adEventParams.setRsn("what: " + what + ",extra: " + extra);
                AdStatsManager.getInstance(mContext).sendAdStats(adEventParams);
            } catch (Exception e) {
                LogUtils.error("adlog: request third ad fails, message:" + e.getMessage());
            }
            // Returning true tells the outer player that the error has been handled here.
            return true;
        }

        @Override
        public boolean onInfo(int what, int extra) {
            LogUtils.info("adlog onInfo what: " + what);
            if (bufferingMonitor != null) {
                // what 0 starts and what 1 ends a buffering period in the block monitor. Any other
                // code is only logged, and the false return leaves the info unconsumed.
                if (what == 0) {
                    bufferingMonitor.onBufferingStart();
                } else if (what == 1) {
                    bufferingMonitor.onBufferingEnd();
                }
            }
            return false;
        }

        @Override
        public void onPrepared() {
            LogUtils.error("adlog onPrepared");
            // Only a prepare that the view is still waiting for goes on. A late callback after a
            // skip or a stop finds another status and is only logged.
            if (adStatus == AdStatusEnums.PREPAREING) {
                LogUtils.info("adlog: vast ad on prepared");
                if ("300002".equals(adParam.getAdId())) {
                    if (bufferingMonitor != null) {
                        bufferingMonitor.onPrepared();
                    }
                }
                // Message 4 moves the status to PREPARED and may show the ad. The seek follows so
                // that a video re-prepared on resume continues from videoAdSeekInMil rather than
                // from 0.
                vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(4, adImpId, 0, null));
                if (videoAdSeekInMil > 0) {
                    outerPlayerController.seekTo(videoAdSeekInMil);
                }
                adviewHandler.sendEmptyMessage(12);
            } else {
                LogUtils.info("adlog: vast ad on prepared fails, wrong adstatus: " + adStatus.name());
            }
        }
    };

    /**
     * constructor used for creating layout view
     *
     * @param context the context
     */
    public VastAdView(Context context) {
        super(context);
        // Created with the no-argument Handler constructor, so it runs on the looper of the thread
        // that builds the view. It holds the view only weakly.
        vastProcessHandler = new AdProcessHandler(this);
    }

    /**
     * 判断vast广告数据信息是否存在
     */
    private boolean isAdInfoAvailable() {
        // A missing adInfoManager is handled here as a failure: the whole ad is stopped with
        // UNDEFINED before false is returned, so callers only need to return.
        if (adInfoManager == null) {
            LogUtils.error("adlog: 不应该走到这里，走到这里，那么说明外部调用有问题");
            stopAd(AdErrorEnum.UNDEFINED.val());
            return false;
        }
        return true;
    }

    /**
     * Download first ad material.
     */
    private void downloadFirstAdMaterial() {
        if (adInfoManager == null) {
            return;
        }
        // Moves the helper's cursor to the first ad to download. A null result means there is
        // nothing to download, and no message is posted.
        VastAdInfo vastAd = adInfoManager.getAndSeekToFirstDownloadAd();
        if (vastAd == null) {
            return;
        }
        //支持直播，并且有缓存的情况
        if (vastAd != null && adHttpHelper != null && adHttpHelper.canAdPlayWithoutDownloadMaterial(vastAd)) {
            // In this path the ad can play without downloading its material. The cache flag only
            // records whether local material already exists, and message 2 is posted straight away
            // as if the download had succeeded.
            if (AdUtils.hadLocalAdMaterial(mContext, vastAd)) {
                AdSsaInfoManager.getAdSsaInfoManager().setFirstAdCachePlay(true);
            } else {
                AdSsaInfoManager.getAdSsaInfoManager().setFirstAdCachePlay(false);
            }
            // 允许缓存数据播放的话，获取的时候再次跳转，保证播放信息正确
            adInfoManager.getAndSeekToFirstDownloadAd();
            // The posted message carries the ad object, which message 2 checks for play index 0
            // and the backup flag.
            Message msg = vastProcessHandler.obtainMessage(2, adImpId, 0, vastAd);
            vastProcessHandler.sendMessage(msg);
            return;
        }

        // From here on the first ad's material has to be downloaded. Load timing starts so that
        // the first playback can be measured.
        AdSsaInfoManager.getAdSsaInfoManager().setFirstAdCachePlay(true);

        // 给广告素材加载计时开始，主要是用来统计秒播
        AdSsaInfoManager.getAdSsaInfoManager().firstAdMaterialLoadStart();

        // There are three cases. A valid ad has its own material downloaded, with true in the
        // third argument only in this call, plus its backup image if that is valid. An invalid ad
        // with a valid backup has the backup downloaded and the failure reported 5 s later. With
        // neither valid, failure is reported at once.
        if (adInfoManager.isValidAd(vastAd)) {
            //获取到的广告是有效广告，下载该广告素材，如果其备用广告是IMAGE，则同步下载对应IMAGE广告
            adHttpHelper.downloadAdMaterial(adImpId, vastAd, true, true);
            if (adInfoManager.isValidAd(vastAd.getBackupAd()) && vastAd.getBackupAd().playMode == VastAdInfo.PlayMode.IMAGE) {
                adHttpHelper.downloadAdMaterial(adImpId, vastAd.getBackupAd(), false, true);
            }
        } else if (adInfoManager.isValidAd(vastAd.getBackupAd())) {
            //获取到的广告是无效广告，下载其备用广告，并延时发送下载失败消息
            adHttpHelper.downloadAdMaterial(adImpId, vastAd.getBackupAd(), false, true);
            // The delayed message 3 still carries the primary ad. Message 3 acts on it only if
            // firstAdHandled is still false when it arrives.
            Message msg = vastProcessHandler.obtainMessage(3, adImpId, 0, vastAd);
            vastProcessHandler.sendMessageDelayed(msg, 5000L);
        } else {
            //广告及其备用广告均无效，直接发送下载失败消息
            Message msg = vastProcessHandler.obtainMessage(3, adImpId, 0, vastAd);
            vastProcessHandler.sendMessage(msg);
        }

    }

    /**
     * Download the next valid ad.
     */
    private void downloadNextAdMaterial() {
        if (adInfoManager == null) {
            return;
        }
        // Called from message 6 (first quartile), so the next valid ad's material downloads while
        // the current one plays.
        VastAdInfo vastAd = adInfoManager.getAndSeekToNextVaildDownloadAd();
        if (vastAd == null) {
            return;
        }
        if (adInfoManager.isValidAd(vastAd)) {
            //获取到的广告是有效广告，下载该广告素材，如果其备用广告是IMAGE，则同步下载对应IMAGE广告
            adHttpHelper.downloadAdMaterial(adImpId, vastAd, false, true);
            if (adInfoManager.isValidAd(vastAd.getBackupAd()) && vastAd.getBackupAd().playMode == VastAdInfo.PlayMode.IMAGE) {
                adHttpHelper.downloadAdMaterial(adImpId, vastAd.getBackupAd(), false, true);
            }
        } else if (adInfoManager.isValidAd(vastAd.getBackupAd())) {
            //获取到的广告是无效广告，下载其备用广告
            adHttpHelper.downloadAdMaterial(adImpId, vastAd.getBackupAd(), false, true);
        }
        // Companion material is fetched whenever the next ad has a companion, whichever validity
        // branch ran above.
        if (vastAd.hasCompanion()) {
            adHttpHelper.downloadCompanionAdMeterial(vastAd.getCompanion());
        }
    }

    /**
     * 当前广告的播放位置
     */
    private int getCurrentPlayPosition() {
        // -1 when no ad info exists yet.
        if (adInfoManager == null) {
            return -1;
        }
        VastAdInfo currentAdInfo = adInfoManager.getCurrentAd();
        //如果在播放视频广告时卡顿了，返回当时记录的播放位置
        if ((currentAdInfo != null) && (currentAdInfo.playMode == VastAdInfo.PlayMode.VIDEO) && blocked) {
            // run() stores this value as progressMs, so a blocked video keeps its countdown at the
            // position recorded when the block was detected.
            return blockedPosition;
        }
        return outerPlayerController.getCurrentPosition();
    }

    /**
     * 初始化广告缓冲监控
     */
    private void initBufferingMonitor() {
        // Three timeouts come from adBlockConfig: a single stall, the total stall time and the
        // load time. The first two skip only the current ad through onADBlocked. The load timeout
        // stops the whole ad and posts message 6 to adviewHandler.
        bufferingMonitor = new ADBufferingMonitor();
        bufferingMonitor.setOnSingleBlockListener(adBlockConfig.pieceAdMaxOnceBlockTime, new ADBufferingMonitor.OnBlockTimeoutListener() {
            @Override
            public void onBlocked() {
                onADBlocked(AdErrorEnum.AD_SINGLE_BLOCK.val());
            }
        });
        bufferingMonitor.setOnTotalBlockListener(adBlockConfig.pieceMaxBlockedTime, new ADBufferingMonitor.OnBlockTimeoutListener() {
            @Override
            public void onBlocked() {
                onADBlocked(AdErrorEnum.AD_TOTAL_BLOCK.val());
            }
        });
        bufferingMonitor.setLoadedTimeBlockListener(adBlockConfig.maxLoadTime, new ADBufferingMonitor.OnBlockTimeoutListener() {
            @Override
            public void onBlocked() {
                LogUtils.info("adlog: 超过了广告加载的最大时长adBlockConfig.maxLoadTime，关闭广告");
                stopAd(AdErrorEnum.OTHER_USER_CLOSE.val());
                adviewHandler.sendEmptyMessage(6);
                AdSsaInfoManager.getAdSsaInfoManager().onAdBlocked();
            }
        });
    }

    /**
     * 在倒计时的Task中更新计时相关信息。
     */
    private void updateCountDownInfo(VastAdInfo vastAdInfo) {
        // screenTime and screenTotalTime both start at the time left for all remaining ads, and
        // curAdTotalTime holds this ad's duration. For example, with 30 s left and a 15 s current
        // ad, the display counts from 30 down to 15 during this ad.
        if (countDownTask != null) {
            countDownTask.screenTime = adInfoManager.getLeftAdTime();
            countDownTask.screenTotalTime = adInfoManager.getLeftAdTime();
            if (vastAdInfo != null) {
                countDownTask.curAdTotalTime = vastAdInfo.duration;
                countDownTask.ignoreAdDuration = vastAdInfo.isOral;
                countDownTask.playMode = vastAdInfo.playMode;
                countDownTask.skipTime = vastAdInfo.getSkipOffset();
            }
        }
    }

    /**
     * Send empty ad statistics.
     */
    private void sendEmptyAdStats() {
        // Sends a single stats event carrying the number of empty ad slots the helper counted.
        // Nothing is sent when the count is 0 or adInfoManager is null.
        int emptyCount = adInfoManager == null ? 0 : adInfoManager.getEmptyCount();
        if (emptyCount > 0) {
            try {
                SNStatsPlayParams adEventParams = new SNStatsPlayParams();
                adEventParams.setStatsAdType(2);
                adEventParams.setNet_tp(NetworkUtils.getNetworkState(mContext));
                adEventParams.setCnt(emptyCount);
                adEventParams.setEt(AdErrorEnum.EMPTY_AD.val());

                AdStatsManager.getInstance(mContext).sendAdStats(adEventParams);
            } catch (Exception e) {
                LogUtils.error("adlog: empty ad error, message:" + e.getMessage());
            }
        }
    }

    /**
     * 广告点击跳转页面
     */
    protected void adClickJump() {
        if (adInfoManager == null) {
            return;
        }
        // Only the first click-through URL is used. Offline pre-ads return before any jump or
        // tracking, and an ad without click-throughs does nothing.
        VastAdInfo vastAd = adInfoManager.getCurrentAd();
        if (vastAd != null) {
            List<VastAdInfo.InLine.Creative.Linear.ClickThrough> clickThroughs = vastAd.videoClicks;
            String deepLink = vastAd.deepLink;
            boolean isTencentAd = vastAd.isTencent;
            if (clickThroughs != null && !clickThroughs.isEmpty()) {
                String clickThroughUrl = clickThroughs.get(0).getClickThroughUrl();
                if (adParam != null && adParam.isOfflinePreAd()) {
                    return;
                }
                adClickJump(deepLink, clickThroughUrl, isTencentAd);
                sendTrackingStats("clickThrough", clickThroughUrl, vastAd);
            }
        }
    }

    /**
     * 提前预加载下一贴视频广告
     */
    protected boolean advanceLoadAd(VastAdInfo vastAdInfo) {
        // Returns true only when super allows advance loading and the ad is a video. The video is
        // handed to prepareAdvance with the same listener, and images get no early prepare.
        if (vastAdInfo == null) {
            return false;
        }
        LogUtils.error("adlog \u63d0\u524d\u9884\u52a0\u8f7d\u4e0b\u4e00\u8d34 out advanceLoadAd\uff1a "
                + vastAdInfo.playIndex);
        if (super.advanceLoadAd()) {
            LogUtils.error("adlog \u63d0\u524d\u9884\u52a0\u8f7d\u4e0b\u4e00\u8d34 in advanceLoadAd\uff1a "
                    + vastAdInfo.playIndex + " adid " + vastAdInfo.getId());
            if (vastAdInfo.playMode == VastAdInfo.PlayMode.VIDEO) {
                if (outerPlayerController != null) {
                    String url = adInfoManager.genPlayUrl(vastAdInfo);
                    // The advanced ad starts from its beginning, so any seek left over from a
                    // resumed ad is cleared.
                    videoAdSeekInMil = 0;
                    outerPlayerController.prepareAdvance(url, outAdPlayerListener);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * AD异常处理
     *
     * @param errorType the error type 错误类型
     */
    protected void onADBlocked(int errorType) {
        // Set first so that the countdown freezes on the recorded position. While preparing, a
        // queued message 4 is removed so that the ad skipped here is not shown.
        blocked = true;
        if (adStatus == AdStatusEnums.PREPAREING) {
            vastProcessHandler.removeMessages(4);
        }
        // The position is recorded only while a video is actually playing. Images and prepare-time
        // blocks leave blockedPosition unchanged.
        if (adStatus == AdStatusEnums.PLAYING) {             // 取值当前位置
            if ((adInfoManager != null)) {
                VastAdInfo vastAdInfo = adInfoManager.getCurrentAd();
                if ((vastAdInfo != null) && (vastAdInfo.playMode == VastAdInfo.PlayMode.VIDEO) && (adStatus == AdStatusEnums.PLAYING)) {
                    if (outerPlayerController != null) {
                        blockedPosition = outerPlayerController.getCurrentPosition();
                    }
                }
            }
        }
        // Single blocks add up while other blocks reset the count. With pieceBlockedCount 3, the
        // third single block in a row stops every remaining ad, while a total block resets the
        // count to 0 and skips only the current ad.
        if (errorType == AdErrorEnum.AD_SINGLE_BLOCK.val()) {
            skippedAdCount++;
            if (skippedAdCount >= adBlockConfig.pieceBlockedCount) {                              // 最大播放卡顿次数随着配置文件变化
                LogUtils.error("adlog: VastAD skip all rest AD, number of ADs is " + adInfoManager.getTotalCount() + ", number of skipped ADs is " + skippedAdCount);
                stopAd(AdErrorEnum.AD_BLOCK_SKIP_ALL.val());
                adviewHandler.sendEmptyMessage(6);
                return;
            }
        } else {
            skippedAdCount = 0;
        }
        // skipCurrentAD sends the error stats, marks the ad ADFINISH and moves on with
        // playNextAd(false).
        skipCurrentAD(errorType);
        AdSsaInfoManager.getAdSsaInfoManager().onAdBlocked();
    }

    /**
     * on ad loop finish
     */
    protected void onAdLoopFinish() {
        startMonitorCount = 0;
    }

    /**
     * Called from the timer thread on every tick, but it does work only when the whole second
     * changes. Ticks at 1000, 1200 … 1800 ms all give second 1, so the progress monitor goes out
     * once per second.
     */
    protected void onAdProgress(int progressSeconds, int adTotalTime, int skipLeftTime) {

        //如果只是播放进度时间发生了变化，但是进度秒没有变化，则不进行后续逻辑处理
        if (lastProgress == progressSeconds) {
            return;
        }

        lastProgress = progressSeconds;
        sendMonitor("progress");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean pause() {
        LogUtils.info("adlog: pause ad~");
        // super decides whether pausing is allowed. Only when the status really became PAUSE are
        // the countdown stopped and a video player paused.
        if (!super.pause()) {
            return false;
        }
        if (adInfoManager == null) {
            return false;
        }
        if (adStatus == AdStatusEnums.PAUSE) {
            VastAdInfo vastAd = adInfoManager.getCurrentAd();
            pauseCountDown();
            if (outerPlayerController != null && vastAd != null && vastAd.playMode == VastAdInfo.PlayMode.VIDEO) {
                outerPlayerController.pause();
            }
        }

        // The monitor is reset on every allowed pause, so the paused period does not run into the
        // stall timeouts.
        if (bufferingMonitor != null) {
            bufferingMonitor.resetMonitor();
        }
        return true;
    }

    /**
     * puase count down
     */
    protected void pauseCountDown() {
        if (countDownTask != null) {
            countDownTask.stop();
        }
    }

    /**
     * Play next ad.
     *
     * @param error indicate end ad is error or not
     */
    protected void playNextAd(boolean error) {
        if (adInfoManager == null) {
            return;
        }
        // The error flag is passed to the cursor search. A null result means this pass through the
        // ad list is finished.
        VastAdInfo nextAdInfo = adInfoManager.getAndSeekToNextAvailableAd(error);
        if (nextAdInfo == null) {
            remainingLoops--;
            // On the last loop, playback stops: the watch time is stored, message 6 goes to
            // adviewHandler, the timer is freed and the totals are reported. On earlier loops,
            // status goes back to INITED and loadAd requests a fresh list.
            if (remainingLoops == 0) {
                setStatus(AdStatusEnums.STOP);
                onAdStoped();
                AdUtils.setLastAdWatchTime(adParam, mContext);
                adviewHandler.sendEmptyMessage(6);
                destroyCountDown();
                if (bufferingMonitor != null) {
                    bufferingMonitor.resetMonitor();
                }
                AdSsaInfoManager.getAdSsaInfoManager().setAllAdPlayed(adInfoManager.getTotalCount(), finishedAdCount);
            } else {
                onAdLoopFinish();
                setStatus(AdStatusEnums.INITED);
                loadAd();
            }
        } else {
            prepareAd();
        }
    }

    /**
     * check if can prepare, if ok, move to prepare status
     */
    @Override
    protected boolean prepareAd() {
        if (!super.prepareAd()) {
            return false;
        }
        if (adInfoManager == null) {
            return false;
        }
        VastAdInfo vastAd = adInfoManager.getCurrentAd();
        if (vastAd == null) {
            LogUtils.error("adlog: never happen, prepare ad can not to be null");
            return false;
        }

        //给广告prepare加载计时开始，主要是用来统计秒播
        AdSsaInfoManager.getAdSsaInfoManager().setFirstAdPlayLoadTimeStart();

        // Images need no player and are reported prepared at once. Videos go to the outer player,
        // whose onPrepared posts message 4. Any other play mode is posted as prepared directly.
        if (vastAd.playMode == VastAdInfo.PlayMode.IMAGE) {
            prepareImageAd(vastAd);
        } else if (vastAd.playMode == VastAdInfo.PlayMode.VIDEO) {
            prepareVideoAd(vastAd);
        } else {
            vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(4, adImpId, 0, null));
        }
        return true;
    }

    /**
     * prepare image ad
     */
    void prepareImageAd(VastAdInfo vastAdInfo) {
        // The monitor treats the ad as buffering from this point until its onPrepared is called.
        setBufferingMonitorStart();
        vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(4, adImpId, 0, null));
    }

    /**
     * prepare video ad
     */
    void prepareVideoAd(VastAdInfo vastAdInfo) {
        if (adInfoManager == null) {
            return;
        }
        if (outerPlayerController != null) {
            // The URL comes from the helper's current ad, which seekPlayCursor or the next-ad
            // search has already selected.
            String url = adInfoManager.getPlayUrl();
            videoAdSeekInMil = 0;
            outerPlayerController.prepare(url, outAdPlayerListener);
            setBufferingMonitorStart();
            if (!"300008".equals(adParam.getAdId()) && !"300002".equals(adParam.getAdId())) {
                // The total-block timeout is the configured maximum stall plus the ad's duration
                // in milliseconds. For example, 10000 ms of allowed stall and a 15 s ad give 10000
                // + 15 × 1000 = 25000 ms. Position ids 300008 and 300002 keep the timeout set in
                // initBufferingMonitor.
                setTotalTimeHandler(adBlockConfig.pieceMaxBlockedTime + vastAdInfo.duration * 1000L);
            }
        }
    }

    /**
     * prepare first material, starts downloading the first ad's material
     */
    @Override
    protected boolean prepareFirstMaterial() {
        // Downloading starts only when super allows it and the ad list has arrived, because
        // message 1 calls this only while REQUESTING.
        if (super.prepareFirstMaterial()) {
            //客户端没有收到服务端数据拉取数据后，不准许提前启用prepare操作
            if (adInfoManager == null) {
                return false;
            }
            LogUtils.info("adlog: start download ad");
            if (isADBlockMonitorEnable()) {
                // Preloaded ads start their load timeout here. setAdData starts it straight away
                // only for ads that are not preloaded.
                if (isPreLoad && bufferingMonitor != null) {
                    bufferingMonitor.setLoadTimeout();
                }
            }
            if (!isAdInfoAvailable()) {
                return false;
            }
            downloadFirstAdMaterial();
            return true;
        } else {
            // When super refuses while the status is still REQUESTED and the ad is preloaded,
            // message 18 goes to adviewHandler.
            if (adStatus == AdStatusEnums.REQUESTED) {
                if (isPreLoad) {
                    adviewHandler.sendEmptyMessage(18);
                }
            }
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean reset() {
        // The per-impression fields are cleared only if super's reset succeeded. After that,
        // setAdData and loadAd must run again before any ad can play.
        boolean isReset = super.reset();
        if (isReset) {
            adHttpHelper = null;
            adInfoManager = null;
            countDownTimer = null;
            countDownTask = null;
            remainingLoops = 0;
            firstAdHandled = false;
            videoAdSeekInMil = 0;
            startMonitorCount = 0;
            return true;
        } else {
            return false;
        }
    }

    /**
     * resume the pause ad, is prepareNeeded, if media is change, need to retry prepare this ad
     */
    @Override
    protected boolean resume(boolean prepareNeeded) {
        LogUtils.info("adlog: resume ad~");
        // The status is saved before super.resume changes it, and the branches below depend on the
        // state the ad was in when paused.
        AdStatusEnums preStatus = adStatus;
        if (!super.resume(prepareNeeded)) {
            return false;
        }
        if (adInfoManager == null) {
            return false;
        }
        if (preStatus == AdStatusEnums.PAUSE) {
            VastAdInfo vastAd = adInfoManager.getCurrentAd();
            if (outerPlayerController != null && vastAd != null && vastAd.playMode == VastAdInfo.PlayMode.VIDEO) {
                // With prepareNeeded, the video is prepared again and the countdown's progressMs
                // becomes the seek target. Paused at 7400 ms, it seeks to 7400 after onPrepared.
                // Without it, the player simply starts again.
                if (prepareNeeded) {
                    LogUtils.info("adlog: vast ad view resume play");
                    setStatus(AdStatusEnums.PREPAREING);
                    if (countDownTask != null) {
                        videoAdSeekInMil = countDownTask.progressMs;
                    }
                    String url = adInfoManager.getPlayUrl();
                    outerPlayerController.prepare(url, outAdPlayerListener);
                    setBufferingMonitorStart();
                } else {
                    LogUtils.info("adlog: vast ad view resume start");
                    outerPlayerController.start();
                }
            }
            resumeCountDown();
        } else if (preStatus == AdStatusEnums.PREPARED || preStatus == AdStatusEnums.PREPAREING) {
            VastAdInfo vastAd = adInfoManager.getCurrentAd();
            if (outerPlayerController != null && vastAd != null && vastAd.playMode == VastAdInfo.PlayMode.VIDEO) {
                setStatus(AdStatusEnums.PREPAREING);
                String url = adInfoManager.getPlayUrl();
                outerPlayerController.prepare(url, outAdPlayerListener);
                setBufferingMonitorStart();
            } else if (preStatus == AdStatusEnums.PREPARED) {
                showAd();
            }
        }
        return true;
    }

    /**
     * start count down
     */
    protected void resumeCountDown() {
        if (countDownTask != null) {
            countDownTask.resume();
        }
    }

    /**
     * send ad monitor, for type of
     * <p>
     * start progress firstQuartile midpoint thirdQuartile complete click
     *
     * @param event trigger event type
     */
    protected void sendMonitor(String event) {
        // Trackers are looked up by event and lastProgress. No request is made when there is no
        // current ad or no tracker list.
        if (adInfoManager == null) {
            return;
        }
        List<String> trackingList = adInfoManager.getCurrentAdTrackingList(event, lastProgress);
        VastAdInfo vastAdInfo = adInfoManager.getCurrentAd();
        if (vastAdInfo == null) {
            return;
        }
        if (trackingList == null) {
            return;
        }
        // Offline pre-ads without a network write each tracker, with its event and media URL, to
        // StatisticsInfoManager instead of requesting it.
        if (adParam.isOfflinePreAd() && !NetworkUtils.isNetworkAvailable(mContext)) {
            LogUtils.debug("adlog: offline pre ad write statistics");
            ArrayList<StatisticsInfoManager.TrackingNode> trs = new ArrayList<StatisticsInfoManager.TrackingNode>();
            for (int i = 0; i < trackingList.size(); i++) {
                StatisticsInfoManager.TrackingNode tracking = new StatisticsInfoManager.TrackingNode();
                tracking.setEvent(event);
                tracking.setSdkMonitor(vastAdInfo.sdkMonitor);
                tracking.setMediaFileUrl(vastAdInfo.currentMediaFile.url);
                tracking.setTracking(trackingList.get(i));
                trs.add(tracking);
            }
            new StatisticsInfoManager().write(trs, true);
        } else {
            sendMonitor(event, trackingList, vastAdInfo);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setAdData(AdParam param, Handler handler, IOutPlayerController delegate, IOutInfoProvider outInfoProvider) {
        // super stores the parameters first. The helper is then built on vastProcessHandler, the
        // loop count is read, and the block config is loaded. The monitor is created only when
        // isADBlockMonitorEnable returns true.
        if (super.setAdData(param, handler, delegate, outInfoProvider)) {
            param.setWatchTimeSinceLastAd(AdUtils.getDurationSinceLastAd(param, mContext));
            adHttpHelper = new CommonAdHttpHelper(mContext, param, vastProcessHandler);
            remainingLoops = getAdTotalLoop();
            adBlockConfig = new ADBlockConfig(mContext);
            if (isADBlockMonitorEnable()) {
                initBufferingMonitor();
                // Ads that are not preloaded start the load timeout now, and preloaded ones start
                // it in prepareFirstMaterial.
                if (bufferingMonitor != null && !isPreLoad) {
                    bufferingMonitor.setLoadTimeout();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 设定计时信息，并启动计时
     */
    protected void setAndStartCountDown(VastAdInfo vastAdInfo) {
        // The first call creates the timer and task and schedules them with no delay every 200 ms.
        // Later calls keep the running task and reset it under progressLock, so a tick cannot mix
        // the previous ad's values with the new ad's.
        if (countDownTimer == null || countDownTask == null) {
            countDownTimer = new ShadowTimer("VastAdView", "\u200bcom.suning.oneplayer.ad.layout.VastAdView");
            countDownTask = new CountDownTimerTask();
            updateCountDownInfo(vastAdInfo);
            countDownTimer.schedule(countDownTask, 0L, progressIntervalMs);
        } else {
            progressLock.lock();
            try {
                countDownTask.reset();
                updateCountDownInfo(vastAdInfo);
            } finally {
                progressLock.unlock();
            }
        }
    }

    /**
     * set buffering monitor start
     */
    protected void setBufferingMonitorStart() {
        // Clears earlier timers and counts, then marks a buffering period as started, matching the
        // state of an ad that is not yet prepared.
        if (bufferingMonitor != null) {
            bufferingMonitor.resetMonitor();
            bufferingMonitor.onBufferingStart();
        }
    }

    /**
     * set total tima monitor
     */
    protected void setTotalTimeHandler(long time) {
        // Replaces the total-block listener set in initBufferingMonitor with a per-ad time, then
        // starts that timeout. It does nothing when no monitor exists.
        if (bufferingMonitor != null) {
            bufferingMonitor.setOnTotalBlockListener(time, new ADBufferingMonitor.OnBlockTimeoutListener() {
                @Override
                public void onBlocked() {
                    onADBlocked(AdErrorEnum.AD_TOTAL_BLOCK.val());
                }
            });
            bufferingMonitor.setTotalTimeout();
        }
    }

    /**
     * set ad's visibility
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        LogUtils.error("adlog : setvisibility: " + visibility + " this: " + this);
    }

    /**
     * With false, setAdData never creates bufferingMonitor, so every monitor call in this class is
     * skipped by its null check.
     */
    protected boolean isADBlockMonitorEnable() {
        return false;
    }

    /**
     * Called by stopAd after the timer is destroyed, and by playNextAd when the final loop ends.
     */
    protected abstract void onAdStoped();

    /**
     * Called from message 10 before the status becomes ADERROR and the next ad is chosen.
     */
    protected abstract void onAdError();

    /**
     * skip the ad
     */
    protected void skipAd() {
        // Posts message 9 to adviewHandler and clears the buffering timers of the ad being
        // skipped.
        adviewHandler.sendEmptyMessage(9);
        if (bufferingMonitor != null) {
            bufferingMonitor.resetMonitor();
        }
    }

    /**
     * 跳过当前失败的AD
     *
     * @param errorType the error type 错误类型
     */
    protected void skipCurrentAD(int errorType) {
        // Sends one error stats event with the given error type and the current media URL and
        // type, then moves on to the next ad.
        LogUtils.error("adlog: VastAD skip current AD, errorType: " + errorType + ", index of current skipped AD is " + adInfoManager.getCurrentPlayIdx());

        try {
            VastAdInfo vastAdInfo = (adInfoManager == null) ? null : adInfoManager.getCurrentAd();
            SNStatsPlayParams adEventParams = new SNStatsPlayParams();
            adEventParams.setStatsAdType(2);
            adEventParams.setNet_tp(NetworkUtils.getNetworkState(mContext));
            //广告播放错误的时候，就发送一次
            adEventParams.setCnt(1);
            adEventParams.setEt(errorType);
            String adUrl = (vastAdInfo != null && vastAdInfo.currentMediaFile != null ? vastAdInfo.currentMediaFile.getUrl() : "");
            adEventParams.setMul(adUrl);
            String mediaType = (vastAdInfo != null && vastAdInfo.currentMediaFile != null ? vastAdInfo.currentMediaFile.getType() : "");
            adEventParams.setMtp(mediaType);

            int localCode = 2;
            if (vastAdInfo == null) {
                localCode = 0;
            } else if (vastAdInfo.isFileDownSuc) {
                localCode = 1;
            }
            adEventParams.setLc(localCode);
            AdStatsManager.getInstance(mContext).sendAdStats(adEventParams);
        } catch (Exception e) {
            LogUtils.error("adlog: skipCurrentAD, message:" + e.getMessage());
        }

        // The skipped ad is marked finished, and the next-ad search receives false as its error
        // flag.
        setStatus(AdStatusEnums.ADFINISH);
        playNextAd(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean stopAd(int errorState) {
        // The status is saved before super.stopAd changes it, so the clean-up below knows what was
        // running.
        AdStatusEnums preStatus = adStatus;
        if (super.stopAd(errorState)) {
            // An in-flight request is cancelled only when stopped while REQUESTING. A video is
            // paused only when it was playing or paused.
            if (preStatus == AdStatusEnums.REQUESTING && adHttpHelper != null) {
                adHttpHelper.stopAdRequest();
            }
            if (preStatus == AdStatusEnums.PLAYING || preStatus == AdStatusEnums.PAUSE) {
                VastAdInfo adInfo;
                if (adInfoManager != null) {
                    adInfo = adInfoManager.getCurrentAd();
                    if (outerPlayerController != null && adInfo != null && adInfo.playMode == VastAdInfo.PlayMode.VIDEO) {
                        outerPlayerController.pause();
                    }
                }
            }
            if (isADBlockMonitorEnable()) {
                if (bufferingMonitor != null) {
                    bufferingMonitor.resetMonitor();
                }
            }
            // Message 12 reports the close to xkxAdManager on the handler thread. Unlike messages
            // 0 to 10, it is not filtered by adImpId.
            if (vastProcessHandler != null) {
                vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(12, adImpId, 0, null));
            }

            try {
                VastAdInfo vastAdInfo = (adInfoManager == null) ? null : adInfoManager.getCurrentAd();
                SNStatsPlayParams adEventParams = new SNStatsPlayParams();
                adEventParams.setStatsAdType(2);
                adEventParams.setNet_tp(NetworkUtils.getNetworkState(mContext));
                //广告播放错误的时候，就发送一次
                adEventParams.setCnt(1);
                //错误状态码
                adEventParams.setEt(errorState);
                String adUrl = (vastAdInfo != null && vastAdInfo.currentMediaFile != null ? vastAdInfo.currentMediaFile.getUrl() : "");
                adEventParams.setMul(adUrl);
                String mediaType = (vastAdInfo != null && vastAdInfo.currentMediaFile != null ? vastAdInfo.currentMediaFile.getType() : "");
                adEventParams.setMtp(mediaType);
                int localCode = 2;
                if (vastAdInfo == null) {
                    localCode = 0;
                } else if (vastAdInfo.isFileDownSuc) {
                    localCode = 1;
                }
                adEventParams.setLc(localCode);
                AdStatsManager.getInstance(mContext).sendAdStats(adEventParams);
            } catch (Exception e) {
                LogUtils.error("adlog: skipCurrentAD, message:" + e.getMessage());
            }

            // The timer is torn down before the subclass hook runs, so no further ticks reach a
            // stopped view.
            destroyCountDown();
            onAdStoped();
            return true;
        }
        return false;
    }

    @Override
    public void changeScreenType(int scaleType) {
        // Only the fit scale mode is reported to xkxAdManager, together with the current countdown
        // second.
        if (adInfoManager != null) {
            if (scaleType == Constant.ScreenFitType.VIDEO_SCALE_MODE_FIT) {
                VastAdInfo mVastAd = adInfoManager.getCurrentAd();
                if (xkxAdManager != null) {
                    xkxAdManager.onVideoFullScreen(mVastAd, getCurrentAdProgress());
                }
            }
        }
    }

    /**
     * destroy count down
     */
    protected void destroyCountDown() {
        // Stopping first makes a tick already running skip its work. cancel and purge then remove
        // the task, and the next setAndStartCountDown builds a new timer.
        if (countDownTask != null) {
            countDownTask.stop();
            countDownTask = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.purge();
            countDownTimer = null;
        }
    }

    /**
     * 获得当前广告播放进度
     */
    public int getCurrentAdProgress() {
        // Whole seconds of the current ad, or 0 when no countdown exists.
        if (countDownTask == null) {
            return 0;
        }
        return countDownTask.getProgress();
    }

    /**
     * load vast ad info, if vast data is inited, start request ad interface
     */
    @Override
    public boolean loadAd() {
        // super checks the status. firstAdHandled is cleared so the first download of the new list
        // is acted on, and the helper posts the list back as message 0.
        if (super.loadAd()) {
            firstAdHandled = false;
            if ("300001".equals(this.getPositionId()) || "300008".equals(this.getPositionId()) || "300002".equals(this.getPositionId())) {
                adHttpHelper.loadVastAdInfos(adImpId);
            } else {
                adHttpHelper.loadVastAdInfos(adImpId);
            }
            return true;
        } else {
            LogUtils.error("adlog:can load vast ad for wrong ad status - " + adStatus.name());
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    boolean needDispatchNextClickEvent(boolean allowClick, int triggerType) {
        // Only trigger type 4 while PLAYING is consumed here. It opens the first click-through
        // without a deep link and returns true even when the ad has no click-throughs. Offline
        // pre-ads return false.
        if (adStatus == AdStatusEnums.PLAYING && triggerType == 4) {
            VastAdInfo vastAd = adInfoManager.getCurrentAd();
            if (vastAd == null) {
                return true;
            }
            List<VastAdInfo.InLine.Creative.Linear.ClickThrough> clickThroughs = vastAd.videoClicks;
            boolean isTencentAd = vastAd.isTencent;
            if (clickThroughs != null && !clickThroughs.isEmpty()) {
                if (adParam != null && adParam.isOfflinePreAd()) {    // 离线预加载广告不允许点击
                    return false;
                }
                String clickThroughUrl = clickThroughs.get(0).getClickThroughUrl();
                adClickJump(null, clickThroughUrl, isTencentAd);
                sendTrackingStats("clickThrough", clickThroughUrl, vastAd);
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for ad process messages.
     */
    private static class AdProcessHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep a discarded view alive. Each message
         * re-reads it and returns when the view is gone.
         */
        private WeakReference<VastAdView> viewRef;

        public AdProcessHandler(VastAdView view) {
            viewRef = new WeakReference<VastAdView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (viewRef == null || viewRef.get() == null) {
                return;
            }
            VastAdView view = viewRef.get();
            // Messages 0 to 10 are matched against the current adImpId. Every other message is
            // handled whatever its arg1 holds.
            if (msg.arg1 != view.adImpId && msg.what <= 10) {
                return;
            }
            switch (msg.what) {
                case 0: // ad info loaded
                    // Acts only while REQUESTING. An empty list stops the ad with EMPTY_AD.
                    // Otherwise the helper is built, empty-slot stats are sent, and message 1
                    // starts the download as a separate step.
                    if (view.adStatus == AdStatusEnums.REQUESTING) {
                        LogUtils.info("adlog: load vastad info success");
                        ArrayList<VastAdInfo> vastAdInfoList = (ArrayList<VastAdInfo>) msg.obj;
                        if (vastAdInfoList.isEmpty()) {
                            view.stopAd(AdErrorEnum.EMPTY_AD.val());
                            view.adviewHandler.sendEmptyMessage(6);
                        } else {
                            AdSsaInfoManager.getAdSsaInfoManager().onAdRequestSuccess(vastAdInfoList.size());
                            view.adInfoManager = new VastAdInfoHelper(vastAdInfoList, view.mContext.getApplicationContext());
                            view.sendEmptyAdStats();
                            view.vastProcessHandler.sendMessage(view.vastProcessHandler.obtainMessage(1, view.adImpId, 0, null));
                        }
                    }
                    break;
                case 1: // ad info complete
                    if (view.adStatus == AdStatusEnums.REQUESTING) {
                        // prepareFirstMaterial downloads the first ad, or posts message 2 at once
                        // when it can play without download.
                        view.prepareFirstMaterial();
                    }
                    break;
                case 2: // material downloaded
                    // Results that arrive after the ad stopped or failed, or before ad info
                    // exists, are ignored.
                    if (view.adStatus == AdStatusEnums.IDLE || view.adStatus == AdStatusEnums.STOP || view.adStatus == AdStatusEnums.ERROR ||
                            !view.isAdInfoAvailable()) {
                        return;
                    }
                    LogUtils.info("adlog: start download ad success");
                    VastAdInfo firstVastAd = (VastAdInfo) msg.obj;
                    // Only the first ad's own material (play index 0, not a backup), handled once,
                    // starts playback. Downloads of later ads also arrive as message 2 and do
                    // nothing here.
                    if (firstVastAd.playIndex == 0 && !firstVastAd.isbackup && !view.firstAdHandled) {
                        AdSsaInfoManager.getAdSsaInfoManager().firstAdMaterialLoadEndTime();
                        view.firstAdHandled = true;
                        view.adInfoManager.seekPlayCursor(0);
                        // For position ids 300002 and 300008 the ad is not prepared here. The
                        // subclass hook runs, and message 12 with isCreative goes to
                        // adviewHandler.
                        if (!view.getPositionId().equals("300002")
                                && !view.getPositionId().equals("300008")) {
                            view.prepareAd();
                        } else {
                            view.onAdDownloadSuccess();
                            Message message = new Message();
                            message.what = 12;
                            message.obj = view.isCreative;
                            view.adviewHandler.sendMessage(message);
                        }
                    }
                    break;
                case 3: // material download failed
                    if (view.adStatus == AdStatusEnums.IDLE || view.adStatus == AdStatusEnums.STOP || view.adStatus == AdStatusEnums.ERROR ||
                            !view.isAdInfoAvailable()) {
                        return;
                    }
                    firstVastAd = (VastAdInfo) msg.obj;
                    LogUtils.info("adlog: start download ad fails");
                    // The same first-ad filter as message 2. Here obj may be null, and that case
                    // is skipped.
                    if (firstVastAd != null && firstVastAd.playIndex == 0 && !firstVastAd.isbackup && !view.firstAdHandled) {
                        AdSsaInfoManager.getAdSsaInfoManager().firstAdMaterialLoadEndTime();
                        // A video whose network can stream it plays online from index 0. Otherwise
                        // the cursor moves to the next available ad as an error, which is
                        // prepared, or the ad stops and message 6 goes to adviewHandler when none
                        // is left.
                        view.firstAdHandled = true;
                        //下载失败时，如果网络支持在线播放，则直接在线播放
                        if (firstVastAd.playMode != VastAdInfo.PlayMode.IMAGE && view.adHttpHelper.canNetworkSupportOnlinePlay()) {
                            AdSsaInfoManager.getAdSsaInfoManager().setFirstAdCachePlay(false);
                            view.adInfoManager.seekPlayCursor(0);
                            view.prepareAd();
                        } else {
                            AdSsaInfoManager.getAdSsaInfoManager().setAdMaterialDownloadFailAndNotPlayAd();
                            VastAdInfo nextVastAdInfo = view.adInfoManager.getAndSeekToNextAvailableAd(true);
                            if (nextVastAdInfo == null) {
                                view.setStatus(AdStatusEnums.STOP);
                                view.adviewHandler.sendEmptyMessage(6);
                            } else {
                                view.prepareAd();
                            }
                        }
                    }
                    break;
                case 4: // ad prepared
                    if (!view.isAdInfoAvailable()) {
                        return;
                    }
                    // Reaches PREPARED only from PREPAREING, so a duplicate or late message 4 has
                    // no effect.
                    if (view.adStatus != AdStatusEnums.PREPAREING) {
                        return;
                    }

                    LogUtils.info("adlog: ad prepare success");
                    view.setStatus(AdStatusEnums.PREPARED);
                    // Snapshot of the current ad for the view. Creative is true only when arg2 is
                    // 1, and every message 4 posted in this class uses arg2 0.
                    AdInfo adinfo = new AdInfo();
                    adinfo.setAdIndex(view.adInfoManager.getCurrentPlayIdx());
                    adinfo.setTotalTime(view.adInfoManager.getLeftAdTime());
                    adinfo.setMute(view.adInfoManager.isMute());
                    adinfo.setAdUi(view.adInfoManager.getAdUi());
                    adinfo.setCreative(msg.arg2 == 1);
                    adinfo.setPlayMode(view.adInfoManager.getPlayMode());
                    adinfo.setWebViewType(view.adInfoManager.getWebViewType());
                    Message viewMessage = new Message();
                    viewMessage.obj = adinfo;
                    viewMessage.what = 4;
                    view.adviewHandler.sendMessage(viewMessage);

                    // The ad is shown only when the target status is PLAYING. With PAUSE it stays
                    // PREPARED until resume, which calls showAd for a prepared image or
                    // re-prepares a video.
                    if (view.targetAdStatus == AdStatusEnums.PLAYING) {
                        view.showAd();
                        VastAdInfo vastAd = view.adInfoManager.getCurrentAd();
                        if (view.xkxAdManager != null) {
                            view.xkxAdManager.onAdExposure(vastAd, view);
                        }
                        String adsParamId = view.adParam == null ? "" : view.adParam.getVvid();
                        String positionId = view.adParam == null ? "" : view.adParam.getAdId();
                        String softAdId = vastAd != null ? vastAd.getId() : "";
                        AdStatsManager.getInstance(view.mContext).init(adsParamId, positionId, softAdId, view.outInfoProvider);
                        view.sendPreBackgroundStats(vastAd);
                    } else if (view.targetAdStatus == AdStatusEnums.PAUSE) {
                        LogUtils.info("adlog: ad module has been paused, waiting for resume ");
                    }
                    // A new prepare ends any block, so positions come from the player again. The
                    // monitor's onPrepared is skipped for ids 300008 and 300002.
                    view.blocked = false;
                    if (!"300008".equals(view.adParam.getAdId()) && !"300002".equals(view.adParam.getAdId())) {
                        if (view.bufferingMonitor != null) {
                            view.bufferingMonitor.onPrepared();
                        }
                    }
                    break;
                case 5: // ad started
                    // Messages 5 to 8 act only while PLAYING or PAUSE, so ticks queued before a
                    // stop or a skip are dropped.
                    if (view.adStatus != AdStatusEnums.PLAYING && view.adStatus != AdStatusEnums.PAUSE) {
                        return;
                    }
                    if (!view.isAdInfoAvailable()) {
                        return;
                    }

                    LogUtils.info("adlog: ad onstart");
                    VastAdInfo vastAd = view.adInfoManager.getCurrentAd();
                    //给广告prepare加载计时结束，主要是用来统计秒播
                    if (vastAd != null) {
                        AdSsaInfoManager.getAdSsaInfoManager().setFirstAdPlayLoadComplete(vastAd.playMode);
                        if (view.xkxAdManager != null) {
                            view.xkxAdManager.onVideoStart(vastAd);
                        }
                    }

                    view.sendMonitor("start");
                    break;
                case 6: // first quartile
                    if (view.adStatus != AdStatusEnums.PLAYING && view.adStatus != AdStatusEnums.PAUSE) {
                        return;
                    }
                    if (!view.isAdInfoAvailable()) {
                        return;
                    }
                    LogUtils.info("adlog: ad onfirstquart");
                    view.sendMonitor("firstQuartile");
                    // The next ad's material is fetched at the first quartile of the current one.
                    view.downloadNextAdMaterial();

                    break;
                case 7: // midpoint
                    if (view.adStatus != AdStatusEnums.PLAYING && view.adStatus != AdStatusEnums.PAUSE) {
                        return;
                    }
                    if (!view.isAdInfoAvailable()) {
                        return;
                    }
                    LogUtils.info("adlog: ad onmid");
                    view.sendMonitor("midpoint");

                    break;
                case 8: // third quartile
                    if (view.adStatus != AdStatusEnums.PLAYING && view.adStatus != AdStatusEnums.PAUSE) {
                        return;
                    }
                    if (!view.isAdInfoAvailable()) {
                        return;
                    }
                    LogUtils.info("adlog: ad onthirdquart");
                    view.sendMonitor("thirdQuartile");
                    // At the third quartile of the last ad, message 17 goes to adviewHandler.
                    boolean lastAd = view.adInfoManager.isLastAd();
                    if (lastAd) {
                        view.adviewHandler.sendEmptyMessage(17);
                    }

                    break;
                case 9: // one ad complete
                    if (view.adStatus != AdStatusEnums.PLAYING && view.adStatus != AdStatusEnums.PAUSE) {
                        return;
                    }
                    if (!view.isAdInfoAvailable()) {
                        return;
                    }
                    // The count goes up after the image check below, so a dropped player
                    // completion for an image ad is not counted.
                    //播放器回调的完成，如果当前是image广告，直接忽略掉
                    if (msg.arg2 == 1) {
                        if (view.adInfoManager.getCurrentAd() != null
                                && view.adInfoManager.getCurrentAd().playMode == VastAdInfo.PlayMode.IMAGE) {
                            return;
                        }
                    }
                    view.finishedAdCount++;
                    LogUtils.info("adlog: ad one ad finish");
                    // The countdown is stopped before the finish hook, and the ad is marked
                    // ADFINISH before playNextAd chooses what follows.
                    if (view.countDownTask != null) {
                        view.countDownTask.stop();
                    }
                    view.onAdFinish();

                    view.sendMonitor("complete");
                    view.setStatus(AdStatusEnums.ADFINISH);
                    VastAdInfo playedAd = view.adInfoManager.getCurrentAd();
                    // After the first ad (index 0, not a backup) plays, downloadAdMaterial is
                    // called for it again with the flags true and false.
                    if (playedAd != null && playedAd.playIndex == 0 && !playedAd.isbackup) {
                        view.adHttpHelper.downloadAdMaterial(view.adImpId, playedAd, true, false);
                    }
                    // playNextAd prepares the next ad, reloads for another loop, or stops.
                    view.playNextAd(false);
                    if (view.adParam.isOfflinePreAd()) {
                        int leftCount = view.adInfoManager.getleftAdCount();
                        LogUtils.debug("adlog: isOfflinePreAd leftCount: " + leftCount);
                        // For offline pre-ads, the stored ad file is deleted once no ads are left.
                        if (leftCount <= 0) {
                            XmlInfoManager xmlinfo = new XmlInfoManager();
                            xmlinfo.delete(view.mContext, view.adParam.fileName, true);
                        }
                    }
                    // A completed ad ends the run of consecutive single-block skips.
                    view.skippedAdCount = 0;
                    if (view.xkxAdManager != null) {
                        view.xkxAdManager.onVideoComplete(playedAd);
                    }
                    break;
                case 10: // one ad error
                    // Errors are accepted from PREPAREING through PAUSE. Any other status drops
                    // the message.
                    if (view.adStatus != AdStatusEnums.PREPAREING && view.adStatus != AdStatusEnums.PREPARED && view.adStatus != AdStatusEnums.PLAYING && view.adStatus != AdStatusEnums.PAUSE) {
                        return;
                    }
                    if (!view.isAdInfoAvailable()) {
                        return;
                    }
                    LogUtils.info("adlog: ad one ad error");
                    if (view.countDownTask != null) {
                        view.countDownTask.stop();
                    }
                    view.onAdError();
                    view.setStatus(AdStatusEnums.ADERROR);
                    VastAdInfo vastAdInfo = view.adInfoManager.getCurrentAd();
                    if (vastAdInfo != null && vastAdInfo.playIndex == 0 && !vastAdInfo.isbackup) {
                        view.adHttpHelper.downloadAdMaterial(view.adImpId, vastAdInfo, true, false);
                    }
                    // Unlike a skip, the next-ad search receives true here as its error flag.
                    view.playNextAd(true);
                    if (view.xkxAdManager != null) {
                        Bundle vastErro = (Bundle) msg.obj;
                        int what = 0;
                        int extra = 0;
                        if (vastErro != null) {
                            what = vastErro.getInt("what");
                            extra = vastErro.getInt("extra");
                        }
                        view.xkxAdManager.onVideoError(vastAdInfo, what, extra);
                    }
                    break;
                case 11: // ad clicked
                    if (view.adStatus != AdStatusEnums.PLAYING && view.adStatus != AdStatusEnums.PAUSE) {
                        return;
                    }
                    if (!view.isAdInfoAvailable()) {
                        return;
                    }
                    LogUtils.info("adlog: ad clicked");
                    // The click monitor is always sent. Ads flagged isXKX are then handed to
                    // xkxAdManager and return before onAdClick.
                    view.sendMonitor("click");
                    VastAdInfo curVastAdInfo = view.adInfoManager.getCurrentAd();
                    if (view.xkxAdManager != null) {
                        if (curVastAdInfo != null && curVastAdInfo.isXKX) {
                            view.xkxAdManager.onAdClick(curVastAdInfo, view);
                            return;
                        }
                    }
                    view.onAdClick();
                    break;
                case 12: // ad view closed
                    // Needs only the current ad and the countdown second. It is not limited by
                    // status.
                    if (view.adInfoManager == null) {
                        return;
                    }
                    VastAdInfo mVastAd = view.adInfoManager.getCurrentAd();
                    if (view.xkxAdManager != null) {
                        view.xkxAdManager.onVideoClose(mVastAd, view.getCurrentAdProgress());
                    }
                    break;
                case 13: // count down update
                    // Messages 13, 14 and 15 are relayed to adviewHandler as 14, 15 and 16, with
                    // obj passed along except for 15. The timer's countdown data therefore reaches
                    // the view as 14 from this handler's thread.
                    Message message = new Message();
                    message.what = 14;
                    message.obj = msg.obj;
                    view.adviewHandler.sendMessage(message);
                    break;
                case 14:
                    message = new Message();
                    message.what = 15;
                    message.obj = msg.obj;
                    view.adviewHandler.sendMessage(message);
                    break;
                case 15:
                    view.adviewHandler.sendEmptyMessage(16);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The Class CountDownTimerTask, used for doing the count down timer related task.
     */
    private class CountDownTimerTask extends TimerTask {
        /**
         * These fields are written by updateCountDownInfo on the handler side and read by run() on
         * the timer thread.
         */
        public volatile int screenTime;         // 屏幕显示剩余时间
        public volatile int screenTotalTime;    // 屏幕显示的总时间
        public volatile int curAdTotalTime;     // 屏幕显示广告的时间
        public volatile int playMode;
        public volatile int skipTime;

        public volatile boolean ignoreAdDuration;
        /**
         * Per-ad report flags, cleared in reset, so each event is posted at most once for each ad.
         */
        private boolean startReported = false;
        private boolean firstQuartileReported = false;
        private boolean midpointReported = false;
        private boolean thirdQuartileReported = false;
        private boolean completeReported = false;
        private volatile boolean stopped = false;
        /**  progress in miller second. */
        private int progressMs;

        /**
         * Stop the count down.
         */
        public void stop() {
            // run() checks the flag before and again after taking progressLock, so a stop that
            // lands while a tick waits for the lock still skips that tick.
            stopped = true;
        }

        /**
         * Returns the count down progress in second.
         *
         * @return the progress in seconds.
         */
        public int getProgress() {
            // progressMs is written under progressLock in run() but read here, and in resume of
            // the view, without it.
            return progressMs / 1000;
        }

        /**
         * playMode is not cleared here. updateCountDownInfo sets it again right after the reset.
         */
        public void reset() {
            stopped = false;
            progressMs = 0;
            startReported = false;
            firstQuartileReported = false;
            midpointReported = false;
            thirdQuartileReported = false;
            completeReported = false;
            screenTime = 0;
            screenTotalTime = 0;
            curAdTotalTime = 0;
            ignoreAdDuration = false;
            skipTime = 0;
        }

        public void resume() {
            stopped = false;
        }

        @Override
        public void run() {
            if (!stopped) {
                progressLock.lock();
                try {
                    if (!stopped) {
                        // A video reads its progress from the player in milliseconds. An image
                        // adds 200 ms per tick, so five ticks make 1000 ms, which is second 1.
                        if (playMode == VastAdInfo.PlayMode.VIDEO && outerPlayerController != null) {
                            progressMs = getCurrentPlayPosition();
                        } else {
                            progressMs += progressIntervalMs;
                        }
                        //以秒作为回调单位
                        int progressSeconds;
                        progressSeconds = progressMs / 1000;
                        // The display stops at the value this ad would leave. With a total of 30,
                        // a 15 s ad and second 18, screenTime is 30 − 18 = 12, which is raised to
                        // 30 − 15 = 15. With ignoreAdDuration, screenTime is not changed.
                        if (!ignoreAdDuration) {
                            screenTime = screenTotalTime - progressSeconds;
                            if (screenTime <= screenTotalTime - curAdTotalTime) {           // 当前视频播放结束之后停留在该视频的最后一帧直到下一个视频开始播放
                                screenTime = screenTotalTime - curAdTotalTime;
                            }
                        }
                        // The skip countdown does not go below 0. For example, with skipTime 5 at
                        // second 7, max(5 − 7, 0) gives 0.
                        int leftSkipTime = Math.max(skipTime - progressSeconds, 0);
                        AdCountDownData data = new AdCountDownData();
                        data.setType(0);
                        data.setAdTotalTime(screenTotalTime);
                        data.setLeftTime(screenTime);
                        data.setTrueViewLeftTime(leftSkipTime);
                        data.setTrueView(adInfoManager.canShowSkipTime());
                        data.setMute(adInfoManager.isMute());
                        data.setAdUi(adInfoManager.getAdUi());
                        data.setPlayMode(adInfoManager.getPlayMode());
                        data.setWebViewType(adInfoManager.getWebViewType());

                        Message msg = new Message();
                        msg.what = 13;
                        msg.obj = data;
                        vastProcessHandler.sendMessage(msg);
                        VastAdView.this.onAdProgress(progressSeconds, screenTotalTime, skipTime);
                        // Events fire when the second equals the quartile point, using integer
                        // division. For a 15 s ad these are seconds 3, 7 and 45 / 4 = 11.
                        if (progressSeconds == 0 && !startReported) {
                            startReported = true;
                            vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(5, adImpId, 0, null));
                        }
                        if (progressSeconds == curAdTotalTime / 4 && !firstQuartileReported) {
                            firstQuartileReported = true;
                            vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(6, adImpId, 0, null));
                        }
                        if (progressSeconds == curAdTotalTime / 2 && !midpointReported) {
                            midpointReported = true;
                            vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(7, adImpId, 0, null));
                        }
                        if (progressSeconds == 3 * curAdTotalTime / 4 && !thirdQuartileReported) {
                            thirdQuartileReported = true;
                            vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(8, adImpId, 0, null));
                        }
                        // image广告没有播放器的完成回调，在这里主动发送一下
                        if (progressSeconds >= curAdTotalTime && playMode == VastAdInfo.PlayMode.IMAGE && !completeReported) {
                            // Uses >= so an image still ends if its last second is passed. arg2 0
                            // keeps message 9 from dropping it.
                            completeReported = true;
                            vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(9, adImpId, 0, null));
                        }
                    }
                } finally {
                    progressLock.unlock();
                }
            }
        }
    }

    /**
     * Called from message 11 for clicks not handled by xkxAdManager.
     */
    protected abstract void onAdClick();

    /**
     * Called from message 9 after the countdown stops and before the complete monitor.
     */
    protected abstract void onAdFinish();

    /**
     * Called from message 2 for position ids 300002 and 300008 instead of prepareAd.
     */
    protected abstract void onAdDownloadSuccess();

    /**
     * Read once in setAdData to seed remainingLoops.
     */
    protected abstract int getAdTotalLoop();

    /**
     * The touch-down and touch-up points are substituted into the URL. The click goes to
     * adviewHandler as message 13 carrying a ClickMsg.
     */
    protected void adClickJump(String deepLink, String jumpUrl, boolean isTencentAd) {
        String url = AdUtils.replacePoint(jumpUrl, touchDownPoint, touchUpPoint);
        ClickMsg clickMsg = new ClickMsg();
        clickMsg.setUrl(url);
        clickMsg.setDeepLink(deepLink);
        clickMsg.setIsTencent(isTencentAd);
        Message msg = new Message();
        msg.what = 13;
        msg.obj = clickMsg;
        adviewHandler.sendMessage(msg);
    }

    /**
     * A start event marks the ad and counts it, and its requests include the media URL. Click
     * trackers get the touch points. Each tracker is also reported through sendTrackingStats.
     */
    protected void sendMonitor(String event, List<String> trackingList, VastAdInfo vastAdInfo) {
        if (vastAdInfo == null) {
            return;
        }
        if ("start".equals(event)) {
            startMonitorCount++;
            vastAdInfo.isSendStartMonitor = true;
        }
        boolean isClickEvent = event.equals("click");
        for (String tracking : trackingList) {
            if ("start".equals(event)) {
                SendMonitorRequest.sendMonitor(mContext, tracking, vastAdInfo.sdkMonitor, isClickEvent, vastAdInfo.currentMediaFile.url);
            } else {
                if (isClickEvent) {
                    tracking = AdUtils.replacePoint(tracking, touchDownPoint, touchUpPoint);
                }
                SendMonitorRequest.sendMonitor(mContext, tracking, vastAdInfo.sdkMonitor, isClickEvent);
            }
            sendTrackingStats(event, tracking, vastAdInfo);
        }
    }

    /**
     * Maps event names to short type codes, and an unknown event leaves the type unset. The event
     * is delivered only through the outer statistics manager under pp_ad_monitor, and nothing is
     * sent when no manager exists.
     */
    private void sendTrackingStats(String eventName, String trackingUrl, VastAdInfo vastAdInfo) {
        SNStatsPlayParams adMonitorParams = new SNStatsPlayParams();
        adMonitorParams.setStatsAdType(1);
        //各事件的标记
        if ("start".equals(eventName)) {
            adMonitorParams.setUrl_tp("bg");
        } else if ("firstQuartile".equals(eventName)) {
            adMonitorParams.setUrl_tp("fq");
        } else if ("midpoint".equals(eventName)) {
            adMonitorParams.setUrl_tp("md");
        } else if ("thirdQuartile".equals(eventName)) {
            adMonitorParams.setUrl_tp("td");
        } else if ("complete".equals(eventName)) {
            adMonitorParams.setUrl_tp("ed");
        } else if ("click".equals(eventName)) {
            adMonitorParams.setUrl_tp("cl");
        } else if ("clickThrough".equals(eventName)) {
            adMonitorParams.setUrl_tp("ld");
        }
        adMonitorParams.setUrl(trackingUrl);
        String uuid = GlobalConfig.getUuid(mContext);
        adMonitorParams.setAci(uuid);
        String adsParamId = adParam == null ? "" : adParam.getVvid();
        adMonitorParams.setVv(adsParamId);
        String plf = "aph";
        adMonitorParams.setPlf(plf);
        String positionId = adParam == null ? "" : adParam.getAdId();
        adMonitorParams.setPosId(positionId);
        String softAdId = vastAdInfo != null ? vastAdInfo.getId() : "";
        adMonitorParams.setAid(softAdId);
        if (outInfoProvider != null && outInfoProvider.getStatisticsManager() != null) {
            outInfoProvider.getStatisticsManager().setAdParams("pp_ad_monitor", adMonitorParams);
        }
    }

    // 前贴背景统计
    private void sendPreBackgroundStats(VastAdInfo vastAdInfo){
        // Carries the same identifiers as the tracking stats, with stats type 3 and the ad's
        // sequence. Message 4 calls it under ad_prebg when a prepared ad is shown.
        SNStatsPlayParams adMonitorParams = new SNStatsPlayParams();
        adMonitorParams.setStatsAdType(3);
        String sequ = vastAdInfo == null ? "" : vastAdInfo.getSequence();
        adMonitorParams.setSequence(sequ);
        String uuid = GlobalConfig.getUuid(mContext);
        adMonitorParams.setAci(uuid);
        String adsParamId = adParam == null ? "" : adParam.getVvid();
        adMonitorParams.setVv(adsParamId);
        String plf = "aph";
        adMonitorParams.setPlf(plf);
        String positionId = adParam == null ? "" : adParam.getAdId();
        adMonitorParams.setPosId(positionId);
        String softAdId = vastAdInfo != null ? vastAdInfo.getId() : "";
        adMonitorParams.setAid(softAdId);
        if (outInfoProvider != null && outInfoProvider.getStatisticsManager() != null) {
            outInfoProvider.getStatisticsManager().setAdParams("ad_prebg", adMonitorParams);
        }
    }

}
