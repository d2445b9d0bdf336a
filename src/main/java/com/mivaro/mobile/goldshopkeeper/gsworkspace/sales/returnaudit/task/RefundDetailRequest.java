/*
 * Defines the signed GET task that fetches one refund's check detail by order code and parses the
 * JSON reply into a GSReturnAuditDetailResp. setOrderCode has to be called before the task runs,
 * because getRequestBody reads the field when the request is built. A server refusal yields a
 * failed result that still carries the bean. Parse errors, a missing data block and network errors
 * yield a failed result with no data, which DetailPresenter shows as its load error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RefundDetailRequest extends SignedJsonTask {

    private String orderCode;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        // Casts the raw payload to JSONObject, so this task expects the transport to deliver a
        // JSON object.
        return handleResponse((JSONObject) result);
    }

    // GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The path is appended to the environment's base URL, so the target host follows the
        // active EnvConfig.
        StringBuffer url = new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/sale/refund/getCheckDetail.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("orderCode", orderCode));
        return param;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // The signed base class handles the response first; its return value is not used here.
        super.handleResponse(response);
        SuningNetResult result;
        try {
            GSReturnAuditDetailResp resp = GsonHelper.toType(response, GSReturnAuditDetailResp.class);
            // A reply without a data block fails even when the server marks it a success, so a
            // successful result from this task always carries a non-null data object.
            if (resp != null && resp.getData() != null) {
                if (resp.isSuccess())
                    result = new BasicNetResult(true, resp);
                else
                    result = new BasicNetResult(false, resp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Any exception during parsing is logged and mapped to a failed result without data.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError result) {
        // Network errors pass through the base class and then become a failed result with no data.
        super.onNetErrorResponse(result);
        return new BasicNetResult(false);
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
