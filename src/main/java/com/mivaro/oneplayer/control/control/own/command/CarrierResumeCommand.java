package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;

/**
 * 运营商确认后继续：被运营商暂停的广告继续播放
 */
public class CarrierResumeCommand extends Command {

    public CarrierResumeCommand(ControlCore core) {
        super(core);
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        if (core.getPreAdControl() != null && !core.getPreAdControl().isAdFinish()) {
            core.getPreAdControl().resume();
        }
        if (core.getMidAdControl() != null && !core.getMidAdControl().isAdFinish()) {
            core.getMidAdControl().resume();
        }
        if (core.getEndAdControl() != null && !core.getEndAdControl().isAdFinish()) {
            core.getEndAdControl().resume();
        }
    }
}
