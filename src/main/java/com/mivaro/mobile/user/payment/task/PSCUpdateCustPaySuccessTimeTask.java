/*
 * Sends a string of order numbers to an endpoint on the cart base address, given by
 * InterfaceURL.PSC_UPDATE_CUST_PAY_SUCCESS_TIME. setParams stores the string that getRequestBody
 * sends as orderNos. The error path and the response path both return a false BasicNetResult.
 * Because of this, the result never tells a caller whether the server accepted the call.
 */
package com.mivaro.mobile.user.payment.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCUpdateCustPaySuccessTimeTask extends PSCSuningJsonTask {
    private String orderNos;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer();
        // Uses PSC_BASE_CART_URL rather than the PSC_BASE_SRCSKF_URL base that the other payment
        // tasks use.
        urlBuffer.append(SuningUrl.PSC_BASE_CART_URL).append(InterfaceURL.PSC_UPDATE_CUST_PAY_SUCCESS_TIME);
        return urlBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderNos", orderNos));
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        BasicNetResult netResult = new BasicNetResult(false);
        return netResult;
    }

    public void setParams(String orderNos) {
        this.orderNos = orderNos;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // The JSON is never read; after the base handler runs, every reply gives false with no
        // data.
        BasicNetResult netResult = new BasicNetResult(false);
        return netResult;
    }
}
