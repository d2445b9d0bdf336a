/*
 * An event carrying no data, so its class alone is the message to subscribers.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.evenbus;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class SMROperateProEvent extends SuningEvent {
    public SMROperateProEvent() {
    }
}
