/*
 * Fetches the cart of a single project from the showCartOne endpoint as a GET. The project is
 * given by a business number, and the request is scoped to the current store when one is set.
 * setParams supplies the business number before the request is built. The base task's header map
 * is logged but passed on unchanged. A converted EMShopCartResp comes back inside a successful
 * BasicNetResult, and any failure becomes a result flagged false.
 */
package com.mivaro.mobile.lsy.emtransaction.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.SignUtil;
import com.mivaro.mobile.lsy.emtransaction.bean.EMShopCartResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 购物车查询单个项目购物车接口，返回EMShopCartResp
 */
public class EMGetShopCartTask extends PSCSuningJsonTask {

    private String businessNo;
    public void setParams(String businessNo){
        this.businessNo = businessNo;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Reads the appKey and appType entries from the inherited headers only for the debug log.
        // The map itself is returned as received, so the base task alone decides the header
        // content.
        Map<String, String> headerMap = super.getHeaders();
        SuningLog.d("print header : appKey = "+headerMap.get(SignUtil.APPKEY)
                +" appType = "+headerMap.get(SignUtil.APPTYPE));
        return headerMap;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // With no current store there is no storeCode pair, but businessNo is still added.
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        params.add(new BasicNameValuePair("businessNo", businessNo));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + "projectCart1/showCartOne.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject homeJson) {
        super.onNetResponse(homeJson);
        // A conversion error is printed and, like a null conversion, falls through to the false
        // result, the same one a network error returns.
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

    // GET
    @Override
    public int getMethod() {
        return 0;
    }
}
