/*
 * Describes a JSON POST to the YMG host that fetches factory-delivery details for one order item
 * by order id and item id.
 */
package com.mivaro.newpos.entity.returnwarn;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class ReturnWarnFactoryParam extends JPostParams {

    public String omsOrderId;
    public String omsOrderItemId;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        // Unlike the other POST actions in this package, this one asks for version 1.0.
        return "chime-web/retrieveOrderRsfService/getRetrieveFactoryDeliveryOrderInfo?versionNo=1.0";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
