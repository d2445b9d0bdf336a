/*
 * Builds the fixed parameter set for an Alipay account-authorization request and turns any such
 * map into a key=value query string ordered by key. Callers first get the map from
 * buildAuthParams, may add or change entries, then pass it to toQueryString.
 */
package com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.auth;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlipayAuthParams {

    /**
     * Only appID, pid, targetID and the signing choice vary; isRSA2 picks "RSA2" over "RSA" for
     * sign_type. The map is a new HashMap, so its order is undefined until toQueryString sorts it.
     */
    public static Map<String, String> buildAuthParams(String pid, String appID, String targetID, boolean isRSA2) {
        Map<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("method", "alipay.open.auth.sdk.code.get");
        keyValues.put("app_id", appID);
        keyValues.put("pid", pid);
        keyValues.put("apiname", "com.alipay.account.auth");
        keyValues.put("app_name", "mc");
        keyValues.put("biz_type", "openservice");
        keyValues.put("product_id", "APP_FAST_LOGIN");
        keyValues.put("scope", "kuaijie");
        keyValues.put("target_id", targetID);
        keyValues.put("auth_type", "AUTHACCOUNT");
        keyValues.put("sign_type", isRSA2 ? "RSA2" : "RSA");
        return keyValues;
    }

    /**
     * Keys are sorted so the output is the same for equal maps, e.g. {b=2, a=1} gives "a=1&b=2".
     * The map must hold at least one key; with none, the last-key lookup reads index -1 and
     * throws.
     */
    public static String toQueryString(Map<String, String> params) {
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            query.append(toKeyValue(key, value, false)).append("&");
        }
        String lastKey = keys.get(keys.size() - 1);
        String lastValue = params.get(lastKey);
        query.append(toKeyValue(lastKey, lastValue, false));
        return query.toString();
    }

    /**
     * Both callers pass isEncode false, so values go in raw and a null value is written as "null".
     * With encoding on and the charset unavailable, only "key=" is returned.
     */
    private static String toKeyValue(String key, String value, boolean isEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=");
        if (isEncode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                SuningLog.e("build zfb auth e " + e);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }
}
