/*
 * Asks the cart service to move the cart into settlement and returns its answer. getRequestBody
 * joins the current store's address fields, the logged-in user's mobile, customer number and
 * merchant customer number, and the flag stored by setParams; the networking base class sends this
 * to the settlement URL. onNetResponse maps the reply to PSCSettleProductResp and reports success
 * only when that mapping yields an object. Network errors give a result flagged false with no
 * data.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task;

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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleProductResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCSettleShopCartTask extends PSCSuningJsonTask {

    /**
     * Sent unchanged as prototypeFlag; stays null if setParams is not called before the request
     * body is built.
     */
    private String prototypeFlag;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Read at send time, so a store switch between setParams and execution changes the address
        // sent; with no current store these seven fields are left out.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (null != storeInfo) {
            params.add(new BasicNameValuePair("provCode", storeInfo.getProvCode()));
            params.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
            params.add(new BasicNameValuePair("districtCode", storeInfo.getDistrictCode()));
            params.add(new BasicNameValuePair("town", storeInfo.getTownCode()));
            params.add(new BasicNameValuePair("addrDetail", storeInfo.getDetailAddress()));
            params.add(new BasicNameValuePair("receivingName", storeInfo.getStoreName()));
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        params.add(new BasicNameValuePair("mobile", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMainAccountMobile()));
        params.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        // The merchant customer number goes out under the key employeeStore.
        params.add(new BasicNameValuePair("employeeStore", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        params.add(new BasicNameValuePair("prototypeFlag", prototypeFlag));
        return params;
    }


    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART1_GO_SEETLEMENT;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        BasicNetResult netResult = new BasicNetResult(false);
        return netResult;
    }

    /**
     * Stores the flag for the next getRequestBody call; calling it again replaces the earlier
     * value.
     */
    public void setParams(String prototypeFlag) {
        this.prototypeFlag = prototypeFlag;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult netResult;
        // A null parse and a thrown exception both end in BasicNetResult(false); only the
        // exception path is logged.
        try {
            PSCSettleProductResp resp = GsonHelper.toType(response, PSCSettleProductResp.class);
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
