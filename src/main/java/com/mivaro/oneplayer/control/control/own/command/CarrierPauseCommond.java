/*
 * Halts playback when a carrier check calls for it. It moves the flow to stop state 4 and cancels
 * the pending stream request. Then, depending on what is playing, it leaves ads alone, pauses
 * them, or saves the position and stops the ad controls and the main player. Ads that are stopped
 * are first marked incomplete with reason 2, and each stop passes the SWITCH_CARRIER error value.
 */
package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.ad.common.vast.model.AdErrorEnum;
import com.mivaro.oneplayer.commonutils.Constant;
import com.mivaro.oneplayer.commonutils.playerapi.AbsBasePlayerController;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.ad.IAdControl;
import com.mivaro.oneplayer.ppstreaming.StreamSdkManager;

public class CarrierPauseCommond extends Command {

    public CarrierPauseCommond(ControlCore core) {
        super(core);
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        int errorType = AdErrorEnum.SWITCH_CARRIER.val();
        // Done before any early return, so every branch leaves the flow in this stop state.
        core.getFlowManage().setAndGoStop(4);
        if (core.getPlayInfo() != null) {
            // Uses the request id that Cid2UrlPlayCommond stamps on play info, so an in-flight URL
            // request for this play is dropped.
            StreamSdkManager.getInstance().cancelCurrentRequest(core.getPlayInfo().getRequestId());
        }
        // With ad type 3 playing, nothing further is paused or stopped.
        if (core.isAdPlaying(3)) {
            return;
        }
        // With ad type 0 playing, unfinished ads are paused rather than stopped, and the main
        // player and saved position are left as they are.
        if (core.isAdPlaying(0)) {
            //暂停
            pauseAds();
            return;
        }
        if (core.getPlayerManager() != null) {
            // The position is saved only when the player is not already stopped, so an existing
            // stop position is not overwritten; startPlay2 later prepares from it.
            if (core.getPlayerManager().getCurrentState() != Constant.PlayState.STATE_STOPED) {
                int currentStopPos = core.getPlayerManager().getCurrentPosition();
                core.setStopPosition(currentStopPos);
            }
        }
        // Ad controls are stopped in the order pre-roll, end-roll, mid-roll, then pause ad. Each
        // is marked incomplete before its stop. The pause ad has no separate player controller to
        // stop.
        if (core.getPreAdControl() != null) {
            //没有播完
            markAdIncomplete(core.getPreAdControl());
            core.getPreAdControl().stop(errorType);
            AbsBasePlayerController preAdPlayerControl = core.getPreAdPlayerControl();
            if (preAdPlayerControl != null) {
                preAdPlayerControl.stop(false);
            }
        }
        if (core.getEndAdControl() != null) {
            markAdIncomplete(core.getEndAdControl());
            core.getEndAdControl().stop(errorType);
            AbsBasePlayerController endAdPlayerControl = core.getEndAdPlayerControl();
            if (endAdPlayerControl != null) {
                endAdPlayerControl.stop(false);
            }
        }
        if (core.getMidAdControl() != null) {
            markAdIncomplete(core.getMidAdControl());
            core.getMidAdControl().stop(errorType);
            AbsBasePlayerController midAdPlayerControl = core.getMidAdPlayerControl();
            if (midAdPlayerControl != null) {
                midAdPlayerControl.stop(false);
            }
        }
        if (core.getPauseAdControl() != null) {
            markAdIncomplete(core.getPauseAdControl());
            core.getPauseAdControl().stop(errorType);
        }
        if (core.getPlayerManager() != null) {
            // The main player is stopped last, after its position was captured above.
            core.getPlayerManager().stop(false, false);
        }
    }

    /**
     * Only available ads that carry ssa info get the reason set.
     */
    private void markAdIncomplete(IAdControl adControl) {
        if (adControl != null) {
            if (adControl.isAvailable() && adControl.getAdSsaInfo() != null) {
                adControl.getAdSsaInfo().setAdNotPlayCompleteReason(2);
            }
        }
    }

    /**
     * Finished ads are skipped; the pause ad is not touched here.
     */
    private void pauseAds() {
        if (core.getPreAdControl() != null) {
            if (!core.getPreAdControl().isAdFinish()) {
                core.getPreAdControl().pause();
            }
        }
        if (core.getEndAdControl() != null) {
            if (!core.getEndAdControl().isAdFinish()) {
                core.getEndAdControl().pause();
            }
        }
        if (core.getMidAdControl() != null) {
            if (!core.getMidAdControl().isAdFinish()) {
                core.getMidAdControl().pause();
            }
        }
    }

}
