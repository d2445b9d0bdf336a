/*
 * Carries out the carrier check's decisions on the player. carrierComplete and playCarrierFt both
 * go through resumeOrPlayMainVideo. That method either resumes a running ad with
 * CarrierResumeCommand or hands over to the MainVideoFlow given by the creator. stop notifies the
 * control callbacks and then runs CarrierPauseCommond. disableCarrierCheck and netChangeResponse
 * read settings, defaulting to false and true when the provider or config is absent.
 */
package com.mivaro.oneplayer.control.control.own.carrier;

import com.mivaro.oneplayer.carrier.ICarrierOutPlayerControl;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerControlCallBack;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.command.CarrierPauseCommond;
import com.mivaro.oneplayer.control.control.own.command.CarrierResumeCommand;
import com.mivaro.oneplayer.control.control.own.command.Invoke;
import com.mivaro.oneplayer.control.control.own.flow.FlowManage;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.List;

public class CarrierOutPlayerControl implements ICarrierOutPlayerControl {
    private ControlCore controlCore;
    private MainVideoFlow mainVideoFlow;

    public CarrierOutPlayerControl(ControlCore controlCore, MainVideoFlow mainVideoFlow) {
        this.controlCore = controlCore;
        this.mainVideoFlow = mainVideoFlow;
    }

    private void notifyFtChanged(int ft) {
        List<IPlayerCallBack> callBacks = controlCore.getPlayerCallBacks();
        if (callBacks != null) {
            for (IPlayerCallBack playerCallBack : callBacks) {
                playerCallBack.onFtChanged(ft);
            }
        }
    }

    /**
     * During parallel play with ad type 1 playing, only a playing pre-roll counts; otherwise the
     * answer is whether ad type 0 is playing.
     */
    private boolean isAdPlayingForResume() {
        if (controlCore.getFlowManage() != null) {
            if (controlCore.getFlowManage().isParallePlay() && controlCore.isAdPlaying(1)) {
                return controlCore.getFlowManage().isPlayingPreAd();
            }
        }
        return controlCore.isAdPlaying(0);
    }


    /**
     * Does nothing while the flow is paused, so a user pause is not overridden. An ad is resumed
     * only when one is playing and the flow is not switching ft. Every other case, including a
     * null core, goes to the main-video hook.
     */
    private void resumeOrPlayMainVideo(long playSerialNum) {
        if (controlCore != null) {
            if (controlCore.getFlowManage() != null && controlCore.getFlowManage().isCurrentPause()) {
                return;
            }
        }
        if (controlCore != null) {
            if (isAdPlayingForResume()
                    && (controlCore.getFlowManage() == null || !controlCore.getFlowManage().isCurrentPause())
                    && !controlCore.getFlowManage().isCurrentSwitchFt()     //切码时的流程
            ) {
                Invoke invoke = new Invoke();
                invoke.setCommand(new CarrierResumeCommand(controlCore));
                invoke.action();
            } else {
                if (mainVideoFlow != null) {
                    mainVideoFlow.onMainVideoFlow(playSerialNum);
                }
            }
        } else {
            if (mainVideoFlow != null) {
                mainVideoFlow.onMainVideoFlow(playSerialNum);
            }
        }
    }

    /**
     * A stop that the carrier dialog did not cause ends the path here. A carrier stop, or no flow
     * manager at all, continues to resume or restart. Nothing happens when play info is null.
     */
    @Override
    public void carrierComplete() {
        if (controlCore == null) {
            return;
        }
        FlowManage flowManage = controlCore.getFlowManage();
        if (flowManage != null) {
            //如果控制当前是 结束状态，且不是因运营商弹窗引起的结束状态
            if (flowManage.isCurrentStop() &&
                    !flowManage.isCurrentCarrierStop()
            ) {
                return;
            }
        }

        if (controlCore.getPlayInfo() != null) {
            resumeOrPlayMainVideo(controlCore.getPlayInfo().getSerialNum());
        }
    }

    @Override
    public boolean disableCarrierCheck() {
        if (controlCore.getAppInfoProvider() != null) {
            return controlCore.getAppInfoProvider().disableCarrierCheck();
        }
        return false;
    }

    @Override
    public boolean netChangeResponse() {
        if (controlCore.getPlayerConfig() != null) {
            return controlCore.getPlayerConfig().isNetChangeResponse();
        }
        return true;
    }

    /**
     * The ft is written to play info before the listeners are told and before the restart.
     * startPlay2 reads play info's ft, so the restarted stream uses the carrier-chosen one.
     */
    @Override
    public void playCarrierFt(int ft) {
        controlCore.getPlayInfo().setFt(ft);
        notifyFtChanged(ft);
        resumeOrPlayMainVideo(controlCore.getPlayInfo().getSerialNum());
    }

    /**
     * Control callbacks are told to stop before CarrierPauseCommond saves the position and stops
     * ads and player.
     */
    @Override
    public void stop() {
        if (controlCore.getPlayerControlCallBacks() != null) {
            for (IPlayerControlCallBack playerControlCallBack : controlCore.getPlayerControlCallBacks()) {
                playerControlCallBack.stop();
            }
        }
        LogUtils.error("CarrierOutPlayerControl stop()");
        Invoke invoke = new Invoke();
        invoke.setCommand(new CarrierPauseCommond(controlCore) );
        invoke.action();

    }

    /**
     * Called with the play serial number when the main video must be restarted rather than an ad
     * resumed.
     */
    public interface MainVideoFlow {
        void onMainVideoFlow(long playSerialNum);
    }


}
