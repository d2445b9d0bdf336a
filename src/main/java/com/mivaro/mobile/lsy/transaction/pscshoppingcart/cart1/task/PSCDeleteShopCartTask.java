/*
 * Builds and parses the request that removes items from the cart. getUrl joins the cart base URL
 * with the delete path, getRequestBody assembles the store address, account and item fields, and
 * onNetResponse turns the JSON reply into a PSCShopCartResp. setParams must run before the body is
 * built, since it supplies the item ids. A reply that fails to parse, or a network error, yields
 * an unsuccessful BasicNetResult, and that is what the presenter's isSuccess check sees.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCShopCartResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：删除购物车商品
 *
 */
public class PSCDeleteShopCartTask extends PSCSuningJsonTask {
    /**
     * Item ids as one string, sent unchanged; it stays null until setParams is called.
     */
    private String itemIds;

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getUrl() {
        String deleteCartUrl = SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART1_DELETE_ITEMS;
        return deleteCartUrl;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // With no current store every address field is left out, so the request then holds only
        // mobile, custNo and itemIds.
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        if (null != currentStoreInfo) {
            params.add(new BasicNameValuePair("provCode", currentStoreInfo.getProvCode()));
            params.add(new BasicNameValuePair("cityCode", currentStoreInfo.getCityCode()));
            params.add(new BasicNameValuePair("districtCode", currentStoreInfo.getDistrictCode()));
            params.add(new BasicNameValuePair("town", currentStoreInfo.getTownCode()));
            params.add(new BasicNameValuePair("addrDetail", currentStoreInfo.getDetailAddress()));
            params.add(new BasicNameValuePair("receivingName", currentStoreInfo.getStoreName()));
            params.add(new BasicNameValuePair("storeCode", currentStoreInfo.getStoreCode()));
        }
        // Account fields are read from the user service each time the body is built, so they
        // follow the account in use at request time.
        params.add(new BasicNameValuePair("mobile", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMainAccountMobile()));
        params.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        params.add(new BasicNameValuePair("itemIds", itemIds));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The base handler runs before parsing, whatever the outcome.
        super.onNetResponse(response);
        try {
            PSCShopCartResp shopcartResp = GsonHelper.toType(response, PSCShopCartResp.class);
            if (null != shopcartResp) {
                return new BasicNetResult(true, shopcartResp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when parsing returns null or throws; a caught exception is only printed.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(String items) {
        this.itemIds = items;
    }
}
