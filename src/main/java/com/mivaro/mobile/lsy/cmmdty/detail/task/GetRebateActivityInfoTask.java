/*
 * Looks up the rebate activity info for a product. It posts GetRebateActivityInfoParams with
 * method code 1 and parses the reply as GetRebateActivityInfoResult, the data that the list views'
 * getRebateActivityInfoSuccess callbacks take.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.GetRebateActivityInfoParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.GetRebateActivityInfoResult;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask2;

public class GetRebateActivityInfoTask extends SimpleSuningJsonTask2<GetRebateActivityInfoParams, GetRebateActivityInfoResult> {

    public GetRebateActivityInfoTask(GetRebateActivityInfoParams param) {
        super(param);
    }

    @Override
    protected Class<GetRebateActivityInfoResult> getJsonBeanClass() {
        return GetRebateActivityInfoResult.class;
    }

    @Override
    public String getUrl() {
        // The same URL as DeliveryRebateActivityInfoTask, so the two tasks differ only in the
        // params they send.
        return SuningUrl.PSC_BASE_SEARCH_URL + "b2b/search/getRebateActivityInfo.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
