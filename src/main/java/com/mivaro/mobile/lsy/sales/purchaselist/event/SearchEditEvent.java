package com.mivaro.mobile.lsy.sales.purchaselist.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Tells the purchase list which attention tab (type) the search is for.
 */
public class SearchEditEvent extends SuningEvent {
    private final int type;

    public SearchEditEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
