/*
 * Describes one JSON POST request for service progress. It targets the action path below on the
 * host held in Configs.mHostUrl, and carries four string fields, set through setters, as the
 * request values.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryServiceProgressParam extends JPostParams {

    private String asomOrderId;

    private String asomOrderItemId;

    private String memInCardNo;

    private String oriSystem;

    @Override
    public String getAction() {
        return "/order/queryServiceProgress.do";
    }

    @Override
    public String getHost() {
        // The host is read from Configs.mHostUrl on each call, so a change to that value affects
        // requests built afterwards.
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public String getAsomOrderId() {
        return asomOrderId;
    }

    public String getAsomOrderItemId() {
        return asomOrderItemId;
    }

    public String getMemInCardNo() {
        return memInCardNo;
    }

    public String getOriSystem() {
        return oriSystem;
    }

    public void setAsomOrderId(String asomOrderId) {
        this.asomOrderId = asomOrderId;
    }

    public void setAsomOrderItemId(String asomOrderItemId) {
        this.asomOrderItemId = asomOrderItemId;
    }

    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }

    public void setOriSystem(String oriSystem) {
        this.oriSystem = oriSystem;
    }

}
