/*
 * Describes a JSON GET to the YMG host that fetches one return order's details by omsOrderId.
 */
package com.mivaro.newpos.entity.returnwarn;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

public class ReturnWarnDetailParam extends JGetParams {
    public String omsOrderId;
    /**
     * The version is kept as a field here, whereas the POST params in this package put it in the
     * action's query string.
     */
    private final String versionNo = "1.1";

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "chime-web/retrieveOrderRsfService/getRetrieveOrderInfo";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
