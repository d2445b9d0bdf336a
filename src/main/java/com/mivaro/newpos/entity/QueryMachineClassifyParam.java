/*
 * Category query request that carries one commodity code, fixed at construction, and reports its
 * host from Configs.mHostUrl plus a fixed action path through the JPostParams overrides.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 品类查询
 */
public class QueryMachineClassifyParam extends JPostParams {
    private String cmmdtyCode;

    public QueryMachineClassifyParam(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    /**
     * The other machine query params here override isJson to return true, but this class does not,
     * so the inherited JPostParams setting applies.
     */
    @Override
    public String getAction() {
        return "/oldChangeNew/queryOldMachineCatalog.do";
    }
}
