package com.mivaro.mobile.goldshopkeeper.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Asks the screens that show shared data to reload it.
 */
public class DataChangeEvent extends SuningEvent {
}
