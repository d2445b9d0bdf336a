package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.flow.bean.SwitchFtFlow;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;

/**
 * 无缝切换码流：播放不中断，由流媒体层换成新码流
 */
public class SeamlessSwitchQualityCommand extends Command {
    private final int ft;
    private final String protocol;

    public SeamlessSwitchQualityCommand(ControlCore core, int ft, String protocol) {
        super(core);
        this.ft = ft;
        this.protocol = protocol;
    }

    @Override
    public void execute() {
        if (core == null || core.getPlayInfo() == null) {
            return;
        }
        core.getFlowManage().setAndGoSwitchFt(SwitchFtFlow.SEAMLESS_SWITCH_QUALITY, core.getPlayInfo().getFt(), ft);
        core.getPlayInfo().setFt(ft);
        core.getPlayInfo().setProtocol(protocol);
        PlayHelper.callStreamForSeamlessFt(core.getPlayInfo().getPlayStr(), core, ft, protocol);
    }
}
