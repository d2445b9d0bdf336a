/*
 * Network task that fetches the POS list of one store. The storeCode set by the caller is the only
 * parameter. The reply is mapped onto POSListInfoResp with GsonHelper, and only a parsed,
 * successful response produces a success result, which carries the POSListInfoResp object as its
 * data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.POSListInfoResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPosListRequest extends SignedJsonTask {

    /**
     * Sent as the only request parameter; null if setStoreCode was not called before the task
     * runs.
     */
    private String storeCode;
    @Override
    public SuningNetResult onNetResponse(Object result) {
        return handleResponse((JSONObject)result );
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/store/pos/getPosList.tk").toString();
    }

    public void setStoreCode( String storeCode ) {
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add( new BasicNameValuePair( "storeCode", storeCode));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        SuningNetResult result = null;
        try {
            POSListInfoResp posListInfoResp = GsonHelper.toType( response , POSListInfoResp.class );
            if (posListInfoResp != null && posListInfoResp.isSuccess()) {
                result = new BasicNetResult( true, posListInfoResp );
            } else {
                result = new BasicNetResult( false );
            }
        } catch (Exception e) {
            e.printStackTrace();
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
