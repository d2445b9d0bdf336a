/*
 * Event object extending SuningEvent that carries only an integer code, set at construction.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class RefreshShortCartBean extends SuningEvent {
    int code;

    public RefreshShortCartBean(int code) {
        this.code = code;
    }
}
