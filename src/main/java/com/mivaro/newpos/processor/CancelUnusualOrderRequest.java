/*
 * Request parameters for cancelling an exception order through the expOrder path. orderNo,
 * storeCode, operatorId, systemSource, saleDate and createOrderType are public String fields that
 * callers set directly, and isJson returns true.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class CancelUnusualOrderRequest extends JPostParams {

    public String orderNo;
    public String storeCode;
    public String operatorId;
    public String systemSource;
    public String saleDate;
    public String createOrderType;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/expOrder/cancelExpOrder.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
