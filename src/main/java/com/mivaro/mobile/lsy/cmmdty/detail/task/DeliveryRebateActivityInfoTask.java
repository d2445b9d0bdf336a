/*
 * Fetches rebate activity info for the delivery flow. It posts DeliveryRebateActivityInfoParams
 * with method code 1 and parses the reply as GetRebateActivityInfoResult.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateActivityInfoParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.GetRebateActivityInfoResult;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask2;

public class DeliveryRebateActivityInfoTask extends SimpleSuningJsonTask2<DeliveryRebateActivityInfoParams, GetRebateActivityInfoResult> {
    public DeliveryRebateActivityInfoTask(DeliveryRebateActivityInfoParams param) {
        super(param);
    }

    @Override
    protected Class<GetRebateActivityInfoResult> getJsonBeanClass() {
        return GetRebateActivityInfoResult.class;
    }

    @Override
    public String getUrl() {
        // The same endpoint and result type as GetRebateActivityInfoTask; only the params class
        // differs.
        return SuningUrl.PSC_BASE_SEARCH_URL + "b2b/search/getRebateActivityInfo.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
