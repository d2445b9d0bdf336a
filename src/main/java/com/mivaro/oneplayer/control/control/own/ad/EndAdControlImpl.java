/*
 * Runs the post-roll ad. start stores its arguments and, when the info provider is an
 * IExOutInfoProvider, polls once a second on a timer thread. Polling ends once the app enables end
 * ads and playback is within 10 of the end time; the base class start then runs. prepareAd can
 * instead start the ad at once. The started, prepared and pendingPrepare flags coordinate it with
 * onAdPlayerPrepared, so the bridge's prepare runs only after the ad player reports ready. The ad
 * player lives in the core's container, and finishing the ad reports completion to the main player
 * manager.
 */
package com.mivaro.oneplayer.control.control.own.ad;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.oneplayer.ad.AdBrideImpl;
import com.mivaro.oneplayer.ad.IAdBridge;
import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.ad.IOutPlayerController;
import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.commonutils.control.callback.IAdCallBack;
import com.mivaro.oneplayer.commonutils.playerapi.AbsBasePlayerController;
import com.mivaro.oneplayer.control.bridge.AbsAppInfoProvider;
import com.mivaro.oneplayer.control.control.own.ControlCore;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 后贴广告
 *
 */
public class EndAdControlImpl extends AbsAdControlImpl<IAdBridge> implements IEndAdControl {

    /**
     * Both timer fields are replaced on every start and are only cancelled, never cleared, by
     * cancelTimer.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * started blocks a second base start from either the timer or prepareAd, prepared records that
     * the ad player is ready, pendingPrepare asks onAdPlayerPrepared to prepare the bridge, and
     * played is what hasPlayed reports.
     */
    private boolean started = false;
    private boolean prepared = false;
    private boolean pendingPrepare = false;
    private boolean played = false;
    private AdParam adParam;
    private AdListener listener;

    /**
     * Cancels any earlier poll and clears the flags so each start begins from scratch.
     */
    private void resetState() {
        cancelTimer();
        started = false;
        prepared = false;
        pendingPrepare = false;
        played = false;
    }

    public EndAdControlImpl(ControlCore controlCore, IExOutInfoProvider outInfoProvider) {
        super(controlCore, outInfoProvider);
    }

    @Override
    protected int getAdType() {
        return 4;
    }

    @Override
    protected IAdBridge createAdBridge() {
        return new AdBrideImpl();
    }

    @Override
    protected void releasePlayerControl() {
        if (mControlCore == null){
            return;
        }
        // The player view is detached from the shared container before release, and the core's
        // reference is cleared so later lookups see no end-ad player.
        AbsBasePlayerController playerController = mControlCore.getEndAdPlayerControl();
        if (playerController != null){
            if (mControlCore.getContainer()!=null){
                mControlCore.getContainer().removeView(playerController.getView());
            }
            playerController.release();
            mControlCore.setEndAdPlayerControl(null);
        }

    }

    @Override
    protected IOutPlayerController createAdPlayerController(AdPlayerController.OutCallback outCallback) {
        // Without a core or container there is nowhere to attach the ad player, so null is
        // returned.
        if (mControlCore == null || mControlCore.getContainer() == null){
            return null;
        }
        return new AdPlayerController("\u540e\u8d34\u5e7f\u544a",
                mControlCore.getContainer(),mControlCore,outCallback);
    }

    @Override
    protected void adFinish() {
        super.adFinish();
        // Completion of the content is reported to the player manager only after the end ad has
        // finished.
        if (mControlCore != null && mControlCore.getPlayerManager() != null){
            mControlCore.getPlayerManager().onCompletion();
        }
    }

    @Override
    protected List<IAdCallBack> getAdCallBacks() {
        return mControlCore == null ? null : mControlCore.getEndAdCallBacks();
    }

    @Override
    public void start(final AdParam adParam, final AdListener adListener) {
        //判断是否符合后贴业务逻辑
        this.adParam = adParam;
        // Kept so prepareAd can later start the base ad with the same arguments.
        this.listener = adListener;
        // With any other provider type no timer is created and the ad waits for prepareAd.
        if (mOutInfoProvider instanceof IExOutInfoProvider) {
            final IExOutInfoProvider exProvider = (IExOutInfoProvider) mOutInfoProvider;
            resetState();

            // 每隔一秒判断是否达到后贴广告触发时间点
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread; nothing is checked while the video is not playing.
                    if (exProvider != null && exProvider.videoPlaying()) {
                        boolean isEndAd = false;
                        if (mControlCore != null && mControlCore.getAppInfoProvider() != null
                                && mControlCore.getAppInfoProvider() instanceof AbsAppInfoProvider) {
                            isEndAd = ((AbsAppInfoProvider)mControlCore.getAppInfoProvider()).endAdEnable();
                        }
                        if (isEndAd && !started) {
                            // The position is divided by 1000 before subtracting. For example, end
                            // time 300 and position 290500 give 300 - 290 = 10, which triggers,
                            // while position 289999 gives 300 - 289 = 11 and waits. An end time of
                            // 0 never triggers.
                            if (exProvider.getEndTime() != 0 && (exProvider.getEndTime() - exProvider.getCurrentPosition() / 1000 <= 10)){
                                started = true;
                                // Calls the base start directly, bypassing this override, so the
                                // flags and timer are not reset again.
                                EndAdControlImpl.super.start(adParam, adListener);
                                cancelTimer();
                            }
                        }
                    }
                }
            };

            timer = new ShadowTimer("EndAdControlImpl",
                    "\u200bcom.suning.oneplayer.control.control.own.ad.EndAdControlImpl");
            // The first check runs immediately, then every 1000 ms.
            timer.schedule(timerTask, 0, 1000);
        }
    }

    @Override
    public void onAdPlayerPrepared(boolean b) {
        // The flag lets a later prepareAd prepare the bridge at once; if prepareAd already asked
        // for it, the bridge is prepared here instead and played is set.
        super.onAdPlayerPrepared(b);
        prepared = true;
        if (pendingPrepare && mAdBridge != null){
            pendingPrepare = false;
            mAdBridge.prepare();
            played = true;
        }
    }

    @Override
    public void cancelTimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null){
            timer.cancel();
        }
    }

    @Override
    public boolean continueAd() {
        if (mAdBridge != null){
            boolean ret = mAdBridge.continueAd();
            // If the playback flow is currently paused, the resumed ad is paused again so it stays
            // in step with the flow; the bridge's continueAd result is still returned.
            if (mControlCore.getFlowManage().isCurrentPause()){
                mAdBridge.pause();
            }
            return ret;
        }
        return false;
    }

    @Override
    public void prepareAd() {
        // Player ready: prepare now and clear prepared so a repeat call does not prepare twice.
        // Not yet started: start the base ad at once, set pendingPrepare so onAdPlayerPrepared
        // completes the prepare, and stop the poll. Started but not ready: nothing happens here.
        if (prepared && mAdBridge != null){
            prepared  = false;
            mAdBridge.prepare();
            played = true;
        } else if (!started){
            started = true;
            pendingPrepare = true;
            super.start(adParam, listener);
            cancelTimer();
        }
    }

    @Override
    public boolean hasPlayed() {
        // True once the bridge's prepare has been called by either path; cleared only by
        // resetState on the next start.
        return played;
    }
}
