// Stand-in for China Telecom one-click login (chinatelecom SDK, not on Maven Central). The carrier
// service is not reachable: pre-code requests are answered with result -1 and no data.
package cn.com.chinatelecom.account.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class CtAuth {
    private static final CtAuth INSTANCE = new CtAuth();

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, String appSecret, Object traceLogger) {
    }

    public void requestPreCode(Object setting, final ResultListener listener) {
        if (listener == null) {
            return;
        }
        final String json;
        try {
            json = new JSONObject().put("result", -1).put("msg", "carrier login unavailable").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(json);
            }
        });
    }
}
