/*
 * Forwards ad-playback commands to a CommonAdWrapper that is created on the first valid start
 * call. Until then, every command does nothing and every query returns a fixed default: false for
 * continueAd, isAdPaused, isAvailable and needDispatchNextClickEvent, null for the SSA info and
 * the ad view, and true for isAdFinish. A later start reuses the same wrapper, first stopping and
 * resetting it, then initializing it with the new parameters and loading the ad.
 */
package com.mivaro.oneplayer.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.ad.common.vast.model.AdErrorEnum;
import com.mivaro.oneplayer.ad.layout.CommonAdWrapper;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;
import com.mivaro.oneplayer.utils.log.LogUtils;

/**
 * 广告业务桥
 */
public class AdBrideImpl implements IAdBridge {
    /**
     * Only start assigns this field, and nothing here sets it back to null, so destroy leaves the
     * instance in place for the next start to reuse.
     */
    private CommonAdWrapper adWrapper;

    private Context context;

    @Override
    public void changeScreenType(int newType) {
        if (adWrapper != null) {
            adWrapper.changeScreenType(newType);
        }
    }

    @Override
    public boolean continueAd() {
        if (adWrapper != null) {
            return adWrapper.continueAd();
        }
        return false;
    }

    /**
     * Passes the flag to stopAndRemove but keeps the wrapper reference.
     */
    @Override
    public void destroy(int adDestroyFlag) {
        if (adWrapper != null) {
            adWrapper.stopAndRemove(adDestroyFlag);
        }
    }

    @Override
    public AdSsaInfo getAdSsaInfo() {
        if (adWrapper == null) {
            return null;
        }
        return adWrapper.getSsaInfo();
    }

    @Override
    public ViewGroup getAdView() {
        if (adWrapper == null) {
            return null;
        }
        return adWrapper.getAdView();
    }

    @Override
    public boolean isAdFinish() {
        if (adWrapper != null) {
            return adWrapper.isAdFinish();
        }
        return true;
    }

    @Override
    public boolean isAdPaused() {
        if (adWrapper == null) {
            return false;
        }
        return adWrapper.isAdPaused();
    }

    @Override
    public boolean isAvailable() {
        if (adWrapper != null) {
            return adWrapper.isAvailable();
        }
        return false;
    }

    @Override
    public boolean needDispatchNextClickEvent(boolean isFullScreen, int realPlayingVideoType) {
        if (adWrapper == null) {
            return false;
        }
        return adWrapper.needDispatchNextClickEvent(isFullScreen, realPlayingVideoType);
    }

    @Override
    public void pause() {
        if (adWrapper != null) {
            adWrapper.pause();
        }
    }

    @Override
    public void prepare() {
        if (adWrapper != null) {
            adWrapper.prepare();
        }
    }

    @Override
    public void resume() {
        if (adWrapper != null) {
            adWrapper.resume();
        }
    }

    @Override
    public void skipAd() {
        if (adWrapper != null) {
            adWrapper.skipAd();
        }
    }

    /**
     * Any previous ad stays untouched if the parameters are rejected, because the early return
     * comes before the stop call.
     */
    @Override
    public void start(Context context, AdParam info, IOutAction outAction,
                      IOutPlayerController playerController, IOutInfoProvider infoProvider) {
        this.context = context;
        // Only context, info and outAction are checked. playerController and infoProvider are
        // passed to init as they are.
        if (context == null || info == null || outAction == null) {
            LogUtils.error("adlog ad init params error");
            return;
        }
        if (null == adWrapper) {
            adWrapper = new CommonAdWrapper(context);
        }
        // Stop with the VAST_REQ_IGNORE code ends any ad still running from an earlier start. The
        // order stop, reset, init, loadAd lets the new request begin from a cleared state.
        adWrapper.stop(AdErrorEnum.VAST_REQ_IGNORE.val());
        adWrapper.reset();
        adWrapper.init(info, outAction, playerController, infoProvider);
        adWrapper.loadAd();
    }

    @Override
    public void stop(int errorCode) {
        if (adWrapper != null) {
            adWrapper.stop(errorCode);
        }
    }
}
