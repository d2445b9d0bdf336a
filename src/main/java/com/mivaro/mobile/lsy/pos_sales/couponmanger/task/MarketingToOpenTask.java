/*
 * Asks LSY_BOSS to open the precision-marketing SMS service, sending caller-built pairs unchanged.
 * It returns method code 1, where the three query tasks beside it return 0. Its reply type,
 * GsMarketingWhiteStatusBean, is the same as the switch-list query's.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsMarketingWhiteStatusBean;

import java.util.List;

public class MarketingToOpenTask extends LsyBaseSuningJsonTask<GsMarketingWhiteStatusBean> {
    /**
     * Kept by reference; the list passed in is exactly what getRequestBody returns.
     */
    private List<NameValuePair> params;

    public MarketingToOpenTask(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("precisionMarketing/openSmsService.tk").toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
