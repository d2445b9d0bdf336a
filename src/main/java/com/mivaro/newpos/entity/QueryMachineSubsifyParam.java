/*
 * Subsidy query request flagged as JSON, with public fields that callers fill directly. The two
 * price fields are doubles that stay 0.0 when unset, and the String fields stay null.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 补贴金额查询
 */
public class QueryMachineSubsifyParam extends JPostParams {
    public String cityCode;
    public String cmmdtyCode;
    public String groupRetail;
    public String isYueLife;
    public String memberId;
    public String recycleCommdtyCode;
    public double recycleProductPrice;
    public double refPrice;
    public String supplierCode;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/oldChangeNew/queryHxSubsidy.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
