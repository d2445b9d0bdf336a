/*
 * Accepts a response only if it has a 2xx status and a JSON body whose "data" object holds a
 * non-empty "wsUrl". Malformed JSON also counts as rejection. Inside a RetryTask, a rejected
 * response is handled like a failed request and leads to a retry.
 */
package com.mivaro.snlive.msg;

import android.text.TextUtils;

import com.mivaro.snlive.msg.net.HttpRequest2;
import com.mivaro.snlive.msg.net.HttpResponse2;

import org.json.JSONException;
import org.json.JSONObject;

public class WsUrlChecker implements HttpRequest2.ResponseChecker {

    @Override
    public boolean validate(HttpResponse2 response) {
        if (response.isSuccess()) {
            String body = response.getBody();
            try {
                JSONObject obj = new JSONObject(body);
                if (obj.has("data")) {
                    JSONObject data = obj.optJSONObject("data");
                    if (data != null && !TextUtils.isEmpty(data.optString("wsUrl"))) {
                        return true;
                    }
                }
            } catch (JSONException ex) {
            }
        }
        return false;
    }
}
