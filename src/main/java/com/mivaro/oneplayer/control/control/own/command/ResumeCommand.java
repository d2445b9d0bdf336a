package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.flow.FlowManage;

/**
 * 继续播放：只在暂停时生效，流程回到暂停前的步骤，未播完的广告与主播放器继续
 */
public class ResumeCommand extends Command {

    public ResumeCommand(ControlCore core) {
        super(core);
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        FlowManage flowManage = core.getFlowManage();
        if (!flowManage.isCurrentPause()) {
            return;
        }
        flowManage.recoverPreFlow();
        if (core.getPauseAdControl() != null && core.getPauseAdControl().isAvailable()) {
            core.getPauseAdControl().stop(0);
        }
        if (core.getPreAdControl() != null && !core.getPreAdControl().isAdFinish()) {
            core.getPreAdControl().resume();
            return;
        }
        if (core.getMidAdControl() != null && !core.getMidAdControl().isAdFinish()) {
            core.getMidAdControl().resume();
            return;
        }
        if (core.getEndAdControl() != null && !core.getEndAdControl().isAdFinish()) {
            core.getEndAdControl().resume();
            return;
        }
        if (core.getPlayerManager() != null) {
            core.getPlayerManager().resume();
        }
    }
}
