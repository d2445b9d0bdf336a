/*
 * Loads the second cart page data for the EngineMachine order flow, sending the chosen delivery
 * address, the customer identifiers and the cart head id. The address comes from
 * AddressUtil.getCart2Address, not from the current store that some sibling tasks use. The cart
 * head id comes from a static field of EngineMachineConfirmOrderInfoActivity, so both values must
 * be in place before the body is built. The endpoint path is written inline instead of being taken
 * from InterfaceURL. Any non-null PSCShopCart2DeliveryResp counts as success without a code check;
 * network errors, null parses and exceptions all yield BasicNetResult(false).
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2DeliveryResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.EngineMachineConfirmOrderInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCGetEngineMachineShopCart2Task extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        StoreInfo storeInfo = AddressUtil.getCart2Address();
        // If no cart2 address is set, all nine address fields, including storeCode and addressId,
        // are left out, while the customer fields below are still sent.
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("reciverProvince", storeInfo.getProvCode()));
            params.add(new BasicNameValuePair("receiverCity", storeInfo.getCityCode()));
            params.add(new BasicNameValuePair("reciverDistrict", storeInfo.getDistrictCode()));
            params.add(new BasicNameValuePair("reciverTown", storeInfo.getTownCode()));
            params.add(new BasicNameValuePair("detailAddress", storeInfo.getDetailAddress()));
            params.add(new BasicNameValuePair("receiverName", storeInfo.getContactPerson()));
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
            params.add(new BasicNameValuePair("addressId", storeInfo.getAddressId()));
            params.add(new BasicNameValuePair("receiverMobile", storeInfo.getContactPhone()));
        }
        // These three values are fetched from the user service on every call, so each request
        // reflects that service's state at the time the body is built.
        params.add(new BasicNameValuePair("custNo",
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        params.add(new BasicNameValuePair("mainFlag",
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag()));
        params.add(new BasicNameValuePair("merchantCustNo",
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        // Read from the static field at build time; a later change on that screen does not affect
        // a body that has already been built.
        params.add(new BasicNameValuePair("cartHeadId", EngineMachineConfirmOrderInfoActivity.cartHeadId));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + "projectCart2/showCartTwo.tk";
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
            PSCShopCart2DeliveryResp cart2 = GsonHelper.toType(jsonObject, PSCShopCart2DeliveryResp.class);
            // Success rests only on the parse being non-null, so a body the server marks with an
            // error code is still returned as a success.
            if (cart2 != null) {
                result = new BasicNetResult(true, cart2);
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
