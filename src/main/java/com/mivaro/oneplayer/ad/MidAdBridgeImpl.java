/*
 * Runs mid-roll ads for one video. start stores the request parameters and listeners, resets the
 * ad wrapper and loads the mid-roll policy on a background task. The player then calls trigger
 * with its playback position. Each call is posted to the handler, where resolveAdAction finds the
 * nearest pending policy slot and returns a code that makes the wrapper load the ad, begin a
 * pre-countdown or prepare it. Loading also starts a 100 ms polling timer that stops a
 * still-unready ad after 5000 ms of unpaused time. Wrapper events come back through
 * midRollAdModuleListener, which forwards them to the outer listener and clears the countdown flag
 * and timer.
 */
package com.mivaro.oneplayer.ad;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.oneplayer.ad.common.AdInfo;
import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.ad.common.AdService;
import com.mivaro.oneplayer.ad.common.clickrule.ClickMsg;
import com.mivaro.oneplayer.ad.common.countdown.AdCountDownData;
import com.mivaro.oneplayer.ad.common.vast.model.AdErrorEnum;
import com.mivaro.oneplayer.ad.layout.CommonAdWrapper;
import com.mivaro.oneplayer.commonutils.adconstants.VastMidRollAdPolicy;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MidAdBridgeImpl implements IMidAdBridge {
    private CommonAdWrapper adWrapper;
    private AdParam adParam;
    private String videoId;
    private IOutAction outAction;
    private IOutPlayerController playerController;
    private IOutInfoProvider infoProvider;
    private Context context;

    /**
     * Set from outside by setSeekByUser. It lets an already played but replayable slot load again
     * at the 10-unit mark, and it is cleared when such a load starts and on stop or destroy.
     */
    private boolean seekByUser;
    //广告是否在提前倒计时中
    private boolean inPreCountDown;
    /**
     * Built without a Looper argument, so it posts to the thread that constructs the bridge.
     * Trigger handling and the load timeout both run there instead of on the caller's or the
     * Timer's thread.
     */
    private Handler handler = new Handler();
    /**
     * Stays null until PolicyLoadTask delivers a non-null policy, and resolveAdAction returns -1
     * until then.
     */
    private VastMidRollAdPolicy midRollPolicy;
    private Timer timer;
    private LoadTimerTask loadTimerTask;


    /**
     * trigger checks this so positions reported before start, or with an empty video id, are
     * ignored.
     */
    private boolean isParamValid() {
        return adWrapper != null && !TextUtils.isEmpty(videoId) && adParam != null;
    }

    /**
     * Fetches the policy off the main thread and keeps the bridge only through a weak reference.
     * The AdParam passed to execute is not read: doInBackground uses the owner's current adParam.
     */
    private static class PolicyLoadTask extends AsyncTask<AdParam, Void, VastMidRollAdPolicy> {
        WeakReference<MidAdBridgeImpl> ownerRef;

        public PolicyLoadTask(WeakReference<MidAdBridgeImpl> ownerRef) {
            this.ownerRef = ownerRef;
        }

        @Override
        protected VastMidRollAdPolicy doInBackground(AdParam... adParams) {
            if (ownerRef == null || ownerRef.get() == null) {
                return null;
            }
            return AdService.get(ownerRef.get().context).getMidRollPolicy(ownerRef.get().adParam);
        }

        @Override
        protected void onPostExecute(VastMidRollAdPolicy policy) {
            super.onPostExecute(policy);
            // A null result, or a bridge that has been collected, leaves midRollPolicy unchanged
            // and sends no onAdPolicy callback.
            if (policy != null && ownerRef != null && ownerRef.get() != null) {
                ownerRef.get().midRollPolicy = policy;

                if (ownerRef.get().midRollAdModuleListener != null) {
                    ownerRef.get().midRollAdModuleListener.onAdPolicy(10000, policy);
                }
                LogUtils.info("adlog midRoll policy count: " + ownerRef.get().midRollPolicy
                        .getCount());
            }
        }
    }

    /**
     * Returns -1 for no action, 0 to load the ad, 1 to start the pre-countdown and 2 to show it.
     * The nearest slot is the one with the smallest time at or after currentPos that is unplayed
     * or replayable. Example: slots at 100 and 300 give 0 at position 90 (and set mrindex), 1 at
     * 95 and 2 at 100.
     */
    private int resolveAdAction(int currentPos) {
        if (infoProvider != null && !infoProvider.midAdEnable()) {
            return -1;
        }
        if (midRollPolicy == null || midRollPolicy.getCount() == 0) {
            return -1;
        }

        VastMidRollAdPolicy.PlayTime nearestTime = null;
        ArrayList<VastMidRollAdPolicy.PlayTime> midAdItems = midRollPolicy.getPlayTimes();
        // The loop is bounded by getCount rather than by the list size. A null list makes it
        // return -1 on the first pass.
        for (int i = 0; i < midRollPolicy.getCount(); ++i) {
            if (null == midAdItems) {
                return -1;
            }

            VastMidRollAdPolicy.PlayTime item = midAdItems.get(i);

            // Because the comparison is >=, slots with equal times resolve to the later index.
            if (item != null && (nearestTime == null || nearestTime.getTime() >= item.getTime())
                    && item.getTime() >= currentPos && (!item.isHasPlayed() || item.isReplay())) {
                nearestTime = item;
            }
        }

        // 时间相隔10秒，开始加载广告
        if (nearestTime != null && (nearestTime.getTime() - currentPos == 10)) {
            LogUtils.info("adlog midRoll: hasplayed---seekToByUser： " + nearestTime.isHasPlayed
                    () + seekByUser);
            // At the load mark, a slot that has already played reloads only after a user seek. If
            // the wrapper is already available, an ad is in progress, so nothing new is loaded.
            if (!nearestTime.isHasPlayed() || seekByUser) {
                if (adWrapper.isAvailable()) {
                    return -1;
                }
                LogUtils.info("adlog midRoll: currentPos---nearestTime： " + currentPos);
                adParam.mrindex = nearestTime.getIndex();
                adParam.showCountDown = nearestTime.isCountDownFlag();
                // Consumed here so that a later replayable slot is not reloaded without another
                // seek.
                seekByUser = false;
                return 0;
            }
        } else if (nearestTime != null && (nearestTime.getTime() - currentPos == 5)) {
            //提前倒计时
            LogUtils.info("adlog midRoll: currentPos---nearestTime： " + currentPos);
            return 1;
        } else if (nearestTime != null && nearestTime.getTime() == currentPos) {
            // 时间已经相等 但未播放过广告
            nearestTime.setHasPlayed(true);
            LogUtils.info("adlog midRoll: currentPos---nearestTime： " + currentPos);
            return 2;
        }

        if (nearestTime != null && currentPos > nearestTime.getTime() && seekByUser) {
            seekByUser = false;
        }
        return -1;
    }

    private void startPolicyLoad() {
        new PolicyLoadTask(new WeakReference(this)).execute(adParam);
    }

    /**
     * Only isStop is toggled. While it is set, run returns before adding to passTime, so paused
     * time does not count toward the timeout.
     */
    private void pauseLoadTimer() {
        if (loadTimerTask != null) {
            loadTimerTask.isStop = true;
        }
    }

    private void resumeLoadTimer() {
        if (loadTimerTask != null) {
            loadTimerTask.isStop = false;
        }
    }

    /**
     * A TimerTask cannot be scheduled twice, so any earlier task is cancelled and a new one is
     * scheduled with no delay at a 100 ms period and its count reset.
     */
    private void startTimer() {
        LogUtils.info("adlog midRoll startTimer");
        if (timer == null) {
            timer = new ShadowTimer("MidAdBridgeImpl", "\u200bcom.suning.oneplayer.ad.MidAdBridgeImpl");
        }
        if (loadTimerTask != null) {
            loadTimerTask.cancel();
        }
        loadTimerTask = new LoadTimerTask(new WeakReference(this));
        loadTimerTask.isStop = false;
        loadTimerTask.passTime = 0;
        timer.schedule(loadTimerTask, 0, 100);
    }

    /**
     * The cancelled Timer is nulled because it can no longer schedule tasks; the next startTimer
     * then creates a fresh one.
     */
    private void stopTimer() {
        LogUtils.info("adlog midRoll midRoll stopTimer");
        if (loadTimerTask != null) {
            loadTimerTask.isStop = true;
            // 取消定时任务
            loadTimerTask.cancel();
            loadTimerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }


    /**
     * Runs on the Timer thread. Each unpaused tick adds 100 to passTime, so 5000 is reached after
     * 50 ticks, at the 51st run.
     */
    private static class LoadTimerTask extends TimerTask {
        public boolean isStop;
        public int passTime;
        private WeakReference<MidAdBridgeImpl> ownerRef;

        public LoadTimerTask(WeakReference<MidAdBridgeImpl> ownerRef) {
            this.ownerRef = ownerRef;
        }

        @Override
        public void run() {
            if (isStop) {
                return;
            }
            try {
                // After the owner has been collected, ownerRef.get() is null and the
                // NullPointerException is caught and logged here.
                if (passTime >= 5000) {
                    ownerRef.get().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.info("adlog midRoll 没拿到广告加载成功状态，5s停掉广告");
                            // 定时轮询期间广告尚未加载成功
                            if (ownerRef.get().isAdNotReady()) {
                                ownerRef.get().adWrapper.stop(AdErrorEnum
                                        .MID_AD_PRE_COUNT_DOWN_BLOCK.val());
                            }
                            ownerRef.get().stopTimer();
                        }
                    });
                }
            } catch (Exception e) {
                LogUtils.error("adlog midRoll LoadTimerTask error");
            }
            passTime += 100;
        }
    }

    /**
     * Receives the wrapper's callbacks and passes each one to outAction when it is set. The
     * lifecycle callbacks also keep inPreCountDown and the load timer in step.
     */
    protected final IOutAction midRollAdModuleListener = new IOutAction.SimpleOutAction() {

        @Override
        public void onError() {
            super.onError();
            inPreCountDown = false;
            if (outAction != null) {
                outAction.onError();
            }
            stopTimer();
        }

        @Override
        public void onClickAd(ClickMsg msg) {
            if (outAction != null) {
                outAction.onClickAd(msg);
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            inPreCountDown = false;
            if (outAction != null) {
                outAction.onStop();
            }
            stopTimer();
        }

        @Override
        public void onCountDown(AdCountDownData adCountDownData) {
            if (outAction != null) {
                outAction.onCountDown(adCountDownData);
            }
        }

        @Override
        public void onPreCountDown(AdCountDownData adCountDownData) {
            if (outAction != null) {
                outAction.onPreCountDown(adCountDownData);
            }
        }

        @Override
        public void preCountDown(boolean hasPre) {
            super.preCountDown(hasPre);
            if (outAction != null) {
                outAction.preCountDown(hasPre);
            }
            inPreCountDown = true;
        }

        @Override
        public void onAdPlayerPrepared(boolean isSkip) {
            super.onAdPlayerPrepared(isSkip);
            if (outAction != null) {
                outAction.onAdPlayerPrepared(isSkip);
            }
            // A prepared ad means the load finished in time, so the 5000 ms timeout is cancelled.
            stopTimer();
        }

        @Override
        public void onAdPlayerStart() {
            super.onAdPlayerStart();
            if (outAction != null) {
                outAction.onAdPlayerStart();
            }
            inPreCountDown = false;
        }

        @Override
        public void onAdPolicy(int status, VastMidRollAdPolicy policy) {
            super.onAdPolicy(status, policy);
            if (outAction != null) {
                outAction.onAdPolicy(status, policy);
            }
        }

        @Override
        public void onShowAdView(AdInfo adInfo) {
            super.onShowAdView(adInfo);
            if (outAction != null) {
                outAction.onShowAdView(adInfo);
            }
        }
    };

    /**
     * The wrapper is created once and reused across calls. Stopping it with VAST_REQ_IGNORE drops
     * any ad from the earlier parameters before the new policy is requested.
     */
    @Override
    public void start(Context context, AdParam adParam, IOutAction commonAdListener,
                      IOutPlayerController iPlayerController, IOutInfoProvider iInfoProvider) {
        this.context = context;
        if (adWrapper == null) {
            adWrapper = new CommonAdWrapper(context);
        }
        this.adParam = adParam;
        this.videoId = adParam.getFinalId();
        this.outAction = commonAdListener;
        this.playerController = iPlayerController;
        this.infoProvider = iInfoProvider;

        adWrapper.stop(AdErrorEnum.VAST_REQ_IGNORE.val());
        startPolicyLoad();
        LogUtils.info("adlog midRoll adParam: " + adParam);
    }

    @Override
    public void prepare() {
    }

    @Override
    public void trigger(final int currentPos) {
        // Posting lets trigger be called from any thread while the wrapper and policy state are
        // touched only on the handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isParamValid()) {
                    LogUtils.error("adlog midRoll param error");
                    return;
                }
                int triggerRet = resolveAdAction(currentPos);
                switch (triggerRet) {
                    case 0: {
                        // reset and init run before loadAd so that the wrapper picks up the
                        // mrindex and showCountDown that resolveAdAction just wrote into adParam.
                        adWrapper.reset();
                        adWrapper.init(adParam, midRollAdModuleListener, playerController, infoProvider);
                        adWrapper.loadAd();
                        startTimer();
                      break;
                    }
                    case 1: {
                        adWrapper.preCountDown();
                        break;
                    }
                    case 2: {
                        adWrapper.prepare();
                        break;
                    }
                }
            }
        });

    }

    @Override
    public void stop(int reason) {
        LogUtils.info("adlog midRoll stop: ");
        stopTimer();
        if (adWrapper != null && adWrapper.isAvailable()) {
            adWrapper.stop(reason);
            seekByUser = false;
            inPreCountDown = false;
        }
    }

    @Override
    public boolean continueAd() {
        if (adWrapper == null) {
            return false;
        }
        return adWrapper.continueAd();
    }

    @Override
    public void skipAd() {
        stop(AdErrorEnum.SKIP_AD.val());
    }

    /**
     * Pausing also freezes the load timeout, so the 5000 ms budget counts only playing time.
     */
    @Override
    public void pause() {
        pauseLoadTimer();
        adWrapper.pause();
    }

    @Override
    public void resume() {
        resumeLoadTimer();
        adWrapper.resume();
    }

    @Override
    public void changeScreenType(int screenType) {
        if (adWrapper != null) {
            adWrapper.changeScreenType(screenType);
        }
    }

    @Override
    public void setSeekByUser(boolean seekByUser) {
        this.seekByUser = seekByUser;
    }

    @Override
    public boolean isAvailable() {
        if (adWrapper != null) {
            return adWrapper.isAvailable();
        }
        return false;
    }

    /**
     * The timeout in LoadTimerTask checks this before stopping the wrapper.
     */
    public boolean isAdNotReady() {
        return adWrapper != null && adWrapper.isNotReady();
    }

    @Override
    public boolean isInPreCountDown() {
        return inPreCountDown;
    }

    @Override
    public boolean needDispatchNextClickEvent(boolean needSkip, int radio) {
        if (adWrapper == null) {
            return false;
        }
        return adWrapper.needDispatchNextClickEvent(needSkip, radio);
    }

    @Override
    public boolean isAdPaused() {
        if (adWrapper == null) {
            return false;
        }
        return adWrapper.isAdPaused();
    }

    /**
     * The wrapper is stopped with errCode and then removed. The timer and flags are cleared first
     * so that no later timeout acts on it.
     */
    @Override
    public void destroy(int errCode) {
        LogUtils.info("adlog midRoll destroy: ");
        stopTimer();
        if (adWrapper != null) {
            adWrapper.stop(errCode);
            seekByUser = false;
            inPreCountDown = false;
            adWrapper.stopAndRemove(errCode);
        }
    }

    /**
     * Compares against the id taken from adParam.getFinalId() in start.
     */
    public boolean sameVideo(String videoId) {
        return this.videoId.equals(videoId);
    }

    @Override
    public boolean isAdFinish() {
        if (adWrapper != null) {
            return adWrapper.isAdFinish();
        }
        return false;
    }

    @Override
    public ViewGroup getAdView() {
        if (adWrapper == null) {
            return null;
        }
        return adWrapper.getAdView();
    }

    @Override
    public AdSsaInfo getAdSsaInfo() {
        return adWrapper.getSsaInfo();
    }

}
