/*
 * Fetches the full cart list with a GET built from the current store address and the signed-in
 * account. It parses the reply into the same PSCShopCartResp that the presenter's cart branches
 * read. On top of the base headers it adds only debug logging of two header values, leaving the
 * headers themselves unchanged. Parse failures and network errors both return an unsuccessful
 * BasicNetResult, so the presenter takes its failure path.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.SignUtil;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCShopCartResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 描述：获取购物车商品列表
 *
 */
public class PSCGetShopCartTask extends PSCSuningJsonTask {
    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public String getUrl() {
        String getShopCartUrl = SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART1_SHOW_CART_ONE;
        return getShopCartUrl;
    }

    /**
     * The header map comes from the base class and is returned as is; only the values under
     * SignUtil.APPKEY and SignUtil.APPTYPE are logged.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> map = super.getHeaders();
        // token and sign are not written to the log
        SuningLog.d("print header : appKey = " + map.get(SignUtil.APPKEY)
                + " appType = " + map.get(SignUtil.APPTYPE));
        return map;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // Without a current store the seven address fields are omitted and only mobile and custNo
        // are sent.
        if (null != currentStoreInfo) {
            params.add(new BasicNameValuePair("provCode", currentStoreInfo.getProvCode()));
            params.add(new BasicNameValuePair("cityCode", currentStoreInfo.getCityCode()));
            params.add(new BasicNameValuePair("districtCode", currentStoreInfo.getDistrictCode()));
            params.add(new BasicNameValuePair("town", currentStoreInfo.getTownCode()));
            params.add(new BasicNameValuePair("addrDetail", currentStoreInfo.getDetailAddress()));
            params.add(new BasicNameValuePair("receivingName", currentStoreInfo.getStoreName()));
            params.add(new BasicNameValuePair("storeCode", currentStoreInfo.getStoreCode()));
        }
        params.add(new BasicNameValuePair("mobile", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMainAccountMobile()));
        // Unlike the delete and quantity requests, no item ids are sent, because the whole cart is
        // requested.
        params.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));

        return params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            // A null return from GsonHelper means nothing usable was parsed and falls through to
            // the failure result.
            PSCShopCartResp shopcartResp = GsonHelper.toType(response, PSCShopCartResp.class);
            if (null != shopcartResp) {
                return new BasicNetResult(true, shopcartResp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for a null parse or a caught exception; the exception is only printed.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
