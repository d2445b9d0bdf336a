/*
 * End-position ad controller. It plugs a new AdBrideImpl, an AdPlayerController tagged END_LOG_TAG
 * and the core's end-ad callback list into the base class. The ad player is kept in the core's
 * end-ad slot, which releasePlayerControl empties.
 */
package com.mivaro.oneplayer.control.control.own.ad;

import com.mivaro.oneplayer.ad.AdBrideImpl;
import com.mivaro.oneplayer.ad.IAdBridge;
import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.ad.IOutPlayerController;
import com.mivaro.oneplayer.commonutils.control.callback.IAdCallBack;
import com.mivaro.oneplayer.commonutils.playerapi.AbsBasePlayerController;
import com.mivaro.oneplayer.control.control.own.ControlCore;

import java.util.List;

public class ActiveEndAdControlImpl extends AbsAdControlImpl<IAdBridge> {

    public ActiveEndAdControlImpl(ControlCore controlCore, IOutInfoProvider outInfoProvider) {
        super(controlCore, outInfoProvider);
    }

    @Override
    protected IAdBridge createAdBridge() {
        return new AdBrideImpl();
    }

    @Override
    protected IOutPlayerController createAdPlayerController(AdPlayerController.OutCallback callback) {
        // Returns null when there is no container, and the bridge then starts without a player
        // controller.
        if (mControlCore != null && mControlCore.getContainer() != null) {
            AdPlayerController adPlayerController = new AdPlayerController(AdPlayerController.END_LOG_TAG, mControlCore
                        .getContainer(), mControlCore, callback);
            return adPlayerController;
        }
        return null;
    }

    @Override
    protected List<IAdCallBack> getAdCallBacks() {
        return mControlCore == null ? null : mControlCore.getEndAdCallBacks();
    }

    @Override
    protected int getAdType() {
        return 4;
    }

    /**
     * Replaces the base behaviour entirely: no callback is notified and the flow-pause check is
     * not done. Instead the bridge is asked to prepare.
     */
    @Override
    public void onAdPlayerPrepared(boolean isPlayAd) {
        if (mAdBridge != null) {
            mAdBridge.prepare();
        }
    }

    @Override
    protected void releasePlayerControl() {
        if (mControlCore == null) {
            return;
        }
        // AdPlayerController put this player into the core when it created it. Its view is
        // detached first, then the player is released, then the slot is cleared so the next
        // prepare creates a new player.
        AbsBasePlayerController endPlayerControl = mControlCore.getEndAdPlayerControl();
        if (endPlayerControl != null) {
            if (mControlCore.getContainer() != null) {
                mControlCore.getContainer().removeView(endPlayerControl.getView());
            }
            endPlayerControl.release();
            mControlCore.setEndAdPlayerControl(null);
        }
    }
}
