/*
 * Callback through which one event action is passed on together with the floor it came from.
 */
package com.mivaro.mobile.psc.cshop.cshop.Util;

import com.mivaro.mobile.psc.cshop.cshop.model.design.sn.SnDesignFloor;

/**
 * 楼层事件监听回调
 */
public interface DesignEventLisenter{
    void onEvents(DesignNodeEvent.ActionsBean element, SnDesignFloor module);
}
