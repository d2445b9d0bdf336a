/*
 * GET request description for a version check: the constructor stores the app and store codes, and
 * the overrides give the host from Configs.httpDjHead and a fixed action path.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

public class QryVersionParam extends JGetParams {
    public String appCode;
    public String storeCode;

    public QryVersionParam(String appCode, String storeCode) {
        this.appCode = appCode;
        this.storeCode = storeCode;
    }

    @Override
    public String getHost() {
        return Configs.httpDjHead;
    }

    @Override
    public String getAction() {
        return "sawp/client/freeLoginUpgrade.htm";
    }

}
