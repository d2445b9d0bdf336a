package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;

/**
 * 停止播放：流程进入停止，请求的流取消，广告与主播放器停止，当前位置留作下次起播位置
 */
public class StopCommand extends Command {
    private final int fromFlag;

    public StopCommand(ControlCore core, int fromFlag) {
        super(core);
        this.fromFlag = fromFlag;
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        core.getFlowManage().setAndGoStop(fromFlag);
        if (core.getPlayerManager() != null) {
            core.setStopPosition(core.getPlayerManager().getCurrentPosition());
        }
        action(new StopAdCommand(core, 0, fromFlag));
        if (core.getPlayerManager() != null) {
            core.getPlayerManager().stop();
        }
        PlayHelper.closeLastStream(core, true);
    }
}
