/*
 * Request parameters for the partner store global info query: a JSON post to the configured host
 * at a fixed action path, carrying storeCode.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * @Description: 合作门店全局信息查询参数
 */
public class PartnerConstantParam extends JPostParams {

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snasoms-web/partnerMenuRsfService/queryPartnerStoreGlobalInfo";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * Public field that the caller sets directly; there is no accessor.
     */
    public String storeCode;
}
