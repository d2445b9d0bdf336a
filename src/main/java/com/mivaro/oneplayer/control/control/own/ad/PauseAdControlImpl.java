/*
 * Handles the pause ad as data only. It uses the plain ad bridge and a no-op simple player
 * controller, so there is no ad player to release. Its ad view goes into the pause-ad parent that
 * the app info provider returns at the time of each call, and callbacks come from the core's
 * pause-ad list.
 */
package com.mivaro.oneplayer.control.control.own.ad;

import android.view.ViewGroup;

import com.mivaro.oneplayer.ad.AdBrideImpl;
import com.mivaro.oneplayer.ad.IAdBridge;
import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.ad.IOutPlayerController;
import com.mivaro.oneplayer.commonutils.control.callback.IAdCallBack;
import com.mivaro.oneplayer.control.control.own.ControlCore;

import java.util.List;

/**
 * 暂停广告
 * 仅用来充当数据处理，不处理播放器
 *
 */
public class PauseAdControlImpl extends AbsAdControlImpl<IAdBridge>{

    public PauseAdControlImpl(ControlCore controlCore, IOutInfoProvider outInfoProvider) {
        super(controlCore, outInfoProvider);
    }

    @Override
    protected int getAdType() {
        return 3;
    }

    @Override
    protected IAdBridge createAdBridge() {
        return new AdBrideImpl();
    }

    @Override
    protected void releasePlayerControl() {
        //暂停广告不需要播放器，所以不需要执行任何操作。
    }

    @Override
    protected IOutPlayerController createAdPlayerController(AdPlayerController.OutCallback outCallback) {
        // The base class always gets a controller with no player behind it, so this never returns
        // null, even without a core or container.
        return new IOutPlayerController.SimpleIOutPlayerController();
    }

    @Override
    protected List<IAdCallBack> getAdCallBacks() {
        return mControlCore == null ? null : mControlCore.getPauseAdCallBacks();
    }

    @Override
    protected void addAdView() {
        if (mControlCore != null && mControlCore.getAppInfoProvider() != null && mControlCore.getAppInfoProvider().getPauseAdParent() != null){
            ViewGroup pauseAdParent = mControlCore.getAppInfoProvider().getPauseAdParent();
            // Added at index 0 and only when detached, since Android refuses a child that already
            // has a parent.
            if (mAdBridge != null && mAdBridge.getAdView().getParent() == null){
                pauseAdParent.addView(mAdBridge.getAdView(),0);
            }
        }
    }

    @Override
    protected void removeAdView() {
        // The parent is looked up again rather than cached, so removal targets whatever parent the
        // provider returns now.
        if (mControlCore != null && mControlCore.getAppInfoProvider() != null && mControlCore.getAppInfoProvider().getPauseAdParent() != null){
            ViewGroup pauseAdParent = mControlCore.getAppInfoProvider().getPauseAdParent();
            pauseAdParent.removeView(mAdBridge == null ? null:mAdBridge.getAdView());
        }
    }
}
