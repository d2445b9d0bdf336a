/*
 * Request parameters for cancelling a material refund, posted to Configs.mHostUrl with isJson
 * true. storeCode, serialNo, operatorId, orderItemId and operationType are public fields that
 * callers assign directly.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class CancelReturnRequest extends JPostParams {

    public String storeCode;
    public String serialNo;
    public String operatorId;
    public String orderItemId;
    public String operationType;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/material/cancelRefund.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
