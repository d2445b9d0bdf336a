/*
 * Changes the price of a cart item through the modGoodsPrice endpoint and returns the cart data as
 * an MSTCartOneInfoResp, the same reply type the quantity change uses. Request pairs come from
 * setParams, and getRequestBody returns null if none were set. Success needs a parsed bean with
 * code "000000". A parsed bean with another code comes back with a false flag, and network errors
 * or parse exceptions return a false flag with no bean.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTCartOneInfoResp;

import java.util.List;

import org.json.JSONObject;

/**
 * 改价格
 */
public class MSTNewChangePriceTask extends PSCSuningJsonTask {

    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/cloudCartOne/modGoodsPrice.tk").toString();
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
            // The reply is read as cart info rather than a bare status bean, so the caller
            // receives the cart state the server sends back after the price change.
            MSTCartOneInfoResp resp = GsonHelper.toType(jsonObject, MSTCartOneInfoResp.class);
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
