/*
 * Requests the delivery information list for the current cart, using the customer number, the
 * current store code and the cart head id. The request path depends on prototypeFlag: it starts at
 * "0" and setPrototype_flag switches it to "1". That call must therefore come before the URL is
 * read if it is to have any effect. A response counts as successful only when it parses to a
 * PSCGetDeliveryInfoListResp whose code equals "000000". Everything else, including network errors
 * and parse exceptions, yields BasicNetResult(false).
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCGetDeliveryInfoListResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCGetDeliveryInfoListTask extends PSCSuningJsonTask {
    /**
     * Holds "0" or "1"; only the exact string "1" selects the prototype path in getUrl.
     */
    private String prototypeFlag = "0";

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("custNo",
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        // cartHeadId is read from a static field of PSCConfirmOrderInfoActivity at the moment the
        // body is built, so that screen must have set it first.
        params.add(new BasicNameValuePair("cartHeadId", PSCConfirmOrderInfoActivity.cartHeadId));
        return params;
    }

    @Override
    public String getUrl() {
        if (!"1".equals(prototypeFlag)) {
            return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_GET_DELIVERY_INFO_LIST;
        } else {
            return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_GET_DELIVERY_INFO_LIST_PROTO_TYPE;
        }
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

    /**
     * One-way switch: nothing in this class resets the flag to "0" once it is set.
     */
    public void setPrototype_flag() {
        this.prototypeFlag = "1";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        BasicNetResult result;
        super.onNetResponse(jsonObject);
        try {
            PSCGetDeliveryInfoListResp cart2 = GsonHelper.toType(jsonObject, PSCGetDeliveryInfoListResp.class);
            if (cart2 != null) {
                // A parsed body with any other code, or with no code at all, is treated the same
                // as a network failure and carries no payload.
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
