// Stand-in for Weex's view/screen helper (Weex SDK, not on Maven Central).
package com.taobao.weex.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

public class WXViewUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static boolean onScreenArea(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
