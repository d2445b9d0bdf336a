/*
 * Holds a maxSize string and a list of StoreHouseSourceResult entries, each set and returned
 * as-is.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class OfflineStoreHouseSourceResult {
    /**
     * Kept as text; nothing here parses it or checks it against the list size.
     */
    private String maxSize;
    private List<StoreHouseSourceResult> offlineStoreHouseSourceRespList;

    public String getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(String maxSize) {
        this.maxSize = maxSize;
    }

    public List<StoreHouseSourceResult> getOfflineStoreHouseSourceRespList() {
        return offlineStoreHouseSourceRespList;
    }

    public void setOfflineStoreHouseSourceRespList(List<StoreHouseSourceResult> offlineStoreHouseSourceRespList) {
        this.offlineStoreHouseSourceRespList = offlineStoreHouseSourceRespList;
    }
}
