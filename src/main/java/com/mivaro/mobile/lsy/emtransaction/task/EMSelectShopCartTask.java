/*
 * Marks cart items as selected or unselected. It posts item ids, the selection status and a
 * business number, plus the current store's code when set, to the selectItems endpoint. setParams
 * must run before the body is built. A reply converted to EMShopCartResp gives a successful
 * BasicNetResult, and a network error or failed conversion gives one flagged false.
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
 * 购物车选择单个商品、全选接口，返回EMShopCartResp
 */
public class EMSelectShopCartTask extends PSCSuningJsonTask {

    private String itemIds;
    /**
     * Stored as an int from setParams' status argument. If setParams is never called, this field
     * sends 0 while the string fields send null.
     */
    private int isSelected;
    private String businessNo;
    public void setParams(String itemIds,int status,String businessNo){
        this.itemIds = itemIds;
        this.isSelected = status;
        this.businessNo = businessNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        params.add(new BasicNameValuePair("itemIds", itemIds));
        // Concatenating with the empty string turns the int into its decimal text, so a status of
        // 1 is sent as "1" and 0 as "0".
        params.add(new BasicNameValuePair("isSelected", "" + isSelected));
        params.add(new BasicNameValuePair("businessNo", businessNo));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + "projectCart1/selectItems.tk";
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
            EMShopCartResp storeResp = GsonHelper.toType(homeJson, EMShopCartResp.class);
            // Only a non-null conversion counts as success. A thrown exception is printed and
            // falls through to the false result.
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
