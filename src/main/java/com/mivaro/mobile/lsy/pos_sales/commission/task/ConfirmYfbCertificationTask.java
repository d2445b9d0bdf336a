/*
 * Sends the Yfb certification confirmation to confirmYfbCertification with the pairs given to
 * setParams, and parses the reply into ConfirmYfbCertificationResp. Only the code "000000" gives a
 * successful result carrying the parsed reply. Other codes give a failed result that still holds
 * the reply, so the caller can read its fields. A null parse result or any exception gives a
 * failed result with no payload.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ConfirmYfbCertificationResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.List;

import org.json.JSONObject;

public class ConfirmYfbCertificationTask extends PSCSuningJsonTask {
    /**
     * Assigned only by setParams and returned unchanged as the request body; null before that.
     */
    private List<NameValuePair> requestParams;

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-dh/commision/confirmYfbCertification.tk";
    }

    @Override
    public int getMethod() {
        // Method code 0, even though this task confirms an action; the other confirm and save
        // tasks return 1.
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
            ConfirmYfbCertificationResp resp = GsonHelper.toType(json,ConfirmYfbCertificationResp.class);
            if (GeneralUtils.isNotNull(resp)) {
                // resp.getCode() returning null makes equals throw, which ends in the catch
                // branch.
                if (resp.getCode().equals("000000")) {
                    result = new BasicNetResult(true, resp);
                }else{
                    result = new BasicNetResult(false, resp);
                }
            } else {
                result = new BasicNetResult(false);
            }

        }catch (Exception e){
            e.printStackTrace();
            // The stack trace is printed, and the failed result carries no reply object.
            result = new BasicNetResult(false);
        }
        return result;
    }


}
