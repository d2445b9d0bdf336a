package com.mivaro.mobile.lsy.order.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * The page of pick-up tickets now shown.
 */
public class PageNumEvent extends SuningEvent {

    private final int pageNum;

    public PageNumEvent(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }
}
