/*
 * Confirms one bill line by sending its line item and flgwNo, and reports the reply as a
 * BaseRespBean in a BasicNetResult. It follows the same flow as the other requests in this
 * package. The base task sends the call from getMethod, getUrl and getRequestBody, and routes the
 * reply through onNetResponse into handleResponse.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 账单确认接口
 */
public class ConfirmBillRequest extends SignedJsonTask {
    private String lineItem;
    private String flgwNo;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return this.handleResponse((JSONObject) response);
    }

    public ConfirmBillRequest(String lineItem, String flgwNo) {
        this.lineItem = lineItem;
        this.flgwNo = flgwNo;
    }

    @Override
    public int getMethod() {
        // Method code 1, which only this class and SaveInvoiceRequest use among these requests.
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        sb.append("/finance/balance/confirmBill.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Parameters are added in a fixed order, line item first, then flgwNo.
        params.add(new BasicNameValuePair("lineItem", lineItem));
        params.add(new BasicNameValuePair("flgwNo", flgwNo));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        BasicNetResult result;
        try {
            BaseRespBean data = GsonHelper.toType(response, BaseRespBean.class);
            // Success depends only on mapping to a non-null BaseRespBean; any status inside the
            // bean is left for the caller to check.
            result = data != null ? new BasicNetResult(true, data) :
                    new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike the detail queries, the error message is dropped, so the caller only learns that
        // the call failed.
        return new BasicNetResult(false);
    }
}
