/*
 * Network task for one page of the cash subsidy detail list. It sends whatever parameter list was
 * set to the account balance detail path under the base URL and expects a
 * CashSubsidyDetailListRespBean back.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyDetailListRespBean;

import java.util.ArrayList;
import java.util.List;

public class GetCashSubsidyDetailListTask extends LsySuningJsonTask<CashSubsidyDetailListRespBean> {
    /**
     * Starts as an empty list, so a task sent without setParams carries no parameters rather than
     * a null body.
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        return (new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL))
                .append("/activity/rebateCash/queryAccountBalanceDetail.tk")
                .toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }
}
