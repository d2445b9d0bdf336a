/*
 * Network task that asks the server to delete POS entries named in one posCodes string. The
 * request body holds only that value. The reply counts as a success only when its code is
 * "000000". Unlike AddPosRequest, a server-side failure carries no message, while a transport
 * error carries the error's message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.request2;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BatchDeletePosRequest  extends SignedJsonTask {

    /**
     * Every code travels as this single value, in whatever format the caller builds; null if
     * setPosCodes was not called.
     */
    private String posCodes;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        return handleResponse((JSONObject) result);
    }

    public void setPosCodes(String posCodes) {
        this.posCodes = posCodes;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/store/pos/batchDeletePos.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair( "posCodes" , posCodes));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // The base handler runs first; a missing "code" reads as an empty string through optString
        // and so yields a failure.
        super.handleResponse(response);
        SuningNetResult result = null;
        String code = response.optString( "code" );
        if (TextUtils.equals("000000" , code)) {
            result = new BasicNetResult(true);
        } else {
            result = new BasicNetResult( false );
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }
}
