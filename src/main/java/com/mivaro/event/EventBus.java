package com.mivaro.event;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Event bus for the app's events. A subscriber receives an event in each of its public one-argument
 * methods named onSuningEvent whose parameter type the event is an instance of. Events are
 * delivered on the main thread: at once when posted there, otherwise queued to it.
 */
public class EventBus {

    private static final String METHOD_NAME = "onSuningEvent";

    private static final EventBus DEFAULT = new EventBus();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Subscribers in registration order, each with its handler methods. */
    private final Map<Object, List<Method>> subscribers = new ConcurrentHashMap<>();
    private final List<Object> order = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null || subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            if (METHOD_NAME.equals(method.getName()) && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers()) && !method.isBridge() && !method.isSynthetic()) {
                methods.add(method);
            }
        }
        subscribers.put(subscriber, methods);
        order.add(subscriber);
    }

    /** Registers and then delivers the sticky events the subscriber handles. */
    public void registerSticky(Object subscriber) {
        register(subscriber);
        for (Object event : stickyEvents.values()) {
            deliver(subscriber, event);
        }
    }

    public boolean isRegistered(Object subscriber) {
        return subscriber != null && subscribers.containsKey(subscriber);
    }

    public void unregister(Object subscriber) {
        if (subscriber != null) {
            subscribers.remove(subscriber);
            order.remove(subscriber);
        }
    }

    public void post(final Object event) {
        if (event == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(event);
                }
            });
        }
    }

    /** Keeps the event as the latest of its class for later registerSticky calls, and posts it. */
    public void postSticky(Object event) {
        if (event != null) {
            stickyEvents.put(event.getClass(), event);
            post(event);
        }
    }

    private void dispatch(Object event) {
        for (Object subscriber : order) {
            deliver(subscriber, event);
        }
    }

    private void deliver(Object subscriber, Object event) {
        List<Method> methods = subscribers.get(subscriber);
        if (methods == null) {
            return;
        }
        for (Method method : methods) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(subscriber, event);
                } catch (IllegalAccessException e) {
                    Log.e("EventBus", "cannot call " + method, e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    Log.e("EventBus", "subscriber failed: " + method, cause);
                }
            }
        }
    }
}
