/*
 * Wraps one boolean given to the constructor. getEventType returns that boolean unchanged, not a
 * type code.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class SlideConflictEvent extends SuningEvent {

    private boolean canMov;

    public SlideConflictEvent(boolean canMove) {
        this.canMov = canMove;
    }

    public boolean getEventType() {
        return canMov;
    }
}
