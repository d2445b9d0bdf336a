/*
 * Marker event with no fields; its type alone is the signal.
 */
package com.mivaro.mobile.lsy.order.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class RefreshPickUpTicketsEvent extends SuningEvent {
}
