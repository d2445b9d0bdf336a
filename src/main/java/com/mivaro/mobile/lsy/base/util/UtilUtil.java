/*
 * Dims a window and positions PopupWindows below an anchor view, adjusting height and placement on
 * Android 7.0 and later.
 */
package com.mivaro.mobile.lsy.base.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class UtilUtil {
    /**
     * 控制灰色背景显示
     */
    public static void backgroundAlpha(Window window, float bgAlpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Alpha scales the whole window: 0.5f dims it, 1f restores full opacity.
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    /**
     * 调用此方法或showAsDropDown,实现类似于popwindow类展示形式
     */
    public static void showMyAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int API = Build.VERSION.SDK_INT;
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            if (API == 25) {//Android 7.1
                WindowManager systemService = ((WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE));
                Display defaultDisplay = systemService.getDefaultDisplay();
                // Example: display 1920 high, anchor top 200, anchor height 100, yoff 10 gives a
                // popup height of 1610, filling the space from just below the anchor to the screen
                // bottom.
                popupWindow.setHeight(defaultDisplay.getHeight() - location[1] - anchor.getHeight() - yoff);
            }
            // Shows at absolute screen coordinates instead of relative to the anchor; with the
            // numbers above, the popup's top is at y = 310.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Android 7.0及以上时，将PopupWindow高度设为锚点可见区域底部到屏幕底部的距离后再下拉显示
     */
    public static void showAsDropDownMe(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android 7.0
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);

            // Example: heightPixels 1920 and a visible bottom of 300 give a height of 1620.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
