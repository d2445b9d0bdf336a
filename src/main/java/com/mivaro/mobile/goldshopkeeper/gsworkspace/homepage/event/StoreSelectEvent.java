/*
 * Payload-free SuningEvent that signals a shop has been selected.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 店铺选择事件
 */

public class StoreSelectEvent extends SuningEvent{
    public StoreSelectEvent() {
    }
}
