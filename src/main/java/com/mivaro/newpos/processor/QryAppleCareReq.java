/*
 * Carries a purchase order number and a device id for the coverage query action, sent as a JSON
 * POST to the configured host.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryAppleCareReq extends JPostParams {
    private String purchaseOrderNumber;
    private String deviceId;
    public String getDeviceId() {
        return deviceId;
    }

    public String getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPurchaseOrderNumber(String purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    @Override
    public String getAction() {
        return "/oldChangeNew/hk/queryAppleCare.do";
    }

    @Override
    public String getHost() {
        // The host is read from Configs.mHostUrl on each call, so it follows any runtime change to
        // that value.
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
