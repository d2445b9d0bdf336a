package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.commonutils.playerapi.AbsBasePlayerController;
import com.mivaro.oneplayer.control.control.own.ControlCore;

/**
 * 设置画面适配方式：主播放器用给定方式；播放器类型不为 1（只主视频）时，广告播放器也一起设置
 */
public class SetVideoScalingModeCommand extends Command {
    private final int fitType;
    private final int playerType;

    public SetVideoScalingModeCommand(ControlCore core, int fitType, int playerType) {
        super(core);
        this.fitType = fitType;
        this.playerType = playerType;
    }

    private void apply(AbsBasePlayerController player) {
        if (player != null) {
            player.setVideoScalingMode(fitType);
        }
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        if (core.getPlayerManager() != null) {
            core.getPlayerManager().setVideoScalingMode(fitType);
        }
        if (playerType != 1) {
            apply(core.getPreAdPlayerControl());
            apply(core.getMidAdPlayerControl());
            apply(core.getEndAdPlayerControl());
        }
    }
}
