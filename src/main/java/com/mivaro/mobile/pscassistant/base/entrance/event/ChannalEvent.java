/*
 * Event subclass carrying one string tag, given at construction and replaceable later. The two
 * constants are its defined tag values.
 */
package com.mivaro.mobile.pscassistant.base.entrance.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ChannalEvent extends SuningEvent {
    /**
     * 切换成功
     */
    public static final String CHANNAL_SUCCESS = "1";
    /**
     * 切换失败
     */
    public static final String CHANNAL_FAIL    = "0";

    private String tag;
    /**
     * The tag is stored unchecked, null included.
     */
    public ChannalEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
