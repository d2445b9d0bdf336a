/*
 * Parameter object for a JSON POST to /order/queryOMSNo.do on Configs.mHostUrl. Its pay order and
 * store fields are filled through plain setters with no checks or defaults, so unset fields stay
 * null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryOutOMSNoRequest extends JPostParams {

    private String payOrderId;
    private String systemSource;
    private String storeCode;
    /**
     * Kept as a String, so its format is whatever the caller passes in.
     */
    private String payDate;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getAction() {
        return "/order/queryOMSNo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
