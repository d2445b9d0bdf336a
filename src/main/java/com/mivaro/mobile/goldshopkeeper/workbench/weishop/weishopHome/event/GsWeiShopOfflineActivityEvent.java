/*
 * Carries one int way code, set by the only constructor and later readable or replaceable through
 * the getter and setter.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 下线活动更新MainActivity的UI
 */

public class GsWeiShopOfflineActivityEvent extends SuningEvent {
    private int way;

    public GsWeiShopOfflineActivityEvent(int way){
        this.way=way;
    }

    public int getWay() {
        return way;
    }

    public void setWay(int way) {
        this.way = way;
    }
}
