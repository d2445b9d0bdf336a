package com.mivaro.mmds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mmds.hierarchy.ChildViewAddedHandler;
import com.mivaro.mmds.hook.WindowViewList;
import com.mivaro.mmds.hierarchy.reflect.FieldReflector;
import com.mivaro.mmds.listener.AdapterClickHandler;
import com.mivaro.mmds.listener.DefaultTouchListener;
import com.mivaro.mmds.touch.TouchEventHandler;
import com.mivaro.mmds.touch.TouchEventListener;
import com.mivaro.mmds.touch.ViewHierarchyListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Swaps view listeners, by reflection, for java.lang.reflect.Proxy instances built around the
 * original listener. The Proxy.isProxyClass checks keep a listener from being wrapped twice.
 */
public class ViewListenerHooks {

    private static Map<String, RecyclerView> pendingViews = new HashMap<>();
    private static ListenerHandler handler = new ListenerHandler(Looper.getMainLooper());

    public static View.OnTouchListener hookTouchListener(View view) {
        // Reads the listener info through the hidden View.getListenerInfo. A view with no listener
        // info returns null. A view with no touch listener gets a DefaultTouchListener wrapped in
        // its place. The original is returned only when a proxy was installed; an existing proxy
        // or any reflection failure returns null.
        try {
            Method getListenerInfo = View.class.getDeclaredMethod("getListenerInfo");
            getListenerInfo.setAccessible(true);

            Object listenerInfo = getListenerInfo.invoke(view);
            if (listenerInfo == null) {
                return null;
            }
            Class listenerInfoClz = listenerInfo.getClass();
            Field mOnTouchListener = listenerInfoClz.getDeclaredField("mOnTouchListener");
            mOnTouchListener.setAccessible(true);

            View.OnTouchListener origin = (View.OnTouchListener)mOnTouchListener.get(listenerInfo);
            if (origin == null) {
                // 没有注册过onTouchListener时，使用默认的onTouchListener
                origin = new DefaultTouchListener();
            }

            // Any proxy class counts as already hooked, whoever created it.
            if (Proxy.isProxyClass(origin.getClass())) {
                // 如果已经被hook过，不执行
            } else {
                Object proxy = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
                    new Class[] {View.OnTouchListener.class},
                    new TouchEventHandler(origin));
                mOnTouchListener.set(listenerInfo, proxy);
                return origin;
            }
        } catch (Exception e) {
            // ignore
        }
        // hook 失败
        return null;
    }

    // 对于listView 表单点击事件不是直接通过OnTouchListener的，所以要hook mOnItemClickListener
    public static AdapterView.OnItemClickListener hookItemClickListener(AdapterView adapterView) {
        // Only an existing non-proxy item click listener is wrapped. A null listener is left as is
        // and null is returned.
        try {
            Class<AdapterView> logicClz = AdapterView.class;
            Field field = logicClz.getDeclaredField("mOnItemClickListener");
            field.setAccessible(true);

            Object origin = field.get(adapterView);
            if (origin != null && !Proxy.isProxyClass(origin.getClass())) {
                // 拦截已经注册的 mOnItemClickListener，
                // 新起一个proxy对象，由它调用真实注册的mOnItemClickListener
                Object proxy = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
                    new Class[] {AdapterView.OnItemClickListener.class},
                    new AdapterClickHandler(origin));
                field.set(adapterView, proxy);
                return (AdapterView.OnItemClickListener)origin;
            }
        } catch (Exception e) {
            // ignore
        }
        return null;
    }

    // 注册Recycler的Touch事件拦截器 TouchEventListener
    public static void registerRecyclerTouch(RecyclerView rc) {
        // The item touch listener is attached later on the main looper through message 100. The
        // pending map is keyed by activity class string plus RecyclerView hash code, so each view
        // sends one message. The context is cast to Activity; any other context throws and the
        // catch skips registration.
        if (!DeviceUtils2.testFlag(4)) {
            return;
        }
        boolean duplicate = false;
        try {
            synchronized (ViewListenerHooks.class) {
                // 反射拿出 的 mOnItemTouchListeners
                Class<RecyclerView> clz = (Class<RecyclerView>)rc.getClass();
                Field field = clz.getDeclaredField("mOnItemTouchListeners");
                field.setAccessible(true);
                ArrayList list = (ArrayList)field.get(rc);

                // Scans an array copy of the listener list rather than the list itself.
                for (Object listener : list.toArray()) {
                    // 判断 TouchEventListener 拦截器是否注册过
                    if (listener instanceof TouchEventListener) {
                        duplicate = true;
                        break;
                    }
                }

                if (!duplicate) {
                    Activity activity = (Activity)rc.getContext();
                    Class<?> cc = activity.getClass();
                    String hashCode = cc.toString() + rc.hashCode();

                    if (!pendingViews.containsKey(hashCode)) {
                        pendingViews.put(hashCode, rc);
                        handler.sendMessage(handler.obtainMessage(100, hashCode));
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    // 移除以hashCode开头的待注册记录
    public static void unregisterRecycler(String hashCode) {
        // Keys begin with the activity class string, so passing only that string clears every
        // pending view of that activity.
        removeKeysWithPrefix(hashCode);
    }

    /**
     * Every RuntimeException passes, even with a null method. A SocketException from accept or
     * sendto passes when the declaring class name contains libcore. Anything else must match a
     * declared exception type.
     */
    public static boolean isDeclaredException(Method method, Throwable e) {
        // All runtime exceptions are acceptable
        if (e instanceof RuntimeException) {
            return true;
        }
        // Nothing to check without a method and an exception
        if (method == null || e == null) {
            return false;
        }
        // Reject anything that is not declared
        Class[] exs = method.getExceptionTypes();
        if (exs == null && exs.length <= 0) {
            return false;
        }
        // Socket exceptions from accept / sendto
        try {
            String methodName = method.getName();
            boolean checkTimeout = "accept".equals(methodName) || "sendto".equals(methodName);
            if (e instanceof SocketException && checkTimeout) {
                // Accepted when thrown by a libcore class
                String className = method.getDeclaringClass().getName();
                boolean isInternal = className.indexOf("libcore") >= 0;
                if (isInternal) {
                    return true;
                }
            }
        } catch (Throwable ignore) {
        }

        for (Class ex : exs) {
            if (ex.isInstance(e) || ex.isAssignableFrom(e.getClass())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces WindowManagerGlobal.mViews with a WindowViewList holding the current views, so
     * views added afterwards go into that list. Reflection failures reach the caller.
     */
    public static void hookWindowViews()
        throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException,
        InvocationTargetException {
        if (!DeviceUtils2.testFlag(2)) {
            return;
        }

        Class<?> wmgClass = Class.forName("android.view.WindowManagerGlobal");
        Method wmgGetInstance = wmgClass.getDeclaredMethod("getInstance");
        Object wmgInstance = wmgGetInstance.invoke(null);
        Field mViewsField = wmgClass.getDeclaredField("mViews");
        mViewsField.setAccessible(true);
        ArrayList<View> views = (ArrayList<View>)mViewsField.get(wmgInstance);
        ArrayList<View> viewList = new WindowViewList();
        if (views != null) {
            viewList.addAll(views);
        }
        mViewsField.set(wmgInstance, viewList);
    }

    /**
     * Walks depth-first and hooks touch on every view. AdapterViews also get item click and
     * hierarchy hooks, RecyclerViews get the deferred item touch listener, and other ViewGroups
     * get the hierarchy hook. Children are visited for every ViewGroup.
     */
    public static void hookViewTree(View view) {
        hookTouchListener(view);

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup)view;
            // After hooking to on touch. Hook into view hierarchy changes to track the
            // dynamic addition and removal of views.
            if (view instanceof AdapterView) {
                AdapterView adapterView = (AdapterView)view;
                // Add the view hook.
                hookItemClickListener(adapterView);
                hookHierarchyListener(vg);
            } else if (view instanceof RecyclerView) {
                registerRecyclerTouch((RecyclerView)view);
            } else {
                hookHierarchyListener(vg);
            }
            int childCount = vg.getChildCount();
            for (int i = 0; i < childCount; i++) {
                hookViewTree(vg.getChildAt(i));
            }
        }
    }

    static Map getPendingViews() {
        return pendingViews;
    }

    private static void hookHierarchyListener(ViewGroup vg) {
        if (!DeviceUtils2.testFlag(8)) {
            return;
        }

        try {
            Field onChangeListenerField =
                FieldReflector.getAccessibleField(ViewGroup.class, "mOnHierarchyChangeListener", true);

            // An existing non-proxy listener is wrapped in a proxy. A null or already proxied
            // listener is replaced by a new ViewHierarchyListener.
            Object onChangeListener = onChangeListenerField.get(vg);
            if (onChangeListener != null && !Proxy.isProxyClass(onChangeListener.getClass())) {
                Object proxy = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
                    new Class[] {ViewGroup.OnHierarchyChangeListener.class},
                    new ChildViewAddedHandler(onChangeListener));
                onChangeListenerField.set(vg, proxy);
            } else {
                onChangeListenerField.set(vg, new ViewHierarchyListener());
            }
        } catch (Exception e) {
            // ignore
        }
    }

    private static void removeKeysWithPrefix(String hashCode) {
        if (!DeviceUtils2.testFlag(4)) {
            return;
        }

        try {
            synchronized (ViewListenerHooks.class) {
                Iterator<Map.Entry<String, RecyclerView>> iterator = pendingViews.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<String, RecyclerView> next = iterator.next();
                    if (next.getKey().startsWith(hashCode)) {
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    static class ListenerHandler extends Handler {
        public ListenerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // The pending entry is read under the class lock and left in the map. A later
            // registration of the same view therefore sends nothing until unregisterRecycler
            // removes it.
            try {
                if (msg.what == 100) {
                    synchronized (ViewListenerHooks.class) {
                        String hashCode = (String)msg.obj;
                        RecyclerView rc = (RecyclerView)getPendingViews().get(hashCode);
                        if (rc != null) {
                            rc.addOnItemTouchListener(new TouchEventListener(rc));
                        }
                    }
                    return;
                }
            } catch (Exception e) {
            }
        }
    }
}
