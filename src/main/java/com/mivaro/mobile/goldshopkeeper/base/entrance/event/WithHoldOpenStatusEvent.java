/*
 * Event type with no own fields; only its class identifies it.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class WithHoldOpenStatusEvent extends SuningEvent {
}
