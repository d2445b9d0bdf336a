/*
 * Runs the mid-roll ad inside a parent view that the app info provider supplies when the control
 * is built. After the base start, a fresh timer polls once a second. While the video plays, it
 * passes the current position divided by 1000 to the mid-ad bridge's trigger. The timer keeps
 * running until cancelTimer. The cached parent holds both the ad player's view and the bridge's ad
 * view.
 */
package com.mivaro.oneplayer.control.control.own.ad;

import android.view.ViewGroup;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.oneplayer.ad.IAdBridge;
import com.mivaro.oneplayer.ad.IMidAdBridge;
import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.ad.IOutPlayerController;
import com.mivaro.oneplayer.ad.MidAdBridgeImpl;
import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.commonutils.control.callback.IAdCallBack;
import com.mivaro.oneplayer.commonutils.playerapi.AbsBasePlayerController;
import com.mivaro.oneplayer.control.bridge.AbsAppInfoProvider;
import com.mivaro.oneplayer.control.control.own.ControlCore;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 中贴广告
 * 在AbsAdControlImpl基础上做简单特殊处理
 *
 */
public class MiddleAdControlImpl extends AbsAdControlImpl<IMidAdBridge> implements IMidAdControl{

    /**
     * cancelTimer sets this to null, so each start creates a new Timer.
     */
    private volatile Timer timer;
    private TimerTask timerTask;
    /**
     * Read once in the constructor. If the provider has none, no ad player is created and ad views
     * are never attached.
     */
    private ViewGroup midAdParent;
    public MiddleAdControlImpl(ControlCore controlCore, IExOutInfoProvider outInfoProvider) {
        super(controlCore, outInfoProvider);
        if (mControlCore != null && mControlCore.getAppInfoProvider() != null
                && mControlCore.getAppInfoProvider() instanceof AbsAppInfoProvider
                && ((AbsAppInfoProvider)mControlCore.getAppInfoProvider()).getMidAdParent() != null){
            midAdParent = ((AbsAppInfoProvider)mControlCore.getAppInfoProvider()).getMidAdParent();
        }
    }

    @Override
    protected int getAdType() {
        return 2;
    }

    @Override
    protected IMidAdBridge createAdBridge() {
        return new MidAdBridgeImpl();
    }

    @Override
    protected void releasePlayerControl() {
        if (mControlCore == null){
            return;
        }
        AbsBasePlayerController playerController = mControlCore.getMidAdPlayerControl();
        if (playerController != null){
            // The view is detached from the mid-ad parent rather than the main container, matching
            // where createAdPlayerController places it.
            if (midAdParent!=null){
                midAdParent.removeView(playerController.getView());
            }
            playerController.release();
            mControlCore.setMidAdPlayerControl(null);
        }
    }

    @Override
    protected IOutPlayerController createAdPlayerController(AdPlayerController.OutCallback outCallback) {
        // With no parent view there is nowhere to show the ad player, so null is returned.
        if (mControlCore == null || midAdParent == null){
            return null;
        }
        return new AdPlayerController("\u4e2d\u63d2\u5e7f\u544a",
                midAdParent,mControlCore,outCallback);
    }

    @Override
    protected void adFinish() {
        super.adFinish();
    }

    @Override
    protected List<IAdCallBack> getAdCallBacks() {
        return mControlCore == null ? null : mControlCore.getMidAdCallBacks();
    }

    @Override
    public void cancelTimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null){
            // purge drops cancelled tasks. Nulling the field matters because a cancelled Timer
            // cannot schedule again, so start must build a new one.
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    protected void addAdView() {
        if (midAdParent != null && mAdBridge != null) {
            // Android throws when adding a view that already has a parent, so it is added only
            // when detached. Index 0 puts it behind the parent's other children.
            if (mAdBridge.getAdView().getParent() == null){
                midAdParent.addView(mAdBridge.getAdView(), 0);
            }
        }
    }

    @Override
    protected void removeAdView() {
        if (midAdParent != null){
            midAdParent.removeView(mAdBridge == null ? null:mAdBridge.getAdView());
        }
    }

    @Override
    public void setSeekByUser(boolean seekByUser) {
        if (mAdBridge != null) {
            mAdBridge.setSeekByUser(true);
        }
    }

    @Override
    public void start(AdParam adParam, AdListener adListener) {
        super.start(adParam, adListener);

        // Stops any timer left from an earlier start so only one poll runs at a time.
        cancelTimer();

        // 每隔一秒判断是否达到中贴广告触发时间点
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (mOutInfoProvider != null && mOutInfoProvider.videoPlaying()) {
                    if (mAdBridge != null && mOutInfoProvider instanceof IExOutInfoProvider) {
                        // Only whole units reach the bridge; for example a position of 125400 is
                        // passed as 125.
                        mAdBridge.trigger(((IExOutInfoProvider) mOutInfoProvider).getCurrentPosition() / 1000);
                    }
                }
            }
        };
        timer = new ShadowTimer("MiddleAdControlImpl",
                "\u200bcom.suning.oneplayer.control.control.own.ad.MiddleAdControlImpl");
        // The first check runs immediately, then every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }
}
