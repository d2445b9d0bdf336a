/*
 * Hides the soft keyboard and guesses whether it is showing. The guess compares the decor view
 * height with the visible window frame, after removing any navigation-bar gap that the display
 * metrics reveal.
 */
package com.mivaro.mobile.yunxin.common.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

public class YXKeyboardUtils {

    /**
     * Derives the height of the on-screen navigation bar as real display height minus usable
     * height. For example, 2400 real and 2274 usable gives 126, and a display with no such bar
     * gives 0.
     */
    @TargetApi(17)
    private static int getSoftStatusBarHeight(@NonNull Activity activity) {
        if (activity == null) return 0;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        // getRealMetrics overwrites the same metrics object, which is why usableHeight is copied
        // out first.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    public static void hideSoftKeyboard(@NonNull Activity activity) {
        if (activity == null) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView does not create the decor, so an activity with no window content yet is
        // skipped rather than forced to build one.
        final View decorView = activity.getWindow().peekDecorView();
        if (decorView != null && imm != null) {
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    /**
     * Uses the given view's window token, so any attached view in the window will do.
     */
    public static void hideSoftKeyboard(@NonNull Context context, @NonNull View view) {
        if (context == null || view == null) {
            return;
        }

        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isSoftKeyboardDisplay(@NonNull Activity activity) {
        if (activity == null) return false;
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow()
                .getDecorView()
                .getWindowVisibleDisplayFrame(rect);
        int softStatusHeight = 0;
        // getRealMetrics needs API 17. On older devices the navigation-bar gap stays 0 and is
        // counted as keyboard height.
        if (Build.VERSION.SDK_INT >= 17) {
            softStatusHeight = getSoftStatusBarHeight(activity);
        }
        // Any positive gap between the decor bottom and the visible frame, less the navigation bar, counts
        // as the keyboard; e.g. 2340 - 1500 - 126 = 714 means shown.
        int softHeight = screenHeight - rect.bottom - softStatusHeight;
        return softHeight > 0;
    }
}
