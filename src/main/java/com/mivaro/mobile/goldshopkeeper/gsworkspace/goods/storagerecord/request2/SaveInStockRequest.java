/*
 * Describes one signed JSON call that submits an in-stock save to the saveInStock.tk path under
 * the configured base address. It is the only task in this package whose getMethod returns 1; the
 * others return 0. The body is whatever list was last passed to setRequestParams. handleResponse
 * maps the reply into a GSSaveInStockReq with GsonHelper, wrapping it in a successful
 * BasicNetResult. A null mapping, a thrown exception or a network error gives an unsuccessful
 * result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSSaveInStockReq;

import java.util.List;

import org.json.JSONObject;

public class SaveInStockRequest extends SignedJsonTask {
    /**
     * Null until set, and stored by reference, so the list should not be changed after it is
     * handed over.
     */
    private List<NameValuePair> requestParams = null;

    @Override
    public SuningNetResult onNetResponse(Object object) {
        // A ClassCastException here means the reply was not a JSONObject.
        return handleResponse((JSONObject) object);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        final StringBuffer url = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        url.append("/inventory/in/saveInStock.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    public void setRequestParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        // Base processing of the reply comes first; its return value is not used.
        super.handleResponse(jsonObject);
        BasicNetResult bnResult;
        try {
            GSSaveInStockReq result = GsonHelper.toType(jsonObject, GSSaveInStockReq.class);
            // A successful result only means the reply could be mapped to the bean.
            if (result != null) {
                bnResult = new BasicNetResult(true, result);
            } else {
                bnResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bnResult = new BasicNetResult(false);
        }
        return bnResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Every network error becomes a failed result with no payload.
        return new BasicNetResult(false);
    }

}
