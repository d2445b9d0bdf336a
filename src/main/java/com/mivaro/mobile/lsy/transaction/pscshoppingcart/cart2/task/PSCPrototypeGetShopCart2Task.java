/*
 * Builds and parses the request that loads the order-confirmation cart from a single prototype
 * endpoint. Unlike PSCGetShopCart2Task it has no setters or state of its own. getRequestBody reads
 * the account values, the cart address and PSCConfirmOrderInfoActivity.cartHeadId at call time,
 * and onNetResponse maps the reply into a PSCShopCart2DeliveryResp. No coupon choices are ever
 * sent.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2DeliveryResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCPrototypeGetShopCart2Task extends PSCSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Customer number and account flag come before the address here, so their position in the
        // list differs from the other cart tasks.
        params.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        params.add(new BasicNameValuePair("mainFlag", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag()));
        // Without a cart address, only the two account values and the cart id are sent.
        StoreInfo info = AddressUtil.getCart2Address();
        if (info != null) {
            params.add(new BasicNameValuePair("reciverProvince", info.getProvCode()));
            params.add(new BasicNameValuePair("receiverCity", info.getCityCode()));
            params.add(new BasicNameValuePair("reciverDistrict", info.getDistrictCode()));
            params.add(new BasicNameValuePair("reciverTown", info.getTownCode()));
            params.add(new BasicNameValuePair("detailAddress", info.getDetailAddress()));
            params.add(new BasicNameValuePair("receiverName", info.getContactPerson()));
            params.add(new BasicNameValuePair("storeCode", info.getStoreCode()));
            params.add(new BasicNameValuePair("addressId", info.getAddressId()));
            params.add(new BasicNameValuePair("receiverMobile",info.getContactPhone()));
        }
        // Static field read at build time; the confirmation screen must have set it first or
        // whatever it last held is sent.
        params.add(new BasicNameValuePair("cartHeadId", PSCConfirmOrderInfoActivity.cartHeadId));
        return params;
    }

    @Override
    public String getUrl() {
        // Always the prototype endpoint; there is no flag to switch to another one.
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_PROTO_TYPE_SHOW;
    }

    @Override
    public int getMethod() {
        // Returns the method code 0, matching the other tasks in this package.
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // Base handling runs first; the outcome then depends only on mapping the JSON into a
        // PSCShopCart2DeliveryResp.
        super.onNetResponse(response);
        PSCShopCart2DeliveryResp result = null;
        SuningNetResult netResult;
        try {
            result = GsonHelper.toType(response, PSCShopCart2DeliveryResp.class);
            // A null mapping result is reported as failure, so callers never receive a successful
            // result without data.
            if (result != null) {
                netResult = new BasicNetResult(true, result);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions during mapping are logged and converted to an unsuccessful result.
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors always yield an unsuccessful result with no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
