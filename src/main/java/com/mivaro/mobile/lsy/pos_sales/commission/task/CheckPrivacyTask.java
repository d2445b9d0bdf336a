/*
 * Asks the checkConceal endpoint whether the privacy terms have been accepted, and maps the reply
 * into a result with a success flag. The caller sets the parameter list first with setParams, and
 * getRequestBody returns it unchanged. The JSON is parsed into CheckPrivacyResp, and only the code
 * "000000" marks success. A missing parse result, or any exception, produces a bare failed result.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckPrivacyResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.List;

import org.json.JSONObject;

public class CheckPrivacyTask extends PSCSuningJsonTask {
    /**
     * Null until setParams is called; the list is held by reference and never changed here.
     */
    private List<NameValuePair> requestParams;

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-dh/commision/checkConceal.tk";
    }

    @Override
    public int getMethod() {
        // Method code 0, the same value the other check and query tasks use; ConfirmPrivacyTask
        // returns 1.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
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
            CheckPrivacyResp resp = GsonHelper.toType(json,CheckPrivacyResp.class);
            if (GeneralUtils.isNotNull(resp)) {
                // A null code throws inside equals, and the catch below handles it as a failure.
                if (resp.getCode().equals("000000")) {
                    result = new BasicNetResult(true, resp);
                }else{
                    result = new BasicNetResult(false, resp);
                }
            } else {
                // A null parse result carries no payload, unlike the non-success branch above.
                result = new BasicNetResult(false);
            }

        }catch (Exception e){
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


}
