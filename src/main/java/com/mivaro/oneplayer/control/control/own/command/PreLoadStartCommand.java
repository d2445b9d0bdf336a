package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;

/**
 * 预加载起播：预加载好的主视频开始播放
 */
public class PreLoadStartCommand extends Command {

    public PreLoadStartCommand(ControlCore core) {
        super(core);
    }

    @Override
    public void execute() {
        if (core == null || core.getPlayerManager() == null) {
            return;
        }
        core.getFlowManage().setAndGoPlayMainVideo();
        core.getPlayerManager().resume();
    }
}
