/*
 * Fetches the goods filter data from goods/getFilter.tk and maps the JSON reply into a
 * GsCategoryListNewBean. These overrides supply the URL, a method code and an empty parameter
 * list. A reply handed to onNetResponse goes through handleResponse, and an error handed to
 * onNetErrorResponse becomes a failed result, so each outcome reaches the caller as a
 * BasicNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetFilterRequest extends SignedJsonTask {
    private String storeCode;

    public GetFilterRequest(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        // Returns 0, as do the other Get* requests in this package, while ModifyPriceRequest and
        // SaveBarCodeRequest return 1; the base task interprets the number.
        return 0;
    }

    @Override
    public String getUrl() {
        // EnvConfig.bossApiSrcskfUrl is read each time getUrl runs, so the value that static field
        // holds at that moment decides the host.
        StringBuilder finalBuffer = new StringBuilder(EnvConfig.bossApiSrcskfUrl).append
                ("/goods/getFilter.tk");
        return finalBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The list is always empty, so this call carries no body parameters.
        List<NameValuePair> list = new ArrayList<>();
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        // The base handler sees the raw JSON first; its return value is discarded and only the
        // result built below is returned.
        super.handleResponse(jsonObject);
        BasicNetResult basicNetResult;
        try {
            // A mapping exception goes to the catch below. A null bean and a bean whose
            // isSuccess() is false both give a failed result with no payload, so a bean is
            // attached only when the flag is true.
            GsCategoryListNewBean resp = GsonHelper.toType(jsonObject, GsCategoryListNewBean.class);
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
        // The cast runs outside handleResponse's try block, so a reply that is not a JSONObject
        // throws ClassCastException instead of becoming a failed result.
        return handleResponse((JSONObject) o);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base error handling runs first and its return value is dropped; callers get the same
        // payload-less failure that a rejected reply produces.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
