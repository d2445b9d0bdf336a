/*
 * Sends a commission grant request whose reply shares the TuoKeCommissionListRespBean type with
 * the commission list query.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeCommissionListRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 发放提成
 */
public class GrantCommissionTask extends LsySuningJsonTask<TuoKeCommissionListRespBean> {

    /**
     * Starts empty, so the body is never null unless setParams is given null.
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/analysis/tweeter/grantCommission.tk").toString();
    }

    @Override
    public int getMethod() {
        // Method code 1, while every other task shown here returns 0.
        return 1;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }
}
