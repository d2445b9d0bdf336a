/*
 * Shuts down a whole playback session in a fixed order. It moves the flow to its destroy state and
 * destroys the player, each ad controller and the carrier manager. It then unregisters the network
 * receiver, cancels the current stream request by its request id and finally resets the core.
 */
package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.ad.IAdControl;
import com.mivaro.oneplayer.ppstreaming.StreamSdkManager;

public class DestroyCommand extends Command {
    /**
     * Passed to each ad controller's destroy; it stays 0 when the one-argument constructor is
     * used.
     */
    private int destroyMode;

    public DestroyCommand(ControlCore control) {
        super(control);
    }

    /**
     * 若广告可用，则标记当前广告中断
     */
    private void markAdInterrupted(IAdControl ad) {
        if (ad != null && ad.isAvailable() && ad.getAdSsaInfo() != null) {
            ad.getAdSsaInfo().setAdNotPlayCompleteReason(2);
        }
    }

    /**
     * 销毁内核播放器,销毁各个广告控制器,销毁运营商管理器
     */
    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        core.getFlowManage().setAndGoDestroy();

        if (core.getPlayerManager() != null) {
            core.getPlayerManager().destroy();
        }
        // Unlike DestroyAdCommand, destroy is called on every non-null ad controller whether or
        // not it is available; only the interrupted mark depends on availability.
        if (core.getPreAdControl() != null) {
            markAdInterrupted(core.getPreAdControl());
            core.getPreAdControl().destroy(destroyMode);
        }
        if (core.getEndAdControl() != null) {
            markAdInterrupted(core.getEndAdControl());
            core.getEndAdControl().destroy(destroyMode);
        }
        if (core.getMidAdControl() != null) {
            markAdInterrupted(core.getMidAdControl());
            core.getMidAdControl().destroy(destroyMode);
        }
        if (core.getPauseAdControl() != null) {
            markAdInterrupted(core.getPauseAdControl());
            core.getPauseAdControl().destroy(destroyMode);
        }
        if (core.getCarrierManager() != null) {
            core.getCarrierManager().destroy(core.getContext());
        }
        core.unRegistNetChangeReceiver();
        if (core.getPlayInfo() != null) {
            // 取消相关请求
            StreamSdkManager.getInstance().cancelCurrentRequest(core.getPlayInfo().getRequestId());
        }
        // Kept last because every earlier step reads the player, the controllers or the play info
        // from core.
        core.reset();
    }

    public DestroyCommand(ControlCore control, int destroyMode) {
        super(control);
        this.destroyMode = destroyMode;
    }
}
