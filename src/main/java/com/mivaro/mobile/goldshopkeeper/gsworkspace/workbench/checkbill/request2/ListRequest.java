/*
 * Builds the signed request for the check bill list over a date range and turns its JSON reply
 * into a net result. setParams must run first to fill the two dates, while the merchant number is
 * read from UserPrefs each time the body is built. handleResponse keeps the parsed
 * PSCCheckBillResp as data only when it reports success. A null bean, a reported failure or a
 * parsing exception all give a bare failed result without a message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PSCCheckBillResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ListRequest extends SignedJsonTask {

    private String beginDate, endDate;

    public void setParams(String beginDate, String endDate) {
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        sb.append("/finance/balance/getBillCheckList.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> paramList = new ArrayList<>();
        // The merchant is the current UserPrefs customer number at the moment the body is built,
        // not a value passed to setParams.
        paramList.add(new BasicNameValuePair("merchantNo", UserPrefs.getCustNo()));
        paramList.add(new BasicNameValuePair("transDateBegin", beginDate));
        paramList.add(new BasicNameValuePair("transDateEnd", endDate));
        return paramList;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        SuningNetResult netResult;
        try {
            PSCCheckBillResp billResp = GsonHelper.toType(response, PSCCheckBillResp.class);
            // Unlike the detail request, a server-side failure is not given its message here, so
            // the list screen only sees a plain failure.
            if (billResp != null && billResp.isSuccess()) {
                netResult = new BasicNetResult(true, billResp);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // Any response that is not a JSONObject throws ClassCastException here.
        return handleResponse((JSONObject) response);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }
}
