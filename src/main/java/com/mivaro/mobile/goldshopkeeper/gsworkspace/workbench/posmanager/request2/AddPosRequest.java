/*
 * Network task that asks the server to add one POS to a store. The caller sets store code, POS
 * code and name. The URL is built from EnvConfig.bossApiSrcskfUrl, and the body from those fields
 * plus the logged-in account. A JSON reply goes from onNetResponse into handleResponse, and
 * transport failures go through onNetErrorResponse.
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
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddPosRequest extends SignedJsonTask {

    /**
     * Set these three fields before the task runs; any that are left unset reach getRequestBody as
     * null.
     */
    private String storeCode;
    private String posCode;
    private String posName;
    @Override
    public SuningNetResult onNetResponse(Object result) {
        return  handleResponse((JSONObject) result );
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/store/pos/addPos.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add( new BasicNameValuePair( "storeCode" ,storeCode));
        params.add( new BasicNameValuePair( "posCode" ,posCode));
        params.add( new BasicNameValuePair( "posName", posName ));
        // The account is read from UserPrefs when the body is built, not when the setters run.
        params.add( new BasicNameValuePair( "account" , UserPrefs.getLogonAccount() ));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        SuningNetResult result = null;
        String code = response.optString("code");
        String message = response.optString("msg");
        if (TextUtils.equals("000000",code)) {
            result = new BasicNetResult(true);
        } else {
            result = new BasicNetResult(false, message);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

}
