/*
 * Posts a value-added service registration for one item, named by cmmdtyCode and
 * goodsSupplierCode, in a sample cart as JSON; DHConfig.isDhYMG chooses the CSF host type and
 * /postSample/saveWarranty, otherwise the DEFAULT host type and /sample/saveWarranty.do.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * @描述 增值服务办理服务登记
 */

public class SaveWarrantyParam extends JPostParams {

    public String cmmdtyCode;
    public String goodsSupplierCode;
    /**
     * opType is passed through as given; its allowed values are not checked here.
     */
    public String opType;
    public String shoppingCartUuid;

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    @Override
    public String getAction() {
        return DHConfig.isDhYMG ? "/postSample/saveWarranty" : "/sample/saveWarranty.do" ;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
