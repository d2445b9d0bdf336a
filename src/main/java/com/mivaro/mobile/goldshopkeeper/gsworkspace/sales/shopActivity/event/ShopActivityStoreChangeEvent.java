package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
* Tells the activity lists that another store was chosen.
*/
public class ShopActivityStoreChangeEvent extends SuningEvent {
    private String storeId;
    private String storeName;

    public ShopActivityStoreChangeEvent(String storeId, String storeName) {
        this.storeId = storeId;
        this.storeName = storeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }
}
