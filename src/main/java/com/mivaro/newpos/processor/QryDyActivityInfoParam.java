/*
 * JSON post request for the dynamic activity tied to a cart and coupon rule, sent to
 * "/cart2/queryDyActivityInfo.do".
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询动态活动信息
 */
public class QryDyActivityInfoParam extends JPostParams{

    /**
     * Public and null until the caller assigns an instance; its two fields hold the values to
     * send.
     */
    public QueryDyActivityInfo queryDyActivityInfo;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cart2/queryDyActivityInfo.do";
    }

    public static class QueryDyActivityInfo {
        public String cart2No;
        public String couponRuleId;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
