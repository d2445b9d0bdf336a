/*
 * Fetches one staff commission detail record. Parameters are fixed at construction, the endpoint
 * comes from the PSC_BASE_SRCSKF_URL base, and every response becomes a BasicNetResult holding a
 * GSStaffPercentageDetailBean on success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.GSStaffPercentageDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * desc   :获取提成详情
 */

public class GetCommissionDetailTask extends GSSuningJsonTask {
    private List<NameValuePair> params;

    /**
     * No setter exists, so the list passed here is the body for the task's whole life; it is kept
     * by reference, not copied.
     */
    public GetCommissionDetailTask(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("price/commission/getStaffPercentageDetail.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network failures carry the error's message into the result, whereas the commission list
        // task returns a bare failure.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);

        BasicNetResult result;
        // Mapping the JSON decides the outcome: a non-null bean is success, while a null bean or
        // any exception thrown while mapping gives a failure without a message.
        try {
            GSStaffPercentageDetailBean bean = GsonHelper.toType(json, GSStaffPercentageDetailBean.class);
            if (bean != null) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
