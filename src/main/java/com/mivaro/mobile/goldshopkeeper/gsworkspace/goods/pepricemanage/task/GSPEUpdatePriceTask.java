/*
 * Sends a price change for a commodity and reports whether the reply could be parsed. The base
 * task reads the request body, URL and method code 1 from the overrides. It then routes the reply
 * to onNetResponse and failures to onNetErrorResponse. The reply is read only as a BaseRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GSPEUpdatePriceTask extends GSSuningJsonTask {

    private List<NameValuePair> requestBody;

    public GSPEUpdatePriceTask(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestBody;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL);
        // The path differs from the two query tasks, which share the same base URL.
        sb.append("price/pe/modifyCmmdtyPrice.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // This task uses code 1, while both query tasks use 0.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Any network error is turned into a failed result with no data, after the base handler
        // has run.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult basicNetResult;
        try {
            // Success here means only that the body parsed into a non-null bean. Any status held
            // inside the BaseRespBean is left to whoever reads the result's data.
            BaseRespBean priceDetailBean = GsonHelper.toType(jsonObject,
                    BaseRespBean.class);
            if (priceDetailBean != null) {
                basicNetResult = new BasicNetResult(true, priceDetailBean);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
