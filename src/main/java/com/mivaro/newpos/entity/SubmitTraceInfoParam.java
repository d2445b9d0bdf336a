/*
 * Request parameters for submitting order-fulfilment trace information, sent as a JSON POST to the
 * fixed chime-web submitTraceInfo endpoint on the YMG host.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class SubmitTraceInfoParam extends JPostParams{
    public String orderItemNo;
    public String content;
    public String performDate;
    public String delayReason;
    public String orderType;
    public String modifyOrderTime;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "chime-web/orderPerformRsfService/submitTraceInfo";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
