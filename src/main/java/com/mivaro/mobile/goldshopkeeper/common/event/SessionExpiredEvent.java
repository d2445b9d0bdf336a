package com.mivaro.mobile.goldshopkeeper.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Posted when the login session is no longer valid on the server.
 */
public class SessionExpiredEvent extends SuningEvent {
}
