/*
 * Starts accurate recording on the core's player manager, either to a file path or with an options
 * object, depending on which constructor built the command. It does nothing when the core or
 * player manager is null.
 */
package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.commonutils.playerapi.data.AccurateRecorderOptions;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.player.PlayerManager;

public class AccurateRecordStartCommand extends Command {

    /**
     * Each constructor sets only one of these two fields, leaving the other null.
     */
    private String recordPath = null;
    private AccurateRecorderOptions recordOptions = null;

    public AccurateRecordStartCommand(ControlCore controlCore, String recordPath) {
        super(controlCore);
        this.recordPath = recordPath;
    }

    public AccurateRecordStartCommand(ControlCore controlCore, AccurateRecorderOptions recordOptions) {
        super(controlCore);
        this.recordOptions = recordOptions;
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        PlayerManager playerManager = core.getPlayerManager();
        if (playerManager != null) {
            // The path takes priority; if both fields are null no recording starts.
            if (recordPath != null) {
                playerManager.accurateRecordStart(recordPath);
            } else if (recordOptions != null) {
                playerManager.accurateRecordStart(recordOptions);
            }
        }
    }
}
