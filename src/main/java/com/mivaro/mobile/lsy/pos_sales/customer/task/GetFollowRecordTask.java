/*
 * Fetches a customer's follow records from a fixed endpoint, sending the caller's parameter list
 * unchanged with method value 0. The JSON reply is converted to the record response bean. Any
 * non-null bean becomes a successful result, leaving the presenter to check the record list and
 * fall back to the bean's message when it is empty. A null bean, a conversion exception or a
 * network error becomes an unsuccessful result, which the record presenter shows as a load error.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.FollowRecordResp;

import java.util.List;

import org.json.JSONObject;

/**
 * Describe：获取跟进记录
 */
public class GetFollowRecordTask extends PSCSuningJsonTask {
    private List<NameValuePair> requestParams;

    public GetFollowRecordTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/customer/getFollowRecord.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error object is used only by the base class; the result carries just the failure
        // flag.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonStr) {
        super.onNetResponse(jsonStr);
        BasicNetResult netResult;
        try {
            FollowRecordResp bean = GsonHelper.toType(jsonStr, FollowRecordResp.class);
            if (bean == null) {
                // bean is null here, so this failed result holds a null payload.
                netResult = new BasicNetResult(false, bean);
            } else {
                netResult = new BasicNetResult(true, bean);
            }
        } catch (Exception e) {
            // The stack trace is printed, and the result is still returned as an ordinary failure
            // rather than rethrown.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
