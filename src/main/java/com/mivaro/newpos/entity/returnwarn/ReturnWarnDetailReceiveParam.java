/*
 * Describes a JSON POST to the YMG host that fetches the received-order details for one order
 * item, named by order id and item id; the version is in the action's query string.
 */
package com.mivaro.newpos.entity.returnwarn;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class ReturnWarnDetailReceiveParam extends JPostParams {
    public String omsOrderId;
    public String omsOrderItemId;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "chime-web/retrieveOrderRsfService/getRetrieveReceivedOrderInfo?versionNo=1.1";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
