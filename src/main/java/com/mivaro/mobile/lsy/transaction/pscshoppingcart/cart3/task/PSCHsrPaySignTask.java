/*
 * Asks the server to sign a payment request: the whole HsrPaySignReq is serialised to JSON and
 * sent as one data parameter to pay/hsrPaySign.tk. setParams only stores the request object, and
 * serialisation happens each time getRequestBody runs. Changes made to the object after setParams
 * but before the body is built are therefore included. The reply is mapped to PSCInitPayInfoResp,
 * the same type the pay-info task uses. A null mapping, an exception or a network error gives a
 * result built with false.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.HsrPaySignReq;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PSCInitPayInfoResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Hsr支付签名
 */
public class PSCHsrPaySignTask extends PSCSuningJsonTask {
    private HsrPaySignReq signRequest;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Packing the request as JSON inside one form pair means the server receives a single data
        // field, not one field per property of the request object.
        params.add(new BasicNameValuePair("data", GsonHelper.toJson(signRequest)));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append("pay/hsrPaySign.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(HsrPaySignReq signRequest) {
        this.signRequest = signRequest;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            PSCInitPayInfoResp resp = GsonHelper.toType(response,PSCInitPayInfoResp.class);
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
