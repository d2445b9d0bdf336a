/*
 * Sends a request to void an install or repair service order, keyed by order item code and service
 * code with a memo, and reduces the reply to a success flag. Network errors and null replies give
 * a failed result with no payload. A parsed reply that reports failure is attached to the failed
 * result so the caller can read its details.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.installbill.bean.HandleInstallServiceResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 作废安装/维修单
 */

public class MSTCancelInstallServiceTask extends PSCSuningJsonTask {
    private String orderItemCode;
    private String serviceCode;
    private String serviceMemo;

    public MSTCancelInstallServiceTask(String orderItemCode, String serviceCode, String serviceMemo) {
        this.orderItemCode = orderItemCode;
        this.serviceCode = serviceCode;
        this.serviceMemo = serviceMemo;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Capacity 3 matches the three pairs added below. A null field is still added as a pair
        // holding null rather than skipped.
        List<NameValuePair> params = new ArrayList<>(3);
        params.add(new BasicNameValuePair("orderItemCode",orderItemCode));
        params.add(new BasicNameValuePair("serviceCode",serviceCode));
        params.add(new BasicNameValuePair("serviceMemo",serviceMemo));
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        if (json != null) {
            HandleInstallServiceResult resp = GsonHelper.toType(json, HandleInstallServiceResult.class);
            // Only a reply whose isSuccess() is true counts. On success the parsed bean is
            // dropped, so the caller gets the flag alone.
            if (resp != null && resp.isSuccess()) {
                return new BasicNetResult(true);
            } else {
                // resp may be null here when parsing produced nothing, so the failed result can
                // carry a null payload.
                return new BasicNetResult(false, resp);
            }
        }
        return new BasicNetResult(false);
    }

}
