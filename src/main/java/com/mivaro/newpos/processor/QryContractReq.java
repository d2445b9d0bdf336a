/*
 * GET request for contract info, with no fields of its own, at "/price/queryContract.do".
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询契约信息
 */
public class QryContractReq extends JGetParams{
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/price/queryContract.do";
    }
}
