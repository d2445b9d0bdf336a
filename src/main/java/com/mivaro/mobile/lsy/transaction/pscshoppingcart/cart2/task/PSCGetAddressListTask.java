/*
 * Fetches a store address list for the order confirmation step. getRequestBody supplies the
 * current store's platform code, getUrl joins the cart base URL with the store-list path, and
 * onNetResponse turns the returned JSON into a PSCGetShopsAddressResp wrapped in a successful
 * BasicNetResult. The superclass sends the request and calls back into these overrides. A network
 * error, a null parse result or an exception while parsing all end as BasicNetResult(false) with
 * no payload. Unlike several sibling tasks, success here does not depend on a response code.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCGetShopsAddressResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCGetAddressListTask extends PSCSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parmas = new ArrayList<NameValuePair>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // When no current store is set, the body is sent empty instead of failing, so the server
        // receives no channelCode.
        if (storeInfo != null) {
            parmas.add(new BasicNameValuePair("channelCode", storeInfo.getPlatformCode()));
        }
        return parmas;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_GET_CART2_STORE_LIST;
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

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        BasicNetResult result;
        super.onNetResponse(jsonObject);
        try {
            PSCGetShopsAddressResp cart2 = GsonHelper.toType(jsonObject, PSCGetShopsAddressResp.class);
            if (cart2 != null) {
                result = new BasicNetResult(true, cart2);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception is printed and reported as a plain failure, so callers never see
            // it thrown.
            result = new BasicNetResult(false);
        }
        return result;
    }
}
