/*
 * Holds the fields of a merged-order submission, posted as JSON to submitPage.do on
 * Configs.mHostUrl. The caller fills mergeOrderNo and uuid through the setters before sending.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 支持拼单提交订单接口
 */
public class SubmitMergePayReq extends JPostParams {

    private String mergeOrderNo;
    /**
     * Defaults to "00", so the field has a value even when setChannel is never called.
     */
    private String channel = "00";
    private String uuid;

    public String getChannel() {
        return channel;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMergeOrderNo(String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getAction() {
        return "/order/submitPage.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
