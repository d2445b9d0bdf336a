/*
 * Posts a phone number and an order id to the queryToDealList service on the Configs.YMG_URL host,
 * as JSON-flagged params.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryToDealListParam extends JPostParams {
    public String phoneNo;
    public String omsOrderId;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        // Unlike the other actions here, this one has no leading slash and already carries
        // versionNo=1.2 as its query string.
        return "chime-web/retrieveOrderRsfService/queryToDealList?versionNo=1.2";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
