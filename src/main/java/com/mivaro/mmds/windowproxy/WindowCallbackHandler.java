/*
 * Proxies a window callback so that every call goes to the target first and its result is
 * returned. After dispatchTouchEvent or onWindowFocusChanged, the listener is told, tagged with
 * callbackKey. With a null target, nothing is forwarded and null is returned.
 */
package com.mivaro.mmds.windowproxy;

import android.view.MotionEvent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WindowCallbackHandler implements InvocationHandler {

    private Object target = null;
    private ActivityCallback listener = null;
    private String callbackKey = null;

    public WindowCallbackHandler(Object obj, ActivityCallback callback, String key) {
        this.target = obj;
        this.listener = callback;
        this.callbackKey = key;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        if (target != null) {
            // The target runs before the listener, so the listener sees each event after the
            // window has dispatched it. If the target throws, the listener is skipped.
            Object result = method.invoke(target, args);
            String methodName = method.getName();
            if ("dispatchTouchEvent".equals(methodName)) {
                if (listener != null) {
                    MotionEvent event = (MotionEvent) args[0];
                    listener.onTouch(callbackKey, event);
                }
            } else if ("onWindowFocusChanged".equals(methodName)) {
                if (listener != null) {
                    // args[0] arrives boxed as a Boolean and is unboxed here.
                    boolean event = (boolean) args[0];
                    listener.onWindowFocus(callbackKey,event);
                }
            }
            return result;
        }
        return null;
    }
}
