package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;

/**
 * 设置画面缩放比例，记入流程以便新播放器沿用
 */
public class SetVideoScaleRateCommand extends Command {
    private final float scaleRate;

    public SetVideoScaleRateCommand(ControlCore core, float scaleRate) {
        super(core);
        this.scaleRate = scaleRate;
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        core.getFlowManage().setScaleRate(scaleRate);
        if (core.getPlayerManager() != null) {
            core.getPlayerManager().setVideoScaleRate(scaleRate);
        }
    }
}
