/*
 * Stops accurate recording on the core's player manager with the force flag given at construction;
 * nothing happens if the core or manager is null.
 */
package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.player.PlayerManager;

public class AccurateRecordStopCommand extends Command {

    private boolean forceStop;

    public AccurateRecordStopCommand(ControlCore controlCore, boolean forceStop) {
        super(controlCore);
        this.forceStop = forceStop;
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        PlayerManager playerManager = core.getPlayerManager();
        if (playerManager != null) {
            playerManager.accurateRecordStop(forceStop);
        }
    }
}
