/*
 * Fetches the rebate list using a caller-built parameter list and wraps the mapped
 * RebateListRespBean in a BasicNetResult. It mirrors RebateDetailRequest except for the path and
 * bean type. The list is forwarded as the body, and the reply passes through onNetResponse into
 * handleResponse.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateListRespBean;

import java.util.List;

import org.json.JSONObject;

public class RebateListRequest extends SignedJsonTask {

    /**
     * Held by reference, so later changes by the caller to the same list show up in the request
     * body.
     */
    private List<NameValuePair> requestParams;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return this.handleResponse((JSONObject) response);
    }

    public RebateListRequest(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        sb.append("/finance/rebate/getJiexinRebateList.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are added or checked here; whatever the caller put in the list is sent.
        return this.requestParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        BasicNetResult result;
        try {
            RebateListRespBean data = GsonHelper.toType(response,
                    RebateListRespBean.class);
            // Any reply mapping to a non-null bean succeeds; no code field is compared here.
            result = data != null ? new BasicNetResult(true, data) :
                    new BasicNetResult(false);
        } catch (Exception e) {
            // Mapping exceptions are printed and reported as a failure instead of propagating.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

}
