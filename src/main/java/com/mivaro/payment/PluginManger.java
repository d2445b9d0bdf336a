/*
 * Static helpers shared by plugins: init keeps the application context, getStore and setStore
 * cache a GlobalStore persisted through SharedPreferenceUtil, invokeMethod calls a public method
 * found by reflection, and the start methods launch activities through PluginIntent. init has to
 * run before getStore or setStore, because both pass mContext to SharedPreferenceUtil. Every
 * method catches its own exceptions and only prints or logs them, so a failure shows up as a null
 * result or an activity that never opens.
 */
package com.mivaro.payment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobilepos.libsmartpos.global.GlobalStore;
import com.mivaro.mobilepos.libsmartpos.global.GlobalUser;
import com.mivaro.mobilepos.libsmartpos.log.LogHelper;
import com.mivaro.mobilepos.libsmartpos.utils.SharedPreferenceUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 智能Pos插件管理类
 */
public class PluginManger {

    /**
     * 业务插件参数暂存，持久化在SharedPreference中
     */
    private static GlobalStore mGlobalStore;
    private static GlobalUser mGlobalUser;
    /**
     * 本插件使用的Context
     */
    private static Context mContext;

    private static HashMap<String, Integer> mPluginVersionMap;

    private static ArrayList<String> mPluginList;

    private PluginManger() {
        // Throwing stops even reflective construction; all members are static.
        throw new UnsupportedOperationException("Can not be created！");
    }

    public static GlobalStore getStore() {
        // Loaded lazily on the first call and cached; if the lookup returns null, the next call
        // tries again.
        if (null == mGlobalStore) {
            mGlobalStore = SharedPreferenceUtil.getObject(mContext, GlobalStore.class);
        }
        return mGlobalStore;
    }

    public static void init(Application application, boolean isDebug) {
        mContext = application.getApplicationContext();
    }

    /**
     * 功能描述: <br>
     * 跨插件调用方法
     * @param path
     * @param publicMethodName
     * @param parameterType
     * @param params
     * @param isStatic
     * @param loader
     */
    public static Object invokeMethod(String path, String publicMethodName, Class<?>[] parameterType, Object[] params, boolean isStatic, ClassLoader loader) {
        try {
            Class clazz;
            // With a loader, the class is loaded and initialised through it; without one,
            // Class.forName uses the loader of this class.
            if (loader != null) {
                clazz = Class.forName(path, true, loader);
            } else {
                clazz = Class.forName(path);
            }
            Object instance = null;
            // Instance calls need a public no-argument constructor, because getConstructor finds
            // public constructors only; each call builds a new instance.
            if (!isStatic) {
                Constructor constructor = clazz.getConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            }
            // getMethod matches public methods, inherited ones included, by exact parameter types.
            // With isStatic true the receiver is null, so an instance method fails and the call
            // returns null.
            Method method = clazz.getMethod(publicMethodName, parameterType);
            if (method == null) {
                throw new IllegalArgumentException("Could not find method [" + publicMethodName + "] " +
                        "parameterType " + parameterType + " on target [" + instance + "]");
            }
            method.setAccessible(true);
            try {
                // A null return can mean a void method, a method that returned null, or any
                // exception caught below.
                return method.invoke(instance, params);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setStore(@NonNull GlobalStore globalStore) {
        // The cache is set before the write, so getStore returns the new value even if persisting
        // throws.
        PluginManger.mGlobalStore = globalStore;
        SharedPreferenceUtil.setObject(mContext, globalStore);
    }

    /**
     * 功能描述: <br>
     * 在插件与插件间、插件与母体间使用，按类名跳转Activity
     * @param context
     * @param className
     * @param bundle
     */
    public static void startActivity(Context context, String className, @Nullable Bundle bundle) {
        try {
            PluginIntent intent = new PluginIntent(context, className);
            if (null != bundle) {
                intent.putExtras(bundle);
            }
            intent.startActivity(context);
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.e(com.mivaro.mobilepos.libsmartpos.plugin.PluginManger.class,
                    "插件startActivity失败:" + e.toString(), "LibSmartPos");
        }
    }

    /**
     * 功能描述: <br>
     * 在插件与插件间、插件与母体间使用，按类名带返回跳转Activity
     * @param activity
     * @param className
     * @param requestCode
     * @param bundle
     */
    public static void startActivityForResult(Activity activity,
                                              String className,
                                              int requestCode,
                                              @Nullable Bundle bundle) {
        try {
            // requestCode goes unchanged to Activity.startActivityForResult, so a negative value
            // starts the activity without expecting a result.
            PluginIntent intent = new PluginIntent(activity, className);
            if (null != bundle) {
                intent.putExtras(bundle);
            }
            intent.startActivityForResult(activity, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivityForResult(Activity activity,
                                              int requestCode,
                                              PluginIntent intent
                                              ) {
        try {
            // A null intent throws NullPointerException here, and the catch swallows it like any
            // other launch failure.
            intent.startActivityForResult(activity, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能描述: <br>
     * 在插件与插件间、插件与母体间使用，用PluginIntent跳转Activity
     * @param context
     * @param intent
     */
    public static void startActivity(Context context, PluginIntent intent) {
        try {
            intent.startActivity(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
