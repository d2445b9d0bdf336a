package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
* Tells the purchase in-stock lists that an order was put into stock.
*/
public class GsStoragePurchasingEvent extends SuningEvent {
    private int type;

    public GsStoragePurchasingEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
