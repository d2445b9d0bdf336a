/*
 * Requests the newer product list for the second cart page, using a parameter list supplied
 * entirely by the caller. The constructor starts with an empty list and setParams replaces it.
 * getRequestBody returns that same list object, so setParams must be called before the request is
 * sent or the body is empty. Success requires a parsed PSCShopCart2ProductsResp whose code equals
 * "000000".
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2ProductsResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCGetProductListNewTask extends PSCSuningJsonTask {
    private List<NameValuePair> requestParams;

    public PSCGetProductListNewTask() {
        requestParams = new ArrayList<NameValuePair>();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_LIST_PRODS_NEW;
    }

    @Override
    public int getMethod() {
        // This is the only task in this group whose getMethod returns 1; the others return 0.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * The caller's list is stored by reference, not copied, so changes the caller makes afterwards
     * show up in the request body.
     */
    public void setParams(List<NameValuePair> params) {
        requestParams = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        BasicNetResult result;
        super.onNetResponse(jsonObject);
        try {
            PSCShopCart2ProductsResp cart2 = GsonHelper.toType(jsonObject, PSCShopCart2ProductsResp.class);
            if (cart2 != null) {
                // Any code other than "000000", including a missing one, turns a successful parse
                // into a failure.
                if ("000000".equals(cart2.getCode())) {
                    result = new BasicNetResult(true, cart2);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
