/*
 * Sends an entered BlueA amount for the cart to the inputBlueA endpoint and returns the parsed
 * MSTNewEditBlueAAmountResp. The caller supplies the request pairs through setParams, and
 * getRequestBody returns them as is. The reply counts as successful only when a bean is parsed and
 * its code equals "000000". A different code keeps the bean but flags failure, and a network error
 * or parse exception returns failure with no bean.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewEditBlueAAmountResp;

import java.util.List;

import org.json.JSONObject;

public class MSTNewChangeBlueAAmountTask extends PSCSuningJsonTask {
    /**
     * Holds the caller's pairs and is null until setParams runs.
     */
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/cloudCartOne/inputBlueA.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult netResult;
        try {
            MSTNewEditBlueAAmountResp resp = GsonHelper.toType(jsonObject, MSTNewEditBlueAAmountResp.class);
            if (resp != null && "000000".equals(resp.getCode())) {
                netResult = new BasicNetResult(true, resp);
            } else {
                netResult = new BasicNetResult(false, resp);
            }
        } catch (Exception er) {
            er.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 1;
    }

}
