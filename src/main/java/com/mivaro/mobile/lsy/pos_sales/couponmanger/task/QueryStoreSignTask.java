/*
 * Queries the store's SMS signature with caller-supplied pairs and types the reply as
 * GsQueryStoreSignBean through the base class. Its path ends in .do, while the other
 * precision-marketing queries end in .tk, and it overrides no parsing or error handling.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsQueryStoreSignBean;

import java.util.List;

public class QueryStoreSignTask extends LsyBaseSuningJsonTask<GsQueryStoreSignBean> {
    /**
     * The caller's list is returned as the body as is, so it must hold every parameter the query
     * needs.
     */
    private List<NameValuePair> params;

    public QueryStoreSignTask(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("precisionMarketing/querySmsSign.do").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
