/*
 * Starts checkout for one project's cart by posting a business number, with the current store's
 * code when one is set, to the goSettlement endpoint. setParams supplies the business number
 * before the request is built. A reply converted to EMSettleProductResp comes back in a successful
 * BasicNetResult. Network errors and failed conversions both return one flagged false.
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
import com.mivaro.mobile.lsy.emtransaction.bean.EMSettleProductResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 购物车去结算接口，返回EMSettleProductResp
 */
public class EMSettleShopCartTask extends PSCSuningJsonTask {

    /**
     * Sent as null if setParams was never called before the body is built.
     */
    private String businessNo;
    public void setParams(String businessNo){
        this.businessNo = businessNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // Without a current store, only the businessNo pair is sent.
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        params.add(new BasicNameValuePair("businessNo", businessNo));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + "projectCart1/goSettlement.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject homeJson) {
        super.onNetResponse(homeJson);
        // The reply maps to EMSettleProductResp rather than the EMShopCartResp used by the get,
        // delete and select tasks.
        try {
            EMSettleProductResp storeResp = GsonHelper.toType(homeJson, EMSettleProductResp.class);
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
