// Stand-in for Weex's page instance (Weex SDK, not on Maven Central). There is no JS engine here:
// render() answers through onException that Weex is unavailable; lifecycle calls reach the
// components registered for them.
package com.taobao.weex;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.taobao.weex.common.OnWXScrollListener;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.ui.component.WXComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WXSDKInstance {
    /** "type|code" as the render listeners read it; type "1" would be a downgrade. */
    private static final String ERROR_UNAVAILABLE = "-1|-1";

    private static int sNextId = 1;

    private final String mInstanceId = String.valueOf(sNextId++);
    private Context mContext;
    private IWXRenderListener mRenderListener;
    private final List<WXComponent> mActivityStateListeners = new ArrayList<>();

    public WXSDKInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public String getInstanceId() {
        return mInstanceId;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        mRenderListener = listener;
    }

    public void registerOnWXScrollListener(OnWXScrollListener listener) {
        // no JS page is ever laid out, so nothing scrolls
    }

    public void registerActivityStateListener(WXComponent component) {
        if (component != null && !mActivityStateListeners.contains(component)) {
            mActivityStateListeners.add(component);
        }
    }

    public void setInstanceViewPortWidth(int viewPortWidth) {
    }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData,
                       WXRenderStrategy flag) {
        render(pageName, template, options, jsonInitData, -1, -1, flag);
    }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData,
                       int width, int height, WXRenderStrategy flag) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onRenderError(ERROR_UNAVAILABLE, "Weex engine unavailable");
            }
        });
    }

    public void onRenderError(String errCode, String msg) {
        if (mRenderListener != null && mContext != null) {
            mRenderListener.onException(this, errCode, msg);
        }
    }

    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        // no JS context to receive global events
    }

    public void onActivityCreate() {
        for (WXComponent c : new ArrayList<>(mActivityStateListeners)) {
            c.onActivityCreate();
        }
    }

    public void onActivityStart() {
        for (WXComponent c : new ArrayList<>(mActivityStateListeners)) {
            c.onActivityStart();
        }
    }

    public void onActivityResume() {
        for (WXComponent c : new ArrayList<>(mActivityStateListeners)) {
            c.onActivityResume();
        }
    }

    public void onActivityPause() {
        for (WXComponent c : new ArrayList<>(mActivityStateListeners)) {
            c.onActivityPause();
        }
    }

    public void onActivityStop() {
        for (WXComponent c : new ArrayList<>(mActivityStateListeners)) {
            c.onActivityStop();
        }
    }

    public void onActivityDestroy() {
        for (WXComponent c : new ArrayList<>(mActivityStateListeners)) {
            c.onActivityDestroy();
        }
        destroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (WXComponent c : new ArrayList<>(mActivityStateListeners)) {
            c.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (WXComponent c : new ArrayList<>(mActivityStateListeners)) {
            c.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void destroy() {
        mActivityStateListeners.clear();
        mRenderListener = null;
        mContext = null;
    }
}
