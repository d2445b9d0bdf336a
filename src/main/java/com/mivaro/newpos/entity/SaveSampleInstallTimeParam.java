/*
 * Posts the chosen install date and time interval for a sample cart as JSON; DHConfig.isDhYMG
 * selects the CSF host type with /postSample/setInstallDate, otherwise the DEFAULT host type with
 * /sample/installDate.do.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * @描述 样板间送货、安装时间
 */

public class SaveSampleInstallTimeParam extends JPostParams {

    /**
     * Date and interval are free text; their format is not checked here.
     */
    public String installDate;
    public String shoppingCartUuid;
    public String selectedInstallInterval;

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return DHConfig.isDhYMG ? "/postSample/setInstallDate" : "/sample/installDate.do";
    }
}
