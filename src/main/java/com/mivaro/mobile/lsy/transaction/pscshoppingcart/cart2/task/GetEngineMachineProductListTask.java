/*
 * Fetches the product list for the engine-machine confirm-order screen and turns the reply into a
 * success or failure result. getRequestBody sends the customer number, the current store code and
 * the cartHeadId static of EngineMachineConfirmOrderInfoActivity. Because cartHeadId is read at
 * request time, it must be set before the request runs. onNetResponse parses the JSON into
 * PSCShopCart2ProductsResp and counts only a "000000" code as success, and onNetErrorResponse
 * always reports failure.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2ProductsResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.EngineMachineConfirmOrderInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取发动机商品列表
 */
public class GetEngineMachineProductListTask extends PSCSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));

        // Unlike the submit tasks, this takes the store from the current store info, not from the
        // cart-2 address. When there is no store, storeCode is omitted.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }

        params.add(new BasicNameValuePair("cartHeadId", EngineMachineConfirmOrderInfoActivity.cartHeadId));

        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + "projectCart2/listProds.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        // There are three failure paths: a null parse, a code other than "000000", and a parse
        // exception. Each one yields BasicNetResult(false) with no payload, so a caller cannot
        // tell them apart from the result alone.
        try {
            PSCShopCart2ProductsResp resp = GsonHelper.toType(jsonObject, PSCShopCart2ProductsResp.class);
            if (resp != null) {
                // The literal is on the left of the comparison, so a null code counts as a failure
                // instead of throwing.
                if ("000000".equals(resp.getCode())) {
                    result = new BasicNetResult(true, resp);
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

    @Override
    public int getMethod() {
        // Returns 0, the same value the two pay-info queries use; the submit tasks return 1.
        return 0;
    }
}
