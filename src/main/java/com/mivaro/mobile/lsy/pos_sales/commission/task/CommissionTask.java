/*
 * Loads the "my commission" page data from myCommisionPage, using a parameter list the caller
 * supplies through setParams. The JSON reply is parsed into MyCommisionResp. The result is
 * successful only for the code "000000"; any other code keeps the parsed reply in a failed result.
 * An exception during parsing or while reading the code gives a failed result with no payload.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCommisionResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.List;

import org.json.JSONObject;

public class CommissionTask extends PSCSuningJsonTask {
    /**
     * Null until setParams runs; the caller's list is kept as is and sent as the body.
     */
    private List<NameValuePair> requestParams;

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        // Equivalent to concatenating the base URL constant with the endpoint path.
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-dh/commision/myCommisionPage.tk").toString();
    }

    @Override
    public int getMethod() {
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
            MyCommisionResp resp = GsonHelper.toType(json,MyCommisionResp.class);
            if (GeneralUtils.isNotNull(resp)) {
                // If getCode returns null, the call throws and the catch produces a failed result
                // instead.
                if (resp.getCode().equals("000000")) {
                    result = new BasicNetResult(true, resp);
                }else{
                    result = new BasicNetResult(false, resp);
                }
            } else {
                // Here resp is null, so the failed result is built with a null payload.
                result = new BasicNetResult(false, resp);
            }

        }catch (Exception e){
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


}
