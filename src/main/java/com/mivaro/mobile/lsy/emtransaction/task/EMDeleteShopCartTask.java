/*
 * Deletes items from one project's cart. It posts item ids, a business number and, when a store is
 * current, the store code to the deleteItems endpoint. setParams must run before the body is
 * built. The reply then goes to onNetResponse or onNetErrorResponse, and each returns a
 * BasicNetResult whose flag says whether an EMShopCartResp was obtained.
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
import com.mivaro.mobile.lsy.emtransaction.bean.EMShopCartResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 购物车删除商品接口，返回EMShopCartResp
 */
public class EMDeleteShopCartTask extends PSCSuningJsonTask {

    /**
     * Held from setParams until getRequestBody reads them; both are sent as null if setParams was
     * never called.
     */
    private String itemIds;
    private String businessNo;
    public void setParams(String itemIds,String businessNo){
        this.itemIds = itemIds;
        this.businessNo = businessNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // Without a current store the storeCode pair is left out, not sent empty, so the body
        // holds just itemIds and businessNo.
        if (storeInfo != null){
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        params.add(new BasicNameValuePair("itemIds", itemIds));
        params.add(new BasicNameValuePair("businessNo", businessNo));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + "projectCart1/deleteItems.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject homeJson) {
        super.onNetResponse(homeJson);
        // A reply that throws while converting, or converts to null, gives the same false result
        // as a network error.
        try {
            EMShopCartResp storeResp = GsonHelper.toType(homeJson, EMShopCartResp.class);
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
        // 1 is the POST code; the get and name-list tasks return 0 for GET.
        return 1;
    }
}
