// Stand-in for China Mobile one-click login (cmic SDK, not on Maven Central). The carrier service
// is not reachable: phone info requests are answered with a failure resultCode and no number.
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static final AuthnHelper INSTANCE = new AuthnHelper();

    public static AuthnHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void getPhoneInfo(String appId, String appKey, final TokenListener listener) {
        if (listener == null) {
            return;
        }
        final JSONObject result;
        try {
            result = new JSONObject().put("resultCode", "-1").put("desc", "carrier login unavailable");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetTokenComplete(result);
            }
        });
    }

    /** The login token request fails like the phone info request: no token. */
    public void loginAuth(String appId, String appKey, TokenListener listener) {
        getPhoneInfo(appId, appKey, listener);
    }

    /** No carrier network is identified. */
    public JSONObject getNetworkType(Context context) {
        return new JSONObject();
    }
}
