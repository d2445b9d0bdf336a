/*
 * Fetches the price detail of one commodity in one store from price/inventory/getPriceDetail.tk
 * and maps the JSON reply into a GsGetPriceBean. storeCode and cmmdtyCode are fixed at
 * construction and sent as two named pairs. Both the reply path and the error path end in a
 * BasicNetResult, which holds the bean only when the server reports success.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsGetPriceBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPriceDetailRequest extends SignedJsonTask {
    private String storeCode;
    private String cmmdtyCode;


    /**
     * Values are kept exactly as passed, with no null or empty check, and are sent unchanged.
     */
    public GetPriceDetailRequest(String storeCode, String cmmdtyCode) {
        this.storeCode = storeCode;
        this.cmmdtyCode = cmmdtyCode;
    }

    @Override
    public int getMethod() {
        // Returns 0, matching the other Get* requests; ModifyPriceRequest and SaveBarCodeRequest
        // return 1.
        return 0;
    }

    @Override
    public String getUrl() {
        // EnvConfig.bossApiSrcskfUrl is read at call time, so the server used follows whatever
        // that static field holds when getUrl runs.
        StringBuilder finalBuffer = new StringBuilder(EnvConfig.bossApiSrcskfUrl).append("/price/inventory/getPriceDetail.tk");
        return finalBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built per call, with storeCode first and cmmdtyCode second; for ("S1",
        // "C1") the pairs are storeCode=S1 and cmmdtyCode=C1.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        // The super call's result is not kept; only the BasicNetResult built below leaves this
        // method.
        super.handleResponse(jsonObject);
        BasicNetResult basicNetResult;
        try {
            // A mapping exception is caught below. A null bean and a bean whose isSuccess() is
            // false both give a failed result with no payload.
            GsGetPriceBean resp = GsonHelper.toType(jsonObject, GsGetPriceBean.class);
            if (resp != null) {
                if (resp.isSuccess()) {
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
        // The cast happens before handleResponse's try block, so a reply that is not a JSONObject
        // throws instead of becoming a failed result.
        return handleResponse((JSONObject) o);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Transport errors end as a plain false result with no bean, the same shape as a rejected
        // reply.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
