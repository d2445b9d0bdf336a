package com.mivaro.service.ebuy.service.base;

import com.mivaro.mobile.service.Server;

/**
 * A service of the ebuy service layer (user, location, device info ...), looked up by name.
 */
public interface SuningService extends Server {
}
