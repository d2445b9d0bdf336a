package com.mivaro.fpinterface;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.mivaro.fpinterface.msa.DecodeHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Entry of the device-fingerprint SDK. This is a local stand-in for the fingerprint service: the
 * token is a random id created once per installation and kept on the device; nothing is sent.
 */
public final class DeviceFp {

    public enum ENV {
        PRD, PRE, SIT, PREN
    }

    private DeviceFp() {
    }

    public static void init(Context context, FpInitCallback callback, String appCode, ENV env, String soId) {
        if (context == null) {
            callback.onFail("context is null");
            return;
        }
        LocalDeviceFpInter inter = new LocalDeviceFpInter();
        inter.init(context, appCode, env, soId);
        callback.onSuccess(inter);
    }

    private static final class LocalDeviceFpInter implements DeviceFpInter {

        private static final String PREFS = "device_fp";
        private static final String KEY_TOKEN = "token";

        private SharedPreferences preferences;

        @Override
        public void init(Context context, String publicKey, ENV env, String soId) {
            preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        @Override
        @JavascriptInterface
        public String getToken() {
            if (preferences == null) {
                return null;
            }
            String token = preferences.getString(KEY_TOKEN, null);
            if (TextUtils.isEmpty(token)) {
                token = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString(KEY_TOKEN, token).apply();
            }
            return token;
        }

        @Override
        public void getToken(FpTokenCallback callback) {
            String token = getToken();
            if (token == null) {
                callback.onFail("not initialised");
            } else {
                callback.onSuccess(token);
            }
        }

        @Override
        public void setToken(FpTokenCallback callback) {
            if (preferences != null) {
                preferences.edit().remove(KEY_TOKEN).apply();
            }
            getToken(callback);
        }

        @Override
        @JavascriptInterface
        public String collect(String productId, int collectType) {
            JSONObject info = new JSONObject();
            try {
                info.put("productId", productId);
                info.put("collectType", collectType);
                info.put("token", getToken());
                info.put("brand", Build.BRAND);
                info.put("model", Build.MODEL);
                info.put("osVersion", Build.VERSION.RELEASE);
            } catch (JSONException e) {
                return null;
            }
            return info.toString();
        }

        @Override
        public String getMSAID(DecodeHandler decodeHandler) {
            return null;
        }
    }
}
