/*
 * Requests the prototype product list for the second cart page. The body is the same as
 * PSCGetProductListTask's: customer number, current store code and the static cartHeadId from
 * PSCConfirmOrderInfoActivity. Only the endpoint path differs. The superclass sends the request
 * and passes the reply to onNetResponse, which turns it into a PSCShopCart2ProductsResp. Success
 * needs a non-null parse whose code equals "000000"; every other outcome yields
 * BasicNetResult(false).
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2ProductsResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCGetPrototypeProductListTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("custNo",
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        // Without a current store the request still goes out, just without storeCode.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        // cartHeadId is read when the body is built, so the confirmation screen must assign it
        // before this task runs.
        params.add(new BasicNameValuePair("cartHeadId", PSCConfirmOrderInfoActivity.cartHeadId));
        return params;
    }

    @Override
    public String getUrl() {
        // This path is the only thing that separates this task from the non-prototype product list
        // request.
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_GET_PROTOTYPE_LIST_PRODS;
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
            PSCShopCart2ProductsResp cart2 = GsonHelper.toType(jsonObject, PSCShopCart2ProductsResp.class);
            if (cart2 != null) {
                // Any other code value, including a missing one, makes the result a failure even
                // though parsing succeeded.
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
