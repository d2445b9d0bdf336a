/*
 * An event that carries one search key string, set at construction and replaceable through its
 * setter.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.evenbus;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class SMRdoSearchEvent extends SuningEvent {
    private String searchKey;

    public SMRdoSearchEvent(String key) {
        // A null key is stored as is.
        this.searchKey = key;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
