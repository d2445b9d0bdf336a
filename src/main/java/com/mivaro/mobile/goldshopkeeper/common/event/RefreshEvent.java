package com.mivaro.mobile.goldshopkeeper.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Asks the open screens to refresh.
 */
public class RefreshEvent extends SuningEvent {
}
