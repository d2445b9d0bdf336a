/*
 * Sends the order numbers given to setParams as a single orderNos parameter to the cart service's
 * updateCustPaySuccessTime endpoint. Both response hooks call the base hook and then return a
 * BasicNetResult marked false with no data. Callers therefore cannot read the server's answer from
 * the returned result.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCUpdateCustPaySuccessTimeTask extends PSCSuningJsonTask {
    private String orderNos;

    /**
     * Call this before the request body is built. Otherwise the orderNos pair carries null.
     */
    public void setParams(String orderNos) {
        this.orderNos = orderNos;
    }

    @Override public List<NameValuePair> getRequestBody() {
        // Builds a new one-pair list on each call, so the current orderNos is always the value
        // sent.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderNos", orderNos));
        return params;
    }

    @Override public String getUrl() {
        // The path has no leading slash, so PSC_BASE_CART_URL must end with one.
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_CART_URL);
        url.append("cart4/updateCustPaySuccessTime.tk");
        return url.toString();
    }

    @Override public int getMethod() {
        return 0;
    }

    @Override public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        return new BasicNetResult(false);
    }

    @Override public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
