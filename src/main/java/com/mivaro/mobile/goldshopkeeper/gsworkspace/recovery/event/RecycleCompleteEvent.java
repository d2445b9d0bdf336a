/*
 * Event carrying an int type code for a change in recovery order status. TYPE_RECYCLE_COMPLETE is
 * the completion code, and the type can be reset after construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * @Desc 回收订单状态变化通知
 */

public class RecycleCompleteEvent extends SuningEvent {

    public static int TYPE_RECYCLE_COMPLETE = 15000;
    private int type;

    public RecycleCompleteEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
