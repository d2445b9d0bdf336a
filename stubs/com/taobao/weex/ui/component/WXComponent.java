// Stand-in for Weex's native component base class (Weex SDK, not on Maven Central). Holds the
// instance, parent, data and host view; events go to WXSDKManager, which has no JS side here.
package com.taobao.weex.ui.component;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.view.gesture.WXGestureType;

import java.util.Map;
import java.util.Set;

public abstract class WXComponent<T extends View> {
    private final WXSDKInstance mInstance;
    private final WXVContainer mParent;
    private final BasicComponentData mBasicComponentData;
    private T mHost;

    public WXComponent(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean isLazy,
                       BasicComponentData basicComponentData) {
        this(instance, parent, basicComponentData);
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, boolean isLazy,
                       BasicComponentData basicComponentData) {
        this(instance, parent, basicComponentData);
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, int type,
                       BasicComponentData basicComponentData) {
        this(instance, parent, basicComponentData);
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        mInstance = instance;
        mParent = parent;
        mBasicComponentData = basicComponentData;
    }

    protected abstract T initComponentHostView(Context context);

    public WXSDKInstance getInstance() {
        return mInstance;
    }

    public String getInstanceId() {
        return mInstance.getInstanceId();
    }

    public String getRef() {
        return mBasicComponentData.getRef();
    }

    public Context getContext() {
        return mInstance.getContext();
    }

    public T getHostView() {
        if (mHost == null && getContext() != null) {
            mHost = initComponentHostView(getContext());
        }
        return mHost;
    }

    public Map<String, Object> getAttrs() {
        return mBasicComponentData.getAttrs();
    }

    public Set<String> getEvents() {
        return mBasicComponentData.getEvents();
    }

    public void addEvent(String type) {
        getEvents().add(type);
    }

    public boolean containsGesture(WXGestureType gestureType) {
        return getEvents().contains(gestureType.toString());
    }

    protected boolean setProperty(String key, Object param) {
        getAttrs().put(key, param);
        return true;
    }

    public void setLayout(WXComponent component) {
    }

    public void fireEvent(String type) {
        fireEvent(type, null);
    }

    public void fireEvent(String type, Map<String, Object> params) {
        WXSDKManager.getInstance().fireEvent(getInstanceId(), getRef(), type, params);
    }

    public void fireEvent(String type, Map<String, Object> params, Map<String, Object> domChanges) {
        if (domChanges != null && domChanges.get("attrs") instanceof Map) {
            getAttrs().putAll((Map<String, Object>) domChanges.get("attrs"));
        }
        fireEvent(type, params);
    }

    public void registerActivityStateListener() {
        mInstance.registerActivityStateListener(this);
    }

    public void onActivityCreate() {
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
    }

    public boolean onActivityBack() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    public void destroy() {
        if (mHost != null && mParent != null && mParent.getRealView() != null) {
            mParent.getRealView().removeView(mHost);
        }
        mHost = null;
    }

    /** Whether the host view is laid out right to left. */
    public boolean isLayoutRTL() {
        return mHost != null && mHost.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Sets the margins, with left/right as start/end so that they follow the layout direction. */
    protected void setMarginsSupportRTL(ViewGroup.MarginLayoutParams lp, int left, int right, int top, int bottom) {
        lp.setMargins(left, top, right, bottom);
        lp.setMarginStart(left);
        lp.setMarginEnd(right);
    }
}
