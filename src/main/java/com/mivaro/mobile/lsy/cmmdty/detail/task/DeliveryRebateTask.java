/*
 * Fetches the products of a delivery rebate activity. It posts DeliveryRebateParams with method
 * code 1 and parses the reply as DeliveryRebateResult.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.DeliveryRebateResult;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask2;

public class DeliveryRebateTask extends SimpleSuningJsonTask2<DeliveryRebateParams, DeliveryRebateResult> {
    public DeliveryRebateTask(DeliveryRebateParams param) {
        super(param);
    }

    @Override
    protected Class<DeliveryRebateResult> getJsonBeanClass() {
        return DeliveryRebateResult.class;
    }

    @Override
    public String getUrl() {
        // Uses the same search base and srcsf/b2b/search path as the goods-detail task, but a
        // different endpoint.
        return SuningUrl.PSC_BASE_SEARCH_URL + "srcsf/b2b/search/getProductByActivity.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
