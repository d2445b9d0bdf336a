package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.commonutils.playerapi.AbsBasePlayerController;
import com.mivaro.oneplayer.control.control.own.ControlCore;

/**
 * 设置广告音量：记入播放信息与流程（之后的广告播放器沿用），正在用的广告播放器立即生效
 */
public class SetADVolumeCommand extends Command {
    private final float volume;

    public SetADVolumeCommand(ControlCore core, float volume) {
        super(core);
        this.volume = volume;
    }

    private void apply(AbsBasePlayerController player) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        core.getFlowManage().setAdVolume(volume);
        if (core.getPlayInfo() != null) {
            core.getPlayInfo().setAdVolume(volume);
        }
        apply(core.getPreAdPlayerControl());
        apply(core.getMidAdPlayerControl());
        apply(core.getEndAdPlayerControl());
    }
}
