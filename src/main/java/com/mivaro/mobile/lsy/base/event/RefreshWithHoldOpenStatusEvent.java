package com.mivaro.mobile.lsy.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Carries no data; the event type itself is the signal.
 */
public class RefreshWithHoldOpenStatusEvent extends SuningEvent {
}
