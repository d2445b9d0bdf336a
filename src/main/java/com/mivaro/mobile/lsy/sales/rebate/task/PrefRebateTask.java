/*
 * Requests perform-rebate data. The constructor keeps a PrefRebateParams, getRequestBody flattens
 * it into name/value pairs through Utils.objectToNameValuePairList, and getJsonBeanClass tells the
 * generic base class to map the reply onto PrefRebateResult.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask;
import com.mivaro.mobile.lsy.netwrapper.Utils;
import com.mivaro.mobile.lsy.sales.rebate.bean.PrefRebateParams;
import com.mivaro.mobile.lsy.sales.rebate.bean.PrefRebateResult;

import java.util.List;

public class PrefRebateTask extends SimpleSuningJsonTask<PrefRebateResult> {
    private PrefRebateParams params;

    public PrefRebateTask(PrefRebateParams params) {
        this.params = params;
    }

    @Override
    protected Class<PrefRebateResult> getJsonBeanClass() {
        return PrefRebateResult.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The task's own name is passed to the converter along with the params object.
        return Utils.objectToNameValuePairList(params, "PrefRebateTask");
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "activity/rebate/getPerformRebate.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
