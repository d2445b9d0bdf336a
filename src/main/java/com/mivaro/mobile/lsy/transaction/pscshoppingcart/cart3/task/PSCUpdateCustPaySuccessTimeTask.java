/*
 * Reports a string of order numbers to a path under the cart base URL, where the other tasks here
 * use the order base URL. The numbers go in a single orderNos pair stored by setParams. The reply
 * is passed to the base class, but onNetResponse reads nothing from it and returns a result built
 * with false, the same as the network-error path.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCUpdateCustPaySuccessTimeTask extends PSCSuningJsonTask {
    private String orderNos;
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderNos",orderNos));
        return params;
    }

    @Override
    public String getUrl() {
        // The interface path is joined to the cart base URL with no separator added, so any slash
        // must come from one of the two constants.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_CART_URL).append(InterfaceURL.PSC_UPDATE_CUST_PAY_SUCCESS_TIME);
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



    public void setParams(String orderNos) {
        this.orderNos = orderNos;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        result = new BasicNetResult(false);
        return result;
    }

}
