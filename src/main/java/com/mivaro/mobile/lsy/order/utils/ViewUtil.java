/*
 * Shows a PopupWindow directly below an anchor view, using a different path on API 24 and later
 * than on older versions.
 */
package com.mivaro.mobile.lsy.order.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class ViewUtil {

    /**
     * On API 24 and later, shows the popup at an absolute screen position below the anchor. On API
     * 25 it also sets the height to the space left below. Example: display 1920, anchor top 200,
     * anchor height 100 and yoff 0 give height 1620 at y 300.
     */
    public static void showMyAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            if (Build.VERSION.SDK_INT == 25) {
                Display display = ((WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                popupWindow.setHeight(display.getHeight() - location[1] - anchor.getHeight() - yoff);
            }
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * 统一处理锚点下方显示
     */
    public static void showAsDropDownMe(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // On API 24 and later, sets the height to the screen height minus the anchor's visible
        // bottom, then shows the normal drop-down.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
