/*
 * Describes a JSON POST to the qryPicSwitch.do action on Configs.mHostUrl, with public fields
 * storeCode and type, where type is preset to TPKG.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryImageUrlSwitchParams extends JPostParams {

    public String storeCode;
    public String type = "TPKG";

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cmmdtypic/qryPicSwitch.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
