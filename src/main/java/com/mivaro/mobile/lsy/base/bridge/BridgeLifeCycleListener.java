/*
 * Marker interface that adds no methods of its own to Server.
 */
package com.mivaro.mobile.lsy.base.bridge;

import com.mivaro.mobile.service.Server;

public interface BridgeLifeCycleListener extends Server {

}
