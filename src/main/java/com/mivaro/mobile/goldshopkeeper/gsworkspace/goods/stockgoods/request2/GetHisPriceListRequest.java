/*
 * Fetches the price history of one commodity in one store from price/inventory/getHisPriceList.tk
 * and maps the JSON reply into a GsHistoryPriceResp. The constructor fixes storeCode and
 * cmmdtyCode, and getRequestBody sends them as two named pairs. handleResponse and
 * onNetErrorResponse reduce every outcome to a BasicNetResult that carries the bean only on
 * success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsHistoryPriceResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetHisPriceListRequest extends SignedJsonTask {
    private String storeCode;
    private String cmmdtyCode;


    /**
     * The arguments are stored as given, with no null or empty check, and getRequestBody sends
     * exactly these values.
     */
    public GetHisPriceListRequest(String storeCode, String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        // Returns 0, the same value as the other Get* requests here; the base task decides what it
        // means.
        return 0;
    }

    @Override
    public String getUrl() {
        // The path is appended to EnvConfig.bossApiSrcskfUrl, which is read on every call, so a
        // change to that field affects requests built afterwards.
        StringBuffer stringBuffer = new StringBuffer(EnvConfig.bossApiSrcskfUrl + "/price/inventory/getHisPriceList.tk");
        return stringBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh list is built on each call, with storeCode first and cmmdtyCode second, so
        // repeated calls never share or pile up pairs.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        BasicNetResult basicNetResult;
        try {
            // Any mapping exception falls to the catch below. A null bean, or one whose
            // isSuccess() is false, yields a failed result with no payload.
            GsHistoryPriceResp resp = GsonHelper.toType(jsonObject, GsHistoryPriceResp.class);
            if (resp != null) {
                if(resp.isSuccess()){
                    basicNetResult = new BasicNetResult(true, resp);
                } else {
                    basicNetResult = new BasicNetResult(false);
                }
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        // The cast sits outside the try in handleResponse, so a non-JSONObject reply raises
        // ClassCastException here.
        return handleResponse((JSONObject) o);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // After the base error handling, a transport failure looks to the caller like any other
        // failure: a false flag and no bean.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
