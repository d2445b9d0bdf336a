/*
 * Event carrying a success flag and an integer type, both fixed at construction and exposed only
 * through getters.
 */
package com.mivaro.mobile.bean.shop;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ShopOneHourEvent extends SuningEvent {

    private boolean success;
    private int type;

    public ShopOneHourEvent(boolean success, int type) {
        this.success = success;
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
