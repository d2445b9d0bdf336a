/*
 * Posts a diamond-use request for a sample cart as JSON, with DHConfig.isDhYMG choosing between
 * the CSF host type with /postSample/saveDiamond and the DEFAULT host type with
 * /sample/saveDiamond.do.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * @描述 样板间登记保存钻石
 */

public class SaveSampleDiamondParam extends JPostParams {
    public String shoppingCartUuid;
    public String oprType;
    /**
     * The amount is sent as text; no numeric check is made here.
     */
    public String useAmount;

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
        return DHConfig.isDhYMG ? "/postSample/saveDiamond" : "/sample/saveDiamond.do";
    }
}
