/*
 * Shows a single mid-roll ad, image or video, and runs a five-second pre-countdown before the ad
 * may start. setAdData installs a player listener, onAdDownloadSuccess sets the creative flag, and
 * preCountDown either ends the countdown at once (creative ads) or starts a 100 ms TimerTask. That
 * task counts time only while the main video plays, posts countdown messages, and after 5000 ms
 * sets countDownFinished. startAd, called from the listener's onPrepared, proceeds only once that
 * flag is set. pause and resume act only on the timer while the pre-countdown is still running and
 * otherwise defer to the superclass.
 */
package com.mivaro.oneplayer.ad.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.oneplayer.ad.IOutAdPlayerListener;
import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.ad.IOutPlayerController;
import com.mivaro.oneplayer.ad.R;
import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.ad.common.AdUtils;
import com.mivaro.oneplayer.ad.common.countdown.AdCountDownData;
import com.mivaro.oneplayer.ad.common.vast.model.AdErrorEnum;
import com.mivaro.oneplayer.ad.common.vast.model.AdStatusEnums;
import com.mivaro.oneplayer.ad.common.vast.model.VastAdInfo;
import com.mivaro.oneplayer.ad.stats.AdStatsManager;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsPlayParams;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.network.NetworkUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 中插广告显示的UI
 */
public class MiddleRollVastAdView extends VastAdView {
    /**
     * 广告预加载时间
     */
    public static final int PRE_LOAD_AD_TIME = 10 * 1000;
    /**
     * 广告预加载倒计时时间
     */
    public static final int PRE_LOAD_COUNT_TIME = 5 * 1000;
    public static final int ORDINARY_MIDROLL = 0;
    public static final int CREATIVE_MIDROLL = 1;
    /**
     * Kept from the constructor for inflating the layout and for the image and stats calls.
     */
    private Context context;
    private ImageView adImageView;
    /**
     * Created lazily and shared by every countdown restart; destroyCountDown cancels it and sets
     * it to null, because a cancelled Timer cannot schedule again.
     */
    private Timer timerScheduler;
    /**
     * A non-null task that is not stopped means the pre-countdown is running, which is what pause
     * and resume test.
     */
    private ShowCountDownTimer showCountDownTimer;
    /**
     * 播放中插广告前，已经倒计时结束了
     */
    private boolean countDownFinished;
    /**
     * 是否已经发送了预倒计时的消息
     */
    private boolean preCountDownSent;

    /**
     * Copy of outerPlayerController taken in setAdData, so it is null until setAdData succeeds and
     * is used to stop playback on stop and loop end.
     */
    private IOutPlayerController adPlayerController;

    private AudioManager audioManager;

    public MiddleRollVastAdView(Context context) {
        super(context);
        this.context = context;
        // Inflation must run after super(context) so findViewById can see the inflated children.
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ad_middle_layout, this);
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        adImageView = (ImageView) findViewById(R.id.image_ad);

        // Clicks anywhere on this view, not just on the image, post message 11 with the current
        // adImpId to the process handler.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(11, adImpId, 0, null));
            }
        });
    }

    /**
     * 设置视频广告的静音状态
     */
    private void applyAdMute(VastAdInfo showAd) {
        // Only video ads touch the stream. It is first unmuted so an earlier mute does not carry
        // over, then set to the ad's own mute flag.
        if (null != showAd && VastAdInfo.PlayMode.VIDEO == showAd.playMode) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, showAd.mute);
            LogUtils.info("adlog midRoll: set ad mute VOL: " + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }

    /**
     * On success, the image or video is shown, message 10 goes to adviewHandler and the display
     * countdown starts. If the bitmap is missing or the play mode is unknown, message 10 goes to
     * vastProcessHandler instead and the countdown is never started.
     */
    private void showAdContent() {
        LogUtils.info("adlog midRoll:midRoll showAdContent");

        VastAdInfo showAd = adInfoManager.getCurrentAd();
        if (null != showAd) {
            applyAdMute(showAd);
            int playMode = showAd.playMode;
            if (playMode == VastAdInfo.PlayMode.IMAGE) {
                String localPath = showAd.localPath;
                Bitmap adBitmap = AdUtils.getBitmapByLocalPath(context, localPath);
                if (adBitmap != null) {
                    adImageView.setVisibility(View.VISIBLE);
                    adImageView.setImageBitmap(adBitmap);
                    // This message 10 goes to adviewHandler, the view-side handler, which is a
                    // different target from the failure message 10 sent to vastProcessHandler.
                    adviewHandler.sendEmptyMessage(10);
                } else {
                    try {
                        SNStatsPlayParams statsParams = new SNStatsPlayParams();
                        statsParams.setStatsAdType(2);
                        statsParams.setNet_tp(NetworkUtils.getNetworkState(context));
                        statsParams.setCnt(1);
                        statsParams.setEt(AdErrorEnum.IMAGE_NOT_DOWNLOAD.val());
                        statsParams.setMul(showAd.currentMediaFile == null ? "" : showAd.currentMediaFile.getUrl());
                        statsParams.setMtp(showAd.currentMediaFile != null ? showAd.currentMediaFile.getType() : "");
                        // Reports 1 when the ad file download succeeded and 2 otherwise, so the
                        // stat shows whether the image was fetched but could not be decoded.
                        statsParams.setLc(showAd.isFileDownSuc ? 1 : 2);
                        AdStatsManager.getInstance(context).sendAdStats(statsParams);
                    } catch (Exception e) {
                        LogUtils.error("adlog: midroll showad error, message:" + e.getMessage());
                    }

                    vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(10, adImpId, 0, null));
                    return;
                }
            } else if (playMode == VastAdInfo.PlayMode.VIDEO) {
                adImageView.setVisibility(View.GONE);
                // Video playback goes through the outer player controller; no image is shown for
                // video ads.
                outerPlayerController.start();// 此处开始播放
                adviewHandler.sendEmptyMessage(10);
            } else {
                // 既不是图片也不是视频时按播放错误处理
                vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(10, adImpId, 0, null));
                return;
            }
        } else {
            // Unlike showAd's null check, this path returns without posting any failure message.
            LogUtils.error("adlog midRoll: midRoll never happen, show ad can not be null");
            return;
        }

        setAndStartCountDown(showAd);
        return;
    }

    /**
     * A fresh TimerTask is built on each start because a cancelled TimerTask cannot be scheduled
     * again. It first runs at once and then every 100 ms with fixed delay.
     */
    protected void adShowCountDownTimerStart() {
        if (null == timerScheduler) {
            timerScheduler = new ShadowTimer("MiddleRollVastAdView",
                            "\u200bcom.suning.oneplayer.ad.layout.MiddleRollVastAdView");
        }

        showCountDownTimer = new ShowCountDownTimer();
        showCountDownTimer.elapsedTime = 0;
        showCountDownTimer.stopped = false;
        timerScheduler.schedule(showCountDownTimer, 0, 100);
    }

    @Override
    public boolean setAdData(AdParam adParam, Handler viewHandler, IOutPlayerController playerController,
                    IOutInfoProvider infoProvider) {

        // If the superclass rejects the data, no listener is installed.
        if (!super.setAdData(adParam, viewHandler, playerController, infoProvider)) {
            return false;
        }
        adPlayerController = outerPlayerController;
        outAdPlayerListener = new IOutAdPlayerListener.SimpleAdPLayerListener() {
            @Override
            public void onCompletion() {
                isCreative = false;
                // arg2 is 1 on normal completion; the creative flag is cleared first so a later ad
                // does not inherit it.
                vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(9, adImpId,
                                1, null));
            }

            @Override
            public void onPrepared() {
                // Only the PREPAREING state starts the ad. If the target state is PAUSE, the ad
                // stays prepared but is not started, after the buffering monitor has been told it
                // is prepared.
                if (adStatus == AdStatusEnums.PREPAREING) {
                    if (null != bufferingMonitor) {
                        bufferingMonitor.onPrepared();
                    }
                    
                    if (targetAdStatus == AdStatusEnums.PAUSE) {
                        LogUtils.info("adlog midroll ad has been pause");
                        return;
                    }
                    adviewHandler.sendEmptyMessage(12);
                    startAd();
                } else {
                    LogUtils.info("adlog midRoll: vast ad on prepared fails, wrong adstatus: " + adStatus.name());
                }
            }

            @Override
            public boolean onError(int what, int extra) {
                isCreative = false;
                LogUtils.info("adlog midRoll:ad player vast ad onError");
                // Returning true marks the error as handled by this listener after the same
                // failure message 10 used elsewhere is posted.
                vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(10,
                                adImpId, 0));
                return true;
            }

            @Override
            public boolean onInfo(int what, int extra) {
                if (null != bufferingMonitor) {
                    // what 0 and 1 drive the buffering monitor's start and end; returning false
                    // leaves other info codes unhandled.
                    if (what == 0) {
                        bufferingMonitor.onBufferingStart();
                    } else if (what == 1) {
                        bufferingMonitor.onBufferingEnd();
                    }
                }
                return false;
            }
        };

        return true;
    }

    /**
     * 判断当前的中插广告是否是创意广告，失败了就当做普通广告处理
     */
    public void setCreative() {
        // Any exception, such as a null adInfoManager or current ad, falls through to isCreative =
        // false, so failures count as ordinary mid-rolls.
        try {
            VastAdInfo playAd = adInfoManager.getCurrentAd();
            if ("1".equals(playAd.middleAdStyle)) {
                isCreative = true;
                return;
            }
        } catch (Exception e) {
            LogUtils.error("adlog midAd: setCreative 错误");
        }
        isCreative = false;
    }

    @Override
    public boolean showAd() {
        if (!super.showAd()) {
            return false;
        }
        if (null == adInfoManager) {
            LogUtils.error("adlog midRoll: never happen, show ad can not be null");
            vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(10, adImpId, 0, null));
            return false;
        }
        vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(15,
                        adImpId, 0, null));
        showAdContent();
        return false;
    }

    @Override
    protected int getAdTotalLoop() {
        //中插只能展示一次
        return 1;
    }

    @Override
    protected void onAdLoopFinish() {
        setVisibility(View.GONE);
        adPlayerController.stop();
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }

    /**
     * 开始预倒计时。
     */
    private void onAdContentGone() {
        LogUtils.info("adlog midRoll: goneAdContent");
        adShowCountDownTimerStart();
    }

    @Override
    protected boolean isADBlockMonitorEnable() {
        return adBlockConfig != null && adBlockConfig.enableBlockMonitor;
    }

    @Override
    protected void destroyCountDown() {
        if (null != showCountDownTimer) {
            showCountDownTimer.stop();
            showCountDownTimer.cancel();
            showCountDownTimer = null;
        }

        if (timerScheduler != null) {
            timerScheduler.cancel();
            timerScheduler.purge();
            timerScheduler = null;
        }
        super.destroyCountDown();
    }

    @Override
    protected void onAdDownloadSuccess() {
        // The creative flag must be known before preCountDown runs, since it decides whether the
        // countdown is shown at all.
        setCreative();
        if (null != bufferingMonitor) {
            bufferingMonitor.onPrepared();
        }
    }

    @Override
    protected void onAdFinish() {

    }

    @Override
    protected void onAdStoped() {
        // Mirrors onAdLoopFinish without hiding the view, since stopAd hides it after a successful
        // stop.
        adPlayerController.stop();
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);

        LogUtils.info("adlog midRoll: set ad mute:" + "getMode " + audioManager.getMode() + " MUTE: "
                        + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Override
    protected void onAdError() {

    }

    @Override
    protected void onAdClick() {
        if (null != adInfoManager && adInfoManager.adCanClick()) {
            adClickJump();
        }
    }

    /**
     * 预倒计时阶段只暂停计时器
     */
    @Override
    protected boolean pause() {
        if (null != showCountDownTimer && !showCountDownTimer.hasStop()) {
            showCountDownTimer.stop();
            if (null != bufferingMonitor) {
                bufferingMonitor.resetMonitor();
            }
            return true;
        } else {
            return super.pause();
        }
    }

    @Override
    protected boolean resume(boolean resumeByCountDown) {
        // 中插广告预倒计时阶段，暂停后返回需要继续预倒计时
        if (null != showCountDownTimer && showCountDownTimer.hasStop() && !countDownFinished) {
            showCountDownTimer.resume();
            return true;
        } else {
            return super.resume(false);
        }
    }

    @Override
    public boolean stopAd(int stopReason) {
        if (super.stopAd(stopReason)) {
            this.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * 开始预倒计时；创意中插直接结束倒计时
     */
    public void preCountDown() {
        // Does nothing until an ad is loaded.
        if (null == adInfoManager || null == adInfoManager.getCurrentAd()) {
            return;
        }
        if (isCreative) {
            // 如果是创意中插直接倒计时变状态就好，不需要显示倒计时
            countDownFinished = true;
            destroyCountDown();
        } else {
            // The timer is started only if no countdown has finished and none has reached its
            // first counted tick.
            if (!countDownFinished && !preCountDownSent) {
                onAdContentGone();
            }
        }
    }

    @Override
    public boolean reset() {
        // The mid-roll flags are cleared only when the superclass reset succeeds.
        if (super.reset()) {
            isCreative = false;
            // 中插全局变量
            countDownFinished = false;
            preCountDownSent = false;
            return true;
        }

        return false;
    }

    /**
     * Before the pre-countdown finishes this does nothing. Otherwise it posts message 4 with arg2
     * 1 for creative ads and 0 for others, seeks, and sets a total-time limit. For example, a max
     * blocked time of 5000, a 15-second duration and 2000 ms of buffering give 5000 + 15000 - 2000
     * = 18000 ms.
     */
    public void startAd() {
        if (countDownFinished) {
            LogUtils.info("adlog midRoll:ad player vast ad on prepared 2");
            vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(4,
                            adImpId, isCreative ? 1 : 0, null));

            // 首次播放需要定位
            outerPlayerController.seekTo(videoAdSeekInMil);

            VastAdInfo ad = adInfoManager.getCurrentAd();
            if (null != ad && null != bufferingMonitor && null != adBlockConfig) {
                long adTotalTime = adBlockConfig.pieceMaxBlockedTime + ad.duration * 1000L - bufferingMonitor.getSingleBufferTime();
                LogUtils.info("adlog midRoll: midRoll + maxBlockedTime: " + adBlockConfig.pieceMaxBlockedTime + " adTotalTime: " + adTotalTime);
                setTotalTimeHandler(adTotalTime);
            }
                
        }
    }

    /**
     * 显示广告的计时器
     */
    private class ShowCountDownTimer extends TimerTask {
        int elapsedTime = 0;
        boolean stopped = false;

        public boolean hasStop() {
            return stopped;
        }

        public void resume() {
            stopped = false;
        }

        public void stop() {
            stopped = true;
        }

        /**
         * Runs on the Timer thread and only posts the real work to adviewHandler. Ticks while the
         * main video is not playing advance nothing, so the countdown pauses with the video. After
         * 3 counted ticks message 14 reports 4700 ms left; on the 50th, elapsedTime reaches 5000
         * and message 13 reports 0.
         */
        @Override
        public void run() {
            LogUtils.info("adlog midRoll: midRoll showCountDownTimer: " + elapsedTime + outInfoProvider.videoPlaying());
            if (!stopped && null != adviewHandler) {
                adviewHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!outInfoProvider.videoPlaying()) {
                            return;
                        }
                        elapsedTime += 100;

                        if (!preCountDownSent) {
                            LogUtils.info("adlog midRoll: midRoll AD_PRE_COUNTDOWN event send");
                            Message mAdEvent = new Message();
                            mAdEvent.what = 11;
                            mAdEvent.arg1 = adParam.showCountDown ? 1 : 0;
                            adviewHandler.sendMessage(mAdEvent);
                        }

                        LogUtils.info("adlog midRoll: midRoll showCountDown: " + adParam.showCountDown);
                        if (elapsedTime >= PRE_LOAD_COUNT_TIME) {
                            AdCountDownData pieceData = new AdCountDownData();
                            pieceData.setType(1);
                            pieceData.setLeftTime(0);
                            pieceData.setShowCountDown(adParam.showCountDown);
                            Message pieceAdCountDownEvent = new Message();
                            pieceAdCountDownEvent.what = 13;
                            pieceAdCountDownEvent.obj = pieceData;
                            vastProcessHandler.sendMessage(pieceAdCountDownEvent);

                            // The task then stops and cancels itself, but the shared Timer stays
                            // alive until destroyCountDown.
                            elapsedTime = 0;
                            countDownFinished = true;
                            preCountDownSent = false;
                            stop();
                            cancel();
                        } else {
                            preCountDownSent = true;

                            AdCountDownData pieceData = new AdCountDownData();
                            pieceData.setType(1);
                            pieceData.setLeftTime(PRE_LOAD_COUNT_TIME - elapsedTime);
                            pieceData.setShowCountDown(adParam.showCountDown);
                            Message pieceAdCountDownEvent = new Message();
                            pieceAdCountDownEvent.what = 14;
                            pieceAdCountDownEvent.obj = pieceData;
                            vastProcessHandler.sendMessage(pieceAdCountDownEvent);
                        }
                    }

                });
            }
        }
    }

}
