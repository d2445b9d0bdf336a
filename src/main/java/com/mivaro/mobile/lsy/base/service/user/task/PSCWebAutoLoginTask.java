/*
 * Performs a web auto-login by sending a GET to a caller-supplied URL. The URL is extended with
 * fixed app parameters plus the login channel, the app version and a device fingerprint token.
 * setParams must be called before getUrl, since getUrl builds on the stored URL. The reply content
 * is never inspected: any response counts as success and any network error as failure.
 */
package com.mivaro.mobile.lsy.base.service.user.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.DeviceFpinterManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCWebAutoLoginTask extends PSCSuningJsonTask {

    private String url;

    public void setParams(String url) {
        this.url = url;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        KeyFactory factory = new KeyFactory(KeyConfig.APPNAME);
        // The stored URL must already carry a query string, because the first addition starts with
        // "&". For example, "h/p?a=1" becomes
        // "h/p?a=1&jsonViewType=true&rememberMeType=app&client=app...". A null URL is appended as
        // the text "null". A new token is requested on every call.
        stringBuilder.append(url)
                .append("&")
                .append("jsonViewType=true&rememberMeType=app")
                .append("&")
                .append("client=app&terminal=MOBILE")
                .append("&")
                .append("loginChannel=")
                .append(factory.getSuningKey().getDFPChannel())
                .append("&")
                .append("appVersion=")
                .append(BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().versionName)
                .append("&")
                .append("dfpToken=")
                .append(DeviceFpinterManager.requestToken())
        ;
        return stringBuilder.toString();
    }

    // 0 = GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        return new BasicNetResult(true);
    }
}
