/*
 * Intent subclass that can launch itself from a Context, an Activity, a platform Fragment or an
 * androidx Fragment, with or without a result. Its constructors mirror Intent's, plus one that
 * targets a class by name; PluginManger builds intents through that one.
 */
package com.mivaro.payment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * <p>Intent延伸类，用于插件开发时的固定需求使用：支持Activity、Fragment跳转具体的Activity
 */
public class PluginIntent extends Intent {

    public PluginIntent() {
    }

    public PluginIntent(@NonNull Intent o) {
        super(o);
    }

    public PluginIntent(String action) {
        super(action);
    }

    public PluginIntent(String action, Uri uri) {
        super(action, uri);
    }

    public PluginIntent(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }

    public PluginIntent(String action, Uri uri, Context packageContext, Class<?> cls) {
        super(action, uri, packageContext, cls);
    }

    public PluginIntent(Context packageContext, String className) {
        // setClassName(Context, String) pairs className with the context's package name, so the
        // target must be an activity declared in the same application. For example, a context in
        // package p.q with class p.q.PayActivity gives component p.q/p.q.PayActivity.
        setClassName(packageContext, className);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    @Override
    public Intent putExtra(String name, Serializable value) {
        // Only delegates to Intent.putExtra, which returns this same intent.
        return super.putExtra(name, value);
    }

    /**
     * @description: 直接跳转
     * @param context
     * @return: void
     */
    public void startActivity(Context context) {
        // When context is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK on the intent,
        // and this method does not add it.
        context.startActivity(this);
    }

    /**
     * @description: fragment 直接跳转
     * @param fragment
     * @return: void
     */
    public void startActivity(android.app.Fragment fragment) {
        fragment.startActivity(this);
    }

    /**
     * @description: 带返回跳转（直接跳转时，requestCode填-1）
     * @param activity
     * @param requestCode
     * @return: void
     */
    public void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(this, requestCode);
    }

    /**
     * @description: support.fragment 直接跳转
     * @param fragment
     * @return: void
     */
    public void startActivity(Fragment fragment) {
        fragment.startActivity(this);
    }

    /**
     * @description: support.fragment 带返回跳转（直接跳转时，requestCode填-1）
     * @param fragment
     * @param requestCode
     * @return: void
     */
    public void startActivityForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(this, requestCode);
    }

    /**
     * @description: fragment 带返回跳转
     * @param fragment
     * @param requestCode
     * @return: void
     */
    public void startActivityForResult(android.app.Fragment fragment, int requestCode) {
        fragment.startActivityForResult(this, requestCode);
    }
}
