/*
 * Requests one page of a store's commission settlement list. storeCode, pageNum and pageSize from
 * the request bean become form fields, and the URL is the shared base plus the commission-list
 * path. The reply is mapped onto StoreSettlekResp. Any non-null parsed bean is returned as
 * successful data with no check of a success flag of its own, unlike the order, report and
 * employee tasks; only a null bean or a parsing exception gives a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.StoreSettleRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.StoreSettlekResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @description 获取商户分佣结算信息
 */
public class GetStoreCommissionTask extends GSSuningJsonTask {
    /**
     * Must be non-null when getRequestBody runs; its values are added unchanged as name-value
     * pairs, with no helper and no empty-string default.
     */
    private StoreSettleRequestBean requestBean;

    public GetStoreCommissionTask(StoreSettleRequestBean requestBean) {
        this.requestBean = requestBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("storeCode", requestBean.getStoreCode()));
        body.add(new BasicNameValuePair("pageNum", requestBean.getPageNum()));
        body.add(new BasicNameValuePair("pageSize", requestBean.getPageSize()));
        return body;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer();
        url.append(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("analysis/cps/getCommissionList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error's message becomes the result, so a network failure carries no bean.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            StoreSettlekResp result = GsonHelper.toType(response, StoreSettlekResp.class);
            if (result != null) {
                return new BasicNetResult(true, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
