package com.mivaro.mobile.goldshopkeeper.workbench.complaint.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Posted after a complaint task was modified or a duty ticket was handled, so the open lists and
 * detail pages reload.
 */
public class GsComplaintEvent extends SuningEvent {

    public static final int TYPE_MODIFY_COMPLAINT_ORDER = 1;
    public static final int TYPE_HANDLE_DUTY_ORDER = 2;

    private int type;

    public GsComplaintEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
