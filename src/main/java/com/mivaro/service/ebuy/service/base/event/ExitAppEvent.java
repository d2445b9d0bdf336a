package com.mivaro.service.ebuy.service.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Asks every page to close because the app exits.
 */
public class ExitAppEvent extends SuningEvent {
}
