package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.function.Function;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.flow.bean.SwitchFtFlow;
import com.mivaro.oneplayer.control.control.own.utils.ConfigUtil;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;

/**
 * 切换码流（有缝）：取新码流的播放串后，主播放器从当前位置重新起播
 */
public class SwitchQualityCommand extends Command {
    private final int ft;
    private final String protocol;

    public SwitchQualityCommand(ControlCore core, int ft, String protocol) {
        super(core);
        this.ft = ft;
        this.protocol = protocol;
    }

    @Override
    public void execute() {
        if (core == null || core.getPlayInfo() == null || core.getPlayerManager() == null) {
            return;
        }
        final int lastFt = core.getPlayInfo().getFt();
        final long position = core.getPlayerManager().getCurrentPosition();
        core.getFlowManage().setAndGoSwitchFt(SwitchFtFlow.SWITCH_QUALITY, lastFt, ft);
        Function<BoxPlayInfo, String> callback = new Function<BoxPlayInfo, String>() {
            @Override
            public void apply(BoxPlayInfo boxPlayInfo, String playStr) {
                core.getPlayInfo().setFt(ft);
                core.getPlayInfo().setProtocol(protocol);
                core.getPlayerManager().stopBySwitchCommand();
                core.getPlayerManager().prepare(playStr, position);
            }
        };
        if (ConfigUtil.isUseNewPlay(core.getContext(), null, core.getPlayInfo().getVid(), core.getPlayInfo().getSectionId())) {
            PlayHelper.callStreamForSwitchFt(core, ft, protocol, callback);
        } else {
            PlayHelper.oldPlaySwitchFt(core, ft, protocol, callback);
        }
    }
}
