/*
 * Passes the given speed straight to the player manager, unchecked; nothing happens when core or
 * its player manager is missing.
 */
package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.player.PlayerManager;

/**
 * 设置播放倍速
 */
public class PlayRateCommand extends Command {
    private float playRate;

    public PlayRateCommand(ControlCore core, float rate) {
        super(core);
        this.playRate = rate;
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        PlayerManager playerManager = core.getPlayerManager();
        if (playerManager != null) {
            playerManager.setPlayRate(playRate);
        }
    }
}
