/*
 * Changes the quantity of cart items. It posts item ids, the new quantity and a business number,
 * with the current store's code when available, to the updateQuantity endpoint. The delete, select
 * and get tasks convert replies to EMShopCartResp, but this one uses EMShopCartModifyNumResp.
 * setParams has to run first. Network errors and unparseable replies both yield a BasicNetResult
 * flagged false.
 */
package com.mivaro.mobile.lsy.emtransaction.task;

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
import com.mivaro.mobile.lsy.emtransaction.bean.EMShopCartModifyNumResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 购物车修改商品数量接口，返回EMShopCartModifyNumResp
 */
public class EMModifyShopCartNumTask extends PSCSuningJsonTask {

    private String itemIds;
    /**
     * The quantity is kept as a string and sent exactly as given. Nothing here checks that it is
     * numeric or positive, so a value like "0" reaches the server unchanged.
     */
    private String quantity;
    private String businessNo;
    public void setParams(String itemIds,String quantity,String businessNo){
        this.itemIds = itemIds;
        this.quantity = quantity;
        this.businessNo = businessNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // storeCode is added first and only when a store is current. The pair order is therefore
        // storeCode, itemIds, quantity, businessNo, or the last three alone.
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        params.add(new BasicNameValuePair("itemIds", itemIds));
        params.add(new BasicNameValuePair("quantity", quantity));
        params.add(new BasicNameValuePair("businessNo", businessNo));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + "projectCart1/updateQuantity.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject homeJson) {
        super.onNetResponse(homeJson);
        try {
            EMShopCartModifyNumResp storeResp = GsonHelper.toType(homeJson, EMShopCartModifyNumResp.class);
            if (storeResp != null){
                return new BasicNetResult(true ,storeResp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(false);
    }

    // POST
    @Override
    public int getMethod() {
        return 1;
    }
}
