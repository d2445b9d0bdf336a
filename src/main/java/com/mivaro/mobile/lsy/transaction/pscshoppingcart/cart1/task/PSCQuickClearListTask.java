/*
 * Builds and sends a request for the cart's quick-clear list and turns the JSON reply into a
 * result object. The networking base class calls getUrl, getMethod and getRequestBody to form the
 * request, then hands the reply to onNetResponse or, on a network failure, to onNetErrorResponse.
 * Each path returns a BasicNetResult whose flag tells the listener whether a parsed
 * PSCQuickClearListResp is attached.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCQuickClearListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCQuickClearListTask extends PSCSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Location fields come from whichever store is current at send time; with no current store
        // the body goes out empty rather than failing.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (null != storeInfo) {
            params.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
            params.add(new BasicNameValuePair("districtCode", storeInfo.getDistrictCode()));
            params.add(new BasicNameValuePair("town", storeInfo.getTownCode()));
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART1_QUICK_CLEAR_LIST;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        BasicNetResult netResult = new BasicNetResult(false);
        return netResult;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The base handling runs first; success is then decided only by whether the JSON maps to a
        // non-null response object.
        super.onNetResponse(response);
        BasicNetResult netResult;
        try {
            PSCQuickClearListResp resp = GsonHelper.toType(response, PSCQuickClearListResp.class);
            if (null != resp) {
                netResult = new BasicNetResult(true, resp);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
