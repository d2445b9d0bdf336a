/*
 * Base for ad controllers that sit between the player core and an ad bridge. It creates the bridge
 * lazily in start, forwards playback commands (pause, resume, skip, stop, destroy) to it, and
 * receives the bridge's callbacks through IOutAction. Most of those callbacks are fanned out to
 * the IAdCallBack list that the subclass returns. start hands the bridge the context, the ad
 * parameters, this object as its action sink and a player controller built by the subclass, whose
 * errors are also broadcast to the callbacks. The ad view is added to the core's container when
 * the bridge reports it shown, and removed on finish or destroy.
 */
package com.mivaro.oneplayer.control.control.own.ad;

import android.content.Context;

import com.mivaro.oneplayer.ad.IAdBridge;
import com.mivaro.oneplayer.ad.IOutAction;
import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.ad.IOutPlayerController;
import com.mivaro.oneplayer.ad.common.AdInfo;
import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.ad.common.clickrule.ClickMsg;
import com.mivaro.oneplayer.ad.common.countdown.AdCountDownData;
import com.mivaro.oneplayer.commonutils.adconstants.VastMidRollAdPolicy;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;
import com.mivaro.oneplayer.commonutils.control.callback.IAdCallBack;
import com.mivaro.oneplayer.commonutils.control.model.AdStatsEvent;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.flow.FlowManage;
import com.mivaro.oneplayer.control.control.own.utils.ModelTransformHelper;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.Iterator;
import java.util.List;

/**
 * T fixes the bridge type returned by createAdBridge. The bridge-facing methods check mAdBridge
 * for null because it is set only in start and cleared in destroy.
 */
public abstract class AbsAdControlImpl<T extends IAdBridge> implements IAdControl, IOutAction {
    protected ControlCore               mControlCore;
    /**
     * Null before the first start and again after destroy. While it is null the query methods
     * return false or null and the commands do nothing.
     */
    protected T                         mAdBridge;
    /**
     * Replaced on each start or resume(AdListener), so only the latest listener receives
     * onAdStart, onAdEnd and the other listener events.
     */
    protected AdListener                mAdListener;
    protected IOutInfoProvider mOutInfoProvider;

    public AbsAdControlImpl(ControlCore controlCore, IOutInfoProvider outInfoProvider) {
        this.mControlCore = controlCore;
        this.mOutInfoProvider = outInfoProvider;
    }

    @Override
    public boolean needDispatchNextClickEvent(boolean bottomBarShowing, int action) {
        // Returns false when no bridge exists yet; otherwise the bridge decides from the bottom
        // bar state and the action code.
        return mAdBridge != null && mAdBridge.needDispatchNextClickEvent(bottomBarShowing, action);
    }

    @Override
    public boolean isAvailable() {
        return mAdBridge != null && mAdBridge.isAvailable();
    }

    @Override
    public AdSsaInfo getAdSsaInfo() {
        if (mAdBridge != null) {
            return mAdBridge.getAdSsaInfo();
        }
        return null;
    }

    @Override
    public boolean isAdFinish() {
        return mAdBridge != null && mAdBridge.isAdFinish();
    }

    @Override
    public boolean isAdPaused() {
        return mAdBridge != null && mAdBridge.isAdPaused();
    }

    @Override
    public void destroy(int type) {
        // The subclass player is released first. The ad view is removed while the bridge still
        // exists, because removeAdView reads the view from mAdBridge. Clearing the field
        // afterwards makes the next start build a new bridge.
        releasePlayerControl();
        if (mAdBridge != null) {
            removeAdView();
            mAdBridge.destroy(type);
            mAdBridge = null;
        }
    }

    @Override
    public void stop(int type) {
        // Unlike destroy, this keeps the bridge for reuse by a later start. It calls onStop
        // directly, which broadcasts the stop and may run adFinish.
        releasePlayerControl();
        if (mAdBridge != null) {
            mAdBridge.stop(type);
            onStop();
        }
    }

    @Override
    public void skipAd() {
        if (mAdBridge != null) {
            mAdBridge.skipAd();
        }
    }

    @Override
    public void preCountDown(boolean needSkipFooter) {
        // Only the callbacks are notified, not the bridge. If the subclass returns a null list,
        // nobody is told.
        if (getAdCallBacks() != null) {
            Iterator<IAdCallBack> iterator = getAdCallBacks().iterator();
            while (iterator.hasNext()) {
                IAdCallBack callBack = iterator.next();
                callBack.preCountDown(needSkipFooter);
            }
        }
    }

    @Override
    public void pause() {
        if (mAdBridge != null) {
            mAdBridge.pause();
        }
    }

    @Override
    public void resume() {
        if (mAdBridge != null) {
            mAdBridge.resume();
        }
    }

    @Override
    public void performClickAd() {
        // Simulates a tap on the bridge's view, so the view's own click listener handles it.
        if (mAdBridge != null && mAdBridge.getAdView() != null) {
            mAdBridge.getAdView().performClick();
        }
    }

    @Override
    public void start(final AdParam adParam, AdListener adListener) {
        final Context context = mControlCore.getContext();
        // Without a context nothing starts and the new listener is not stored.
        if (context == null) {
            return;
        }
        this.mAdListener = adListener;
        // An existing bridge is reused, so a stop followed by a start keeps the same bridge.
        if (mAdBridge == null) {
            mAdBridge = createAdBridge();
        }
        // The bridge start runs through runOnUIThread. The null check inside the runnable covers a
        // destroy that clears mAdBridge before the runnable executes.
        mControlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (mAdBridge != null) {
                    // createAdPlayerController may return null, as ActiveEndAdControlImpl does
                    // without a container, and the bridge then receives that null.
                    mAdBridge.start(context, adParam, AbsAdControlImpl.this, createAdPlayerController(new AdPlayerController.OutCallback() {
                        @Override
                        public void onAdPlayerError(int what, int extra) {
                            if (getAdCallBacks() != null) {
                                Iterator<IAdCallBack> iterator = getAdCallBacks().iterator();
                                while (iterator.hasNext()) {
                                    IAdCallBack callBack = iterator.next();
                                    if (callBack != null) {
                                        callBack.onAdPlayerError(what, extra);
                                    }
                                }
                            }
                        }
                    }), mOutInfoProvider);
                }
            }
        });
    }

    @Override
    public void resume(AdListener adListener) {
        this.mAdListener = adListener;
        resume();
    }

    @Override
    public void onAdApiPreLoadComplete() {
        if (mAdListener != null) {
            mAdListener.onAdApiPreLoadComplete();
        }
    }

    @Override
    public void onShowAdView(AdInfo adInfo) {
        // The listener hears about the start first. The ad info is then stamped with the core's
        // current position and duration before it is transformed for each callback, and the view
        // is added last.
        if (mAdListener != null) {
            mAdListener.onAdStart();
        }
        if (adInfo != null && mControlCore != null) {
            adInfo.setCurPos(mControlCore.getCurrentPosition());
            adInfo.setDuration(mControlCore.getDuration());
        }
        if (getAdCallBacks() != null) {
            Iterator<IAdCallBack> iterator = getAdCallBacks().iterator();
            while (iterator.hasNext()) {
                IAdCallBack callBack = iterator.next();
                callBack.onShowAdView(ModelTransformHelper.transformAdInfo(adInfo));
            }
        }
        addAdView();
    }

    @Override
    public void onAdPrepared() {
        if (getAdCallBacks() != null) {
            Iterator<IAdCallBack> iterator = getAdCallBacks().iterator();
            while (iterator.hasNext()) {
                IAdCallBack callBack = iterator.next();
                // Each callback gets the bridge's current SSA info, which is null once the bridge
                // is gone.
                callBack.onAdPrepared(getAdSsaInfo());
            }
        }
    }

    @Override
    public void onAdPlayerStart() {
        if (getAdCallBacks() != null) {
            Iterator<IAdCallBack> iterator = getAdCallBacks().iterator();
            while (iterator.hasNext()) {
                IAdCallBack callBack = iterator.next();
                callBack.onAdPlayerStart();
            }
        }
    }

    @Override
    public void onAdPolicy(int policy, VastMidRollAdPolicy adPolicy) {
        if (getAdCallBacks() != null) {
            Iterator<IAdCallBack> iterator = getAdCallBacks().iterator();
            while (iterator.hasNext()) {
                IAdCallBack callBack = iterator.next();
                if (callBack != null) {
                    callBack.onAdPolicy(policy, adPolicy);
                }
            }
        }
    }

    @Override
    public void onAdPlayerPrepared(boolean isPlayAd) {

        if (getAdCallBacks() != null) {
            Iterator<IAdCallBack> iterator = getAdCallBacks().iterator();
            while (iterator.hasNext()) {
                IAdCallBack callBack = iterator.next();
                callBack.onAdPlayerPrepared(isPlayAd);
            }
        }
        // If the main flow is paused when the ad player becomes ready, the ad is paused at once so
        // it does not play while the flow is paused.
        if (mControlCore != null
            && mControlCore.getFlowManage() != null
            && mControlCore.getFlowManage().isCurrentPause()) {
            mAdBridge.pause();
        }
    }

    @Override
    public void onCountDown(AdCountDownData countDownData) {

        if (getAdCallBacks() != null) {
            Iterator<IAdCallBack> iterator = getAdCallBacks().iterator();
            while (iterator.hasNext()) {
                IAdCallBack callBack = iterator.next();
                // The countdown data is converted once per callback, together with the subclass's
                // ad type.
                callBack.onCountDown(ModelTransformHelper.transformAdCountDownData(countDownData, getAdType()));
            }
        }
    }

    @Override
    public void onPreCountDown(AdCountDownData preCountDownData) {
        if (getAdCallBacks() != null) {
            Iterator<IAdCallBack> iterator = getAdCallBacks().iterator();
            while (iterator.hasNext()) {
                IAdCallBack callBack = iterator.next();
                callBack.onPreCountDown(ModelTransformHelper.transformAdCountDownData(preCountDownData, getAdType()));
            }
        }
    }

    @Override
    public void onStatsEvent(AdStatsEvent statsEvent) {
        if (getAdCallBacks() != null) {
            Iterator<IAdCallBack> iterator = getAdCallBacks().iterator();
            while (iterator.hasNext()) {
                IAdCallBack callBack = iterator.next();
                callBack.onStatsEvent(statsEvent);
            }
        }
    }

    @Override
    public void onError() {
        if (getAdCallBacks() != null) {
            Iterator<IAdCallBack> iterator = getAdCallBacks().iterator();
            while (iterator.hasNext()) {
                IAdCallBack adCallBack = iterator.next();
                adCallBack.onError();
            }
        }
    }

    @Override
    public void onClickAd(ClickMsg clickMsg) {
        if (getAdCallBacks() != null) {
            Iterator<IAdCallBack> iterator = getAdCallBacks().iterator();
            while (iterator.hasNext()) {
                IAdCallBack callBack = iterator.next();
                callBack.onClickAd(ModelTransformHelper.transformClickMsg(clickMsg, getAdType()));
            }
        }
    }

    @Override
    public void onStop() {
        LogUtils.error("AbsAdControlImpl onStop() " + getAdType());
        // Without a core nothing is broadcast and adFinish is skipped.
        if (mControlCore == null) {
            return;
        }
        if (getAdCallBacks() != null) {
            Iterator<IAdCallBack> iterator = getAdCallBacks().iterator();
            while (iterator.hasNext()) {
                IAdCallBack adCallBack = iterator.next();
                adCallBack.onStop(getAdSsaInfo());
            }
        }
        // adFinish runs only when the main flow is not paused, stopped or destroyed. In those
        // cases the listener gets no onAdEnd and the ad view is left in the container.
        FlowManage flowManage = mControlCore.getFlowManage();
        boolean isCurrentPause = flowManage.isCurrentPause();
        boolean isCurrentStop = flowManage.isCurrentStop();
        boolean isCurrentDestroy = flowManage.isCurrentDestroy();
        if (!isCurrentPause && !isCurrentStop && !isCurrentDestroy) {
            adFinish();
        }
    }

    /**
     * IOutAction 广告完成接口
     */
    @Override
    public void onLastAdWillEnd() {
        if (mAdListener != null) {
            mAdListener.onLastAdWillEnd();
        }
    }

    /**
     * Tells the listener the ad ended, then drops the subclass player and detaches the ad view.
     * The bridge itself is kept.
     */
    protected void adFinish() {
        if (mAdListener != null) {
            mAdListener.onAdEnd();
        }
        releasePlayerControl();
        removeAdView();
    }

    protected void addAdView() {
        // A view with no parent is added to the core's container. A view that already has a parent
        // is only brought to the front, so repeated shows do not add it twice.
        if (mAdBridge != null && mAdBridge.getAdView() != null) {
            if (mAdBridge.getAdView().getParent() == null && mControlCore != null
                        && mControlCore.getContainer() != null) {
                mControlCore.getContainer().addView(mAdBridge.getAdView());
            } else if (mAdBridge.getAdView() != null) {
                mAdBridge.getAdView().bringToFront();
            }
        }
    }

    protected void removeAdView() {
        if (mControlCore != null && mControlCore.getContainer() != null && mAdBridge != null) {
            mControlCore.getContainer().removeView(mAdBridge.getAdView());
        }
    }

    /**
     * Called from start only when no bridge exists.
     */
    protected abstract T createAdBridge();

    /**
     * Builds the player that plays the ad media. The callback routes that player's errors to the
     * callback list.
     */
    protected abstract IOutPlayerController createAdPlayerController(AdPlayerController.OutCallback callback);

    /**
     * Called by destroy, stop and adFinish, possibly several times in a row, so it must cope with
     * there being no player.
     */
    protected abstract void releasePlayerControl();

    /**
     * May return null; every broadcast checks for that.
     */
    protected abstract List<IAdCallBack> getAdCallBacks();

    /**
     * Passed to the model transforms and logged in onStop.
     */
    protected abstract int getAdType();


}
