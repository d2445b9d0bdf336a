/*
 * Pairs an int position with a search text for the history search. Both are fixed by the
 * constructor, with no setters and no checks, so either may be out of range or null.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 进货单开票状态——历史查询事件
 */

public class InvoiceListRecordsSearchEvent extends SuningEvent {

    private int position;

    private String searchText;

    /**
     * Stores both values unchanged; an empty or null searchText is passed on as is.
     */
    public InvoiceListRecordsSearchEvent(int position, String searchText){
        this.position = position;
        this.searchText = searchText;
    }

    public int getPosition() {
        return position;
    }

    public String getSearchText() {
        return searchText;
    }
}
