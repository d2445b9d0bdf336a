/*
 * Sends the selection state of one or more cart items to the cart service and returns the
 * refreshed cart. A caller sets the item ids and flag with setParams before the task runs;
 * getRequestBody then combines them with the current store's address fields and the logged-in
 * user's mobile and customer number. The reply is mapped to PSCShopCartResp, so a success result
 * carries cart data the screen can redraw from. Network errors and unparseable replies both yield
 * a false result.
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

public class PSCSelectShopCartTask extends PSCSuningJsonTask {
    /**
     * Passed through unchanged as itemIds; null until setParams is called.
     */
    private String itemIds;
    private int selected;// 是否选中情况下选中传1，取消选中传0

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Store address fields are sent only when a current store exists; the user fields and
        // selection fields below are sent either way.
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
        params.add(new BasicNameValuePair("itemIds", itemIds));
        // Converted with string concatenation, so the default 0 is sent as "0" when setParams was
        // never called.
        params.add(new BasicNameValuePair("isSelected", selected + ""));

        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART1_SELECT_ITEMS;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        BasicNetResult netResult = new BasicNetResult(false);
        return netResult;
    }

    /**
     * Must be called before the task builds its body, since getRequestBody reads both fields
     * directly.
     */
    public void setParams(String itemIds, int selected) {
        this.itemIds = itemIds;
        this.selected = selected;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult netResult;
        try {
            // Success requires only a non-null parse; any exception is logged and turned into a
            // false result.
            PSCShopCartResp resp = GsonHelper.toType(response, PSCShopCartResp.class);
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
