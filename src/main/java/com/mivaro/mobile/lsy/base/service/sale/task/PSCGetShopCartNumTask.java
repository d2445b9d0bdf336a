/*
 * Builds the cart count request with the customer number as its only parameter, then turns the
 * JSON reply into a BasicNetResult for PSCSaleService.
 */
package com.mivaro.mobile.lsy.base.service.sale.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.InterfaceURL;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCGetShopCartNumTask extends PSCSuningJsonTask {
    @Override
    public String getUrl() {
        // The full endpoint is the cart base URL with the cart-count path appended.
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART1_GET_CART_ONE_COUNT;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The customer number is read when the request body is built, from the user service
        // reached through BridgeFactory.
        params.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Every network error yields a failed result with no data, so PSCSaleService skips the
        // callback.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // Success here only means the JSON parsed into PSCShopCartNumResp; PSCSaleService
            // checks the response code later. A null parse or any exception falls through to a
            // failed result.
            PSCShopCartNumResp response = GsonHelper.toType(json, PSCShopCartNumResp.class);
            if (response != null) {
                return new BasicNetResult(true, response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
