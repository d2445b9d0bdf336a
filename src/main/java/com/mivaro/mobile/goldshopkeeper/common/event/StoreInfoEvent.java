/*
 * An event that reports the result code of a store information query.
 */
package com.mivaro.mobile.goldshopkeeper.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 试图显示界面查询门店接口Event
 */
public class StoreInfoEvent extends SuningEvent {

    private String resultCode;

    public StoreInfoEvent(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
