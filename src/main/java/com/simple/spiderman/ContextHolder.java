package com.simple.spiderman;

import android.annotation.SuppressLint;
import android.content.Context;

import java.lang.reflect.Method;

/** Finds the application context when a provider has none yet. */
public final class ContextHolder {
    private ContextHolder() {
    }

    /** The current application from the activity thread, or null when it can not be read. */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static Context getFallbackContext() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentApplication = activityThread.getDeclaredMethod("currentApplication");
            return (Context) currentApplication.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
