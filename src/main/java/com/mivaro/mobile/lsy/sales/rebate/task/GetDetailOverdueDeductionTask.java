/*
 * Fetches the overdue deduction details for one order line in a given store and parses the reply
 * into DetailOverdueDeductionData. Unlike the plain deduction task, it takes the store code
 * exactly as given and never falls back to the current store. The base task builds the request
 * from getUrl and getRequestBody and passes the reply to onNetResponse or a failed call to
 * onNetErrorResponse.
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
import com.mivaro.mobile.lsy.sales.rebate.bean.DetailOverdueDeductionData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 逾期扣款明细
 */
public class GetDetailOverdueDeductionTask extends PSCSuningJsonTask {

    private String omsOrderItemNo;
    private String storeCode;

    /**
     * The second argument, store, is sent under the key storeCode; a null or empty value is passed
     * through unchanged.
     */
    public GetDetailOverdueDeductionTask(String omsOrderItemNo, String store) {
        this.omsOrderItemNo = omsOrderItemNo;
        this.storeCode = store;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("omsOrderItemNo", omsOrderItemNo));
        parameters.add(new BasicNameValuePair("storeCode", storeCode));
        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_GET_DETAIL_OVERDUE_DEDUCTION;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            DetailOverdueDeductionData bean = GsonHelper.toType(jsonObject, DetailOverdueDeductionData.class);
            // A non-null bean is wrapped in a success result; a null bean gives a bare failure.
            return null != bean ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a parse exception, whose stack trace is printed.
        return new BasicNetResult(false);
    }
}
