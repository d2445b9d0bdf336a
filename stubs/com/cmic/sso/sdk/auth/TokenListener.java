// Stand-in for China Mobile SSO's token listener (cmic SDK, not on Maven Central).
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject result);
}
