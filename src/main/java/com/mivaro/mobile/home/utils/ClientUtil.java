/*
 * Sets the app agent of the user service, reached through the bridge's service manager, to "mall".
 */
package com.mivaro.mobile.home.utils;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

public class ClientUtil {

    public static void setAppAgentMall() {
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
    }
}
