/*
 * Fetches the logistics record for one ticket bill and keeps the mapped RebateLogisticsRespBean
 * only when the reply's code signals success. The bill number is fixed at construction and sent as
 * the single parameter. The base task sends the call and routes the reply through onNetResponse
 * into handleResponse, or a failure into onNetErrorResponse.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExpressLogisticsRequest extends SignedJsonTask {

    /**
     * Stored as given and not checked before sending.
     */
    private String ticketBillNo;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return this.handleResponse((JSONObject) response);
    }

    public ExpressLogisticsRequest(String ticketBillNo) {
        this.ticketBillNo = ticketBillNo;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        sb.append("/logistics/express/getLogistics.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("ticketBillNo", ticketBillNo));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // The base step runs first; its return value is ignored.
        super.handleResponse(response);
        BasicNetResult result;
        try {
            RebateLogisticsRespBean data = GsonHelper.toType(response,
                    RebateLogisticsRespBean.class);
            if (data != null) {
                // Two checks must pass: the JSON maps to a non-null bean, and its code is exactly
                // "000000". A null code or any other code gives a failed result holding no data.
                result = TextUtils.equals(data.getCode(), "000000") ? new BasicNetResult(
                        true, data) :
                        new BasicNetResult(false);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Mapping errors are printed and folded into the same failed result as a bad code.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike ExpressCompaniesRequest, the error message is kept in the result.
        return new BasicNetResult(error.getMessage());
    }
}
