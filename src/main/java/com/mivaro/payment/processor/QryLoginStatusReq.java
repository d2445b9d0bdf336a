package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.payment.config.Configs;

/**
 * Asks the passport service for the state of a QR login (authorisation) by its uuid.
 */
public class QryLoginStatusReq extends JGetParams {
    private String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getAction() {
        return "ids/qrLoginStatus.htm";
    }

    @Override
    public String getHost() {
        return Configs.IM_PASSPORT_URL;
    }
}
