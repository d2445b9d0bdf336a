/*
 * Builds a GET request for the passport host's OAuth authorize action. The fixed client_id,
 * response_type and scope values follow the OAuth 2.0 authorization-code request. The constructor
 * assembles redirect_uri from the store code and this device's identifiers.
 */
package com.mivaro.newpos.entity;

import android.net.Uri;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;

public class SwopLoginInfoByAuthParam extends JGetParams {

    @Override
    public String getHost() {
        return Configs.EBUY_PASSPORT;
    }

    @Override
    public String getAction() {
        return "ids/oauth/20/auth";
    }

    public final String client_id;

    public final String response_type;

    public final String scope;

    /**
     * 回调地址(domain+state)
     */
    public String redirect_uri;

    public SwopLoginInfoByAuthParam(String storeCode) {
        this.client_id = "YOUR_CLIENT_ID";
        this.scope = "basic";
        this.response_type = "code";
        String loginIds = Configs.passportUrl+"ids/login?oauth_provider=suningSsoProvider&storeCode="+storeCode;
        String infoUrl = Configs.YMG_URL + "swop-web/storeManServiceAPI/getInfoV2?deviceName="+Uri.encode(Common.getDeviceName(), "utf-8")+"&djDeviceId="+ Common.getUaaDeviceId();
        // Three encoding layers nest here. deviceName is encoded inside infoUrl, infoUrl is
        // encoded as the state value, and the whole redirect is encoded on the next line. So an
        // '&' inside infoUrl becomes %26 here and %2526 after that final encode.
        String redirectUrl = loginIds+"&state="+Uri.encode(infoUrl);
        redirect_uri = Uri.encode(redirectUrl);
    }
}
