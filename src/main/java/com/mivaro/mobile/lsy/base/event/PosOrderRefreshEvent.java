package com.mivaro.mobile.lsy.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Asks POS order screens to reload; the type tells what changed (the TYPE_ values of
 * lsy.transaction's PosOrderRefreshEvent).
 */
public class PosOrderRefreshEvent extends SuningEvent {

    private int type;

    public PosOrderRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
