/*
 * Event object carrying a success flag and a type string. Both are fixed at construction, since
 * there are no setters.
 */
package com.mivaro.mobile.bean.shop;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 短信红包分享广播
 *
 */
public class ShopNapaStoreEvent extends SuningEvent{
    private boolean success;
    private String type;

    public ShopNapaStoreEvent(boolean success, String type) {
        this.success = success;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }
}
