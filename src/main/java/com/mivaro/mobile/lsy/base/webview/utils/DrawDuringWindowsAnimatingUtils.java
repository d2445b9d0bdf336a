package com.mivaro.mobile.lsy.base.webview.utils;

import android.view.View;

import java.lang.reflect.Method;

/**
 * Lets a window keep drawing while its window animation runs (ViewRootImpl
 * setDrawDuringWindowsAnimating), so a web page does not stay blank during the activity
 * transition.
 */
public class DrawDuringWindowsAnimatingUtils {

    public static void setDrawDuringWindowsAnimating(View view) {
        if (view == null) {
            return;
        }
        Object root = view.getParent();
        if (root == null) {
            return;
        }
        try {
            Method method = root.getClass().getDeclaredMethod("setDrawDuringWindowsAnimating", boolean.class);
            method.setAccessible(true);
            method.invoke(root, true);
        } catch (Exception ignored) {
            // Not offered by every Android version.
        }
    }
}
