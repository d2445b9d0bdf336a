/*
 * Describes a JSON GET to the YMG host that asks for the customer phone number of an order item,
 * sending the received flag and item type alongside the ids.
 */
package com.mivaro.newpos.entity.returnwarn;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

public class ReturnWarnTelParam extends JGetParams {
    public String omsOrderId;
    public String omsOrderItemId;
    public boolean  receivedFlag;
    public String orderItemType;
    /**
     * Follows the same version-field pattern as ReturnWarnDetailParam, rather than putting a query
     * string in the action.
     */
    private final String versionNo = "1.1";

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "chime-web/retrieveOrderRsfService/getOrderCusPhone";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
