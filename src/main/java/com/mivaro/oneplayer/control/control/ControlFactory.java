package com.mivaro.oneplayer.control.control;

import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.control.control.own.PrivateControl;

public class ControlFactory {

    /** The player control of this SDK for the given parameters. */
    public static IControl createControl(ControlParam controlParam, SNStatisticsManager statisticsManager) {
        return new PrivateControl(controlParam, statisticsManager);
    }
}
