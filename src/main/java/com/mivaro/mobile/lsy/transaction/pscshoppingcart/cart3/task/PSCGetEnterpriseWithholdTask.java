/*
 * Fetches enterprise withhold information for the given order numbers and returns it as
 * PSCGetEnterpriseWithholdPayResp. setParams stores the order-number string, which getRequestBody
 * sends as its single b2bOrderNos pair, so it must be set before the body is built. Unlike the
 * confirm task, no verification code is sent, and getMethod returns 0 rather than 1. The reply is
 * handed to the base class and then mapped. A null mapping, an exception while mapping, or a
 * network error each produce a result built with false.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PSCGetEnterpriseWithholdPayResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取企业代扣
 */

public class PSCGetEnterpriseWithholdTask extends PSCSuningJsonTask {
    private String b2bOrderNos;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("b2bOrderNos",b2bOrderNos));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_GET_ENTERPRISE_WITHHOLD);
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(String b2bOrderNos) {
        this.b2bOrderNos = b2bOrderNos;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            // The whole response object is mapped to the response type, not a nested field of it.
            PSCGetEnterpriseWithholdPayResp resp = GsonHelper.toType(response,PSCGetEnterpriseWithholdPayResp.class);
            if(resp!=null){
                result = new BasicNetResult(true,resp);
            }else{
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
