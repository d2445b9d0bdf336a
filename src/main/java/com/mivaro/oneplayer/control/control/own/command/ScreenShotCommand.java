package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;

/**
 * 截图：主播放器当前画面存到给定路径，结果由播放回调通知
 */
public class ScreenShotCommand extends Command {
    private final String path;

    public ScreenShotCommand(ControlCore core, String path) {
        super(core);
        this.path = path;
    }

    @Override
    public void execute() {
        if (core != null && core.getPlayerManager() != null) {
            core.getPlayerManager().grabDisplayShot(path);
        }
    }
}
