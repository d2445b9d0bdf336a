/*
 * Defines a SuningEvent subtype that has no fields of its own.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ShopActivityRefreashEvent extends SuningEvent {
    public ShopActivityRefreashEvent() {
        super();
    }
}
