/*
 * Sends the certification-check request to the checkCertification endpoint and turns its JSON
 * reply into a result object with a success flag. The caller hands over the request pairs with
 * setParams before the task runs, and getRequestBody returns that same list. The reply is parsed
 * into CheckCertificationResp and counts as a success only when its code equals "000000". Any
 * exception during parsing or checking gives a failed result with no payload.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckCertificationResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.List;

import org.json.JSONObject;

public class CheckCertificationTask extends PSCSuningJsonTask {
    /**
     * Stored exactly as passed to setParams; it stays null until setParams is called.
     */
    private List<NameValuePair> requestParams;

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        // The path is joined straight onto the base URL constant, with no "pos-dh/" segment in
        // front.
        return SuningUrl.MST_LSY_BASE_URL + "commision/checkCertification.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The parent handler runs first; the result is then built from the error's message alone.
        super.onNetErrorResponse(error);
        SuningNetResult result =  new BasicNetResult(error.getMessage());
        return result;
    }

    public void setParams(List<NameValuePair> requestParams){
        this.requestParams = requestParams;
    }
    @Override
    public SuningNetResult onNetResponse(JSONObject json){
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            CheckCertificationResp resp = GsonHelper.toType(json,CheckCertificationResp.class);
            if (GeneralUtils.isNotNull(resp)) {
                // If code is null, equals throws, and the catch below turns that into a failed
                // result without a payload.
                if (resp.getCode().equals("000000")) {
                    result = new BasicNetResult(true, resp);
                }else{
                    // Any other code still keeps resp in the failed result, so the reply stays
                    // readable.
                    result = new BasicNetResult(false, resp);
                }
            } else {
                result = new BasicNetResult(false);
            }

        }catch (Exception e){
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


}
