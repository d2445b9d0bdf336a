// Stand-in for China Unicom one-click login (unicom xiaowo SDK, not on Maven Central). The carrier
// service is not reachable: every request is answered with resultCode "1" (failed), never a token.
package com.unicom.xiaowo.account.shield;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class UniAccountHelper {
    private static final UniAccountHelper INSTANCE = new UniAccountHelper();

    public static UniAccountHelper getInstance() {
        return INSTANCE;
    }

    public void preGetToken(int timeoutMillis, ResultListener listener) {
        fail(listener);
    }

    public void requestToken(LoginThemeConfig config, ResultListener listener) {
        fail(listener);
    }

    public void quitAuthActivity() {
    }

    private static void fail(final ResultListener listener) {
        if (listener == null) {
            return;
        }
        final String data;
        try {
            data = new JSONObject().put("resultCode", "1").put("resultMsg", "carrier login unavailable").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(data);
            }
        });
    }
}
