/*
 * Event carrying a store code and a search text for a wait-pick-up refresh. Both are set by the
 * constructor and are replaceable through setters.
 */
package com.mivaro.mobile.lsy.order.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class RefreshWaitPickUpEvent extends SuningEvent {
    private String storeCode;

    private String searchText;

    public String getSearchText() {
        return searchText;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * Order is storeCode then searchText; both are Strings, so a swap compiles without error.
     */
    public RefreshWaitPickUpEvent(String storeCode, String searchText) {
        this.storeCode = storeCode;
        this.searchText = searchText;
    }
}
