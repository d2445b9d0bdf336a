/*
 * Asks the cart service for delivery information for the current cart and wraps the parsed reply
 * in a success or failure result. getRequestBody builds the form parameters from the current
 * store, the optional supplier code field and the cart head id held statically on the
 * confirm-order screen. getUrl joins the cart base URL with the delivery-list path. onNetResponse
 * and onNetErrorResponse turn the reply or error into a BasicNetResult that carries the response
 * bean only on success.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.newest;

import android.text.TextUtils;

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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCGetDeliveryInfoListResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoNewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取配送信息，有门店时添加storeCode，有供应商编码时添加supplierCode
 */

public class NewestPSCGetDeliveryInfoListTask extends PSCSuningJsonTask {
    /**
     * Optional supplier code; set it before the request is built, since getRequestBody reads it
     * then and skips it when null or empty.
     */
    public String mSupplierCode;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // storeCode is sent only when a current store exists, so a missing store yields a request
        // with just cartHeadId and perhaps supplierCode.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        if (!TextUtils.isEmpty(mSupplierCode)) {
            params.add(new BasicNameValuePair("supplierCode", mSupplierCode));
        }
        // cartHeadId is always added and comes from a static field on
        // PSCConfirmOrderInfoNewActivity, so that screen must have set it before this task runs.
        params.add(new BasicNameValuePair("cartHeadId", PSCConfirmOrderInfoNewActivity.cartHeadId));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_GET_DELIVERY_INFO_LIST_PROTO_TYPE_NEWEST;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handling runs first; callers then get a plain failure result with no payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // Every failure path, whether an exception, a null bean or a code other than "000000",
        // ends in BasicNetResult(false), so callers see only success or failure.
        super.onNetResponse(json);
        BasicNetResult basicNetResult = null;
        PSCGetDeliveryInfoListResp resp;
        try {
            resp = GsonHelper.toType(json, PSCGetDeliveryInfoListResp.class);
            if (resp != null) {
                // Only the exact code "000000" counts as success, and only then is the parsed
                // response attached to the result.
                if ("000000".equals(resp.getCode())) {
                    basicNetResult = new BasicNetResult(true, resp);
                } else {
                    basicNetResult = new BasicNetResult(false);
                }
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
