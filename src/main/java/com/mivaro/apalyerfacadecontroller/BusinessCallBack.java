/*
 * Interface the controller kit uses to pass long-connection messages that are not chat type
 * M10200, and every connection status change.
 */
package com.mivaro.apalyerfacadecontroller;

import com.mivaro.snlive.chat.WsStatus;
import com.mivaro.snlive.chat.parse.Result;

public interface BusinessCallBack {

    public void onMessage(Result result);

    public void onConnectStatus(WsStatus wsStatus);

}
