/*
 * JSON post request for coupon rules keyed by couponRulesId, sent to the configured host at
 * "/cart2/querycouponRules.do"; isJson returns true.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryCouponRuleReq extends JPostParams {
    private String couponRulesId;

    public String getCouponRulesId() {
        return couponRulesId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public void setCouponRulesId(String couponRulesId) {
        this.couponRulesId = couponRulesId;
    }

    @Override
    public String getAction() {
        return "/cart2/querycouponRules.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
