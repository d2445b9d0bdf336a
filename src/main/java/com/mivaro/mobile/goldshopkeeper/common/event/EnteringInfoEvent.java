/*
 * An event carrying one tag string; SUCCESS and FAIL give the string values "1" and "0" for
 * request outcomes.
 */
package com.mivaro.mobile.goldshopkeeper.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 入驻信息编辑event
 */
public class EnteringInfoEvent extends SuningEvent {

    /**
     * 请求成功
     */
    public final static String SUCCESS = "1";
    /**
     * 请求失败
     */
    public final static String FAIL = "0";
    private String tag;

    public EnteringInfoEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
