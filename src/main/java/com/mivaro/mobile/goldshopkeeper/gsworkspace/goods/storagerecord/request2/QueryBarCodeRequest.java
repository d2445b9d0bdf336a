/*
 * Describes one signed JSON call that looks up a commodity barcode at the getCmmdtyBarCode.tk
 * path, which sits under order rather than under inventory/in like the other calls in this
 * package. Parameters set through setRequestParams go out as the request body. handleResponse
 * turns the JSON reply into a GSQueryBarCodeReq through GsonHelper and wraps it in a successful
 * BasicNetResult. When conversion gives null or throws, or the network call fails, the caller gets
 * an unsuccessful result without data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSQueryBarCodeReq;

import java.util.List;

import org.json.JSONObject;

public class QueryBarCodeRequest extends SignedJsonTask {
    /**
     * Holds the caller's list by reference; null until setRequestParams is called.
     */
    private List<NameValuePair> requestParams = null;

    @Override
    public SuningNetResult onNetResponse(Object object) {
        // Only a JSONObject can get past this cast; anything else throws ClassCastException.
        return handleResponse((JSONObject) object);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        final StringBuffer url = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        url.append("/order/getCmmdtyBarCode.tk");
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
        // Lets the superclass process the reply first, then discards what it returns.
        super.handleResponse(jsonObject);
        BasicNetResult bnResult;
        try {
            GSQueryBarCodeReq result = GsonHelper.toType(jsonObject, GSQueryBarCodeReq.class);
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
        // The superclass handles the error first; the caller then always sees a failed result with
        // no payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
