/*
 * Static helpers that keep a plugin name list, a GlobalStore cached from SharedPreferenceUtil,
 * reflective method calls, and launches of activities and services by class name. init must run
 * first, because getStore and setStore read the Context it saves. installPlugins must run before
 * getPluginList. Each launch helper and invokeMethod catches its own exceptions. A failure is
 * printed and either logged or turned into a null result, so callers never see a throw.
 */
package com.mivaro.mobilepos.libsmartpos.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobilepos.libsmartpos.global.GlobalStore;
import com.mivaro.mobilepos.libsmartpos.log.LogHelper;
import com.mivaro.mobilepos.libsmartpos.utils.SharedPreferenceUtil;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 *
 * 一些插件工具方法
 *
 */
public class PluginManger {

    /**
     * Assigned only by installPlugins and returned by reference; null until then, which
     * getPluginList reports as an error.
     */
    private static ArrayList<String> pluginList;

    /**
     * Application context saved by init; getStore and setStore pass it to SharedPreferenceUtil.
     */
    private static Context context;

    /**
     * Filled on the first getStore call or replaced by setStore; later getStore calls return it
     * without reading preferences again.
     */
    private static GlobalStore store;

    private PluginManger() {
        throw new UnsupportedOperationException("Can not be created！");
    }

    public static ArrayList<String> getPluginList() {
        if (pluginList == null) {
            throw new UnsupportedOperationException("Please install plugin first!");
        }
        return pluginList;
    }

    public static GlobalStore getStore() {
        if (store == null) {
            // Reads with the Context saved by init, so init has to come before the first call.
            store = SharedPreferenceUtil.getObject(context, GlobalStore.class);
        }
        return store;
    }

    public static void init(Application application, boolean initShr) {
        context = application.getApplicationContext();
    }

    public static void installPlugins(ArrayList<String> pluginList) {
        PluginManger.pluginList = pluginList;
    }

    /**
     * Loads the class and, for a non-static call, builds a fresh instance each time through the
     * public no-arg constructor, since getConstructor finds only public ones. It then calls the
     * public method matching methodName and paramsType. Any failure while loading, constructing,
     * looking up or invoking yields null, which callers cannot tell apart from a method that
     * returned null or void.
     */
    public static Object invokeMethod(String classFullName,
                                      String methodName,
                                      Class<?>[] paramsType,
                                      Object args[],
                                      boolean isStaticMethod,
                                      ClassLoader classLoader) {
        try {
            Class<?> clazz;
            if (null != classLoader) {
                // The true flag runs static initializers on load; without a loader, Class.forName
                // uses this class's own loader.
                clazz = Class.forName(classFullName, true, classLoader);
            } else {
                clazz = Class.forName(classFullName);
            }
            Method method;
            Object AutoTarget = null;
            if (!isStaticMethod) {
                Constructor<?> constructor = clazz.getConstructor();
                constructor.setAccessible(true);
                AutoTarget = constructor.newInstance();
            }
            // getMethod matches public methods, inherited ones included, by exact parameter types;
            // for a static call AutoTarget stays null, which Method.invoke ignores.
            method = clazz.getMethod(methodName, paramsType);
            if (method == null) {
                throw new IllegalArgumentException(
                        "Could not find method [" + methodName + "] parameterType " + paramsType
                                + " on target [" + AutoTarget + "]");
            }
            method.setAccessible(true);
            // Exceptions thrown by the target method arrive wrapped in InvocationTargetException
            // and end here as a null return.
            try {
                return method.invoke(AutoTarget, args);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setStore(@NonNull GlobalStore store) {
        PluginManger.store = store;
        // Updates the cache before persisting, so getStore returns this object from now on.
        SharedPreferenceUtil.setObject(context, store);
    }

    /**
     * setClassName(Context, String) takes the package from context, so the class name is resolved
     * inside that package. Extras are attached only when a bundle is given. A failed start, such
     * as ActivityNotFoundException, is logged and never rethrown.
     */
    public static void startActivity(Context context, String activity, @Nullable Bundle bundle) {
        try {
            Intent intent = new Intent();
            intent.setClassName(context, activity);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.toString();
            LogHelper.e(PluginManger.class, "插件startActivity失败:" + msg,
                    "LibSmartPos");
        }
    }

    /**
     * The result returns to activity's onActivityResult under requestCode.
     */
    public static void startActivityForResult(Activity activity, String activityName, int requestCode,
                                              @Nullable Bundle bundle) {
        try {
            Intent intent = new Intent();
            intent.setClassName(activity, activityName);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.toString();
            LogHelper.e(PluginManger.class, "插件startActivityForResult失败:" + msg,
                    "LibSmartPos");
        }
    }

    public static void startService(Context context, String service, @Nullable Bundle bundle) {
        try {
            Intent intent = new Intent();
            intent.setClassName(context, service);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.toString();
            LogHelper.e(PluginManger.class, "插件startService失败:" + msg,
                    "LibSmartPos");
        }
    }

    /**
     * The caller supplies the whole Intent, target and extras; only the catch-and-log is added.
     */
    public static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.toString();
            LogHelper.e(PluginManger.class, "插件startActivity失败:" + msg,
                    "LibSmartPos");
        }
    }

    /**
     * Here requestCode comes before the intent, unlike the class-name variant.
     */
    public static void startActivityForResult(Activity activity, int requestCode, Intent intent) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.toString();
            LogHelper.e(PluginManger.class, "插件startActivityForResult失败:" + msg,
                    "LibSmartPos");
        }
    }

    public static void updatePlugin(File apk) {
    }
}
