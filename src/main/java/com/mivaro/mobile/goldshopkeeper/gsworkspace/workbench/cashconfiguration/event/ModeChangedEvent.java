/*
 * Event carrying one integer mode, fixed at construction and read through getMode; typeCode is a
 * shared mutable static set to 1.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ModeChangedEvent extends SuningEvent {

    public static int typeCode = 1;

    private int mode;

    public ModeChangedEvent(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return this.mode;
    }
}
