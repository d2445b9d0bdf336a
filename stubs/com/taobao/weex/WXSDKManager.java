// Stand-in for Weex's SDK manager (Weex SDK, not on Maven Central).
package com.taobao.weex;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class WXSDKManager {
    private static final WXSDKManager INSTANCE = new WXSDKManager();
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());

    public static WXSDKManager getInstance() {
        return INSTANCE;
    }

    public void postOnUiThread(Runnable runnable, long delayMillis) {
        mUiHandler.postDelayed(runnable, delayMillis);
    }

    public void fireEvent(String instanceId, String ref, String type, Map<String, Object> params) {
        // no JS context to receive component events
    }
}
