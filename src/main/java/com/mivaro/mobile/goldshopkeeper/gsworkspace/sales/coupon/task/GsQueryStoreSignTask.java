/*
 * Queries the store's SMS signature with a GET to the back-office base URL, forwarding the
 * caller's parameter list unchanged. No response callbacks are overridden, so the base task's
 * handling applies, typed to GsQueryStoreSignBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsQueryStoreSignBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.List;

/**
 * 查询签名
 */
public class GsQueryStoreSignTask extends LsyBaseSuningJsonTask<GsQueryStoreSignBean> {

    private List<NameValuePair> requestParams;

    public GsQueryStoreSignTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        // Unlike the other back-office endpoints in these tasks, this path ends in .do rather than
        // .tk.
        StringBuilder sb = new StringBuilder(SuningUrl.LSY_BOSS).append("precisionMarketing/querySmsSign.do");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
