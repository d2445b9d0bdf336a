/*
 * Sends a quantity change for cart items as a POST and parses the reply into
 * PSCShopCartModifyNumResp. setParams stores the item ids and the new quantity and must be called
 * before the body is built. The body then adds the current store address, when there is one, and
 * the account fields. A parse failure or network error gives an unsuccessful BasicNetResult, which
 * the presenter treats as no update.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCShopCartModifyNumResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：购物车，修改商品数量 接口
 *
 */
public class PSCModifyShopCartNumTask extends PSCSuningJsonTask {

    /**
     * Item ids and quantity are kept as strings and sent unchanged, with no range or number check;
     * for example, quantity "3" goes out as "3". Both stay null until setParams runs.
     */
    private String itemIds;
    private String quantity;

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getUrl() {
        String modifyNumUrl = SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART1_UPDATE_QUANTITY;
        return modifyNumUrl;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // With no current store the address fields are skipped, leaving mobile, custNo, itemIds
        // and quantity.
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
        params.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        params.add(new BasicNameValuePair("itemIds", itemIds));
        // quantity is added after itemIds; both are null if setParams was never called.
        params.add(new BasicNameValuePair("quantity", quantity));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            // The parsed reply keeps both the updated cart and its error object, which the
            // presenter reads separately.
            PSCShopCartModifyNumResp modifyNumResp = GsonHelper.toType(response, PSCShopCartModifyNumResp.class);
            if (null != modifyNumResp) {
                return new BasicNetResult(true, modifyNumResp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when parsing returns null or throws.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * Overwrites both values together, so a reused task sends the latest pair.
     */
    public void setParams(String itemIds, String quantity) {
        this.itemIds = itemIds;
        this.quantity = quantity;


    }
}
