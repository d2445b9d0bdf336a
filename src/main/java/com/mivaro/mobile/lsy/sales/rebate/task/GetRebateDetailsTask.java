/*
 * Asks for the rebate details of a single order number and converts the reply to
 * RebateDetailsData. The order number is the only request pair, and the endpoint comes from an
 * InterfaceURL constant. Any non-null converted bean is reported as success.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateDetailsData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 返利详情接口
 */
public class GetRebateDetailsTask extends PSCSuningJsonTask {

    private String orderNo;
    /**
     * 返利详情接口
     * @param orderNo  单号
     */
    public GetRebateDetailsTask(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();;
        // A null orderNo is not rejected; it is still added as the single pair.
        params.add(new BasicNameValuePair("orderNo", orderNo));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append(InterfaceURL.PSC_REBATE_IN_DDETAIL);
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The base handler sees the error first, then its message is wrapped in the returned
        // result.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            // A conversion exception and a null bean both give a failure result carrying no data.
            // Callers cannot tell these two cases apart.
            RebateDetailsData beanData = GsonHelper.toType(jsonObject, RebateDetailsData.class);
            result = null == beanData ? new BasicNetResult(false) :
                    new BasicNetResult(true, beanData);

        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }

        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
