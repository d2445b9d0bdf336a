/*
 * Shows a PopupWindow below an anchor view. On API 24 and up both methods first limit the popup
 * height to the space left between the anchor and the bottom of the screen (showMyAsDropDown only
 * on 25 and up). Below 24 both use plain showAsDropDown.
 */
package com.mivaro.mobile.lsy.sales.rebate.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class ViewUtil {

    /**
     * 兼容 android 7.0 以上设备 popupWindow 弹出问题
     */
    public static void showAsDropDownMe(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Space below the anchor's visible bottom edge: a 1920-pixel display with the anchor
            // ending at 400 gives 1520.
            int mHeight = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(mHeight);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    public static void showMyAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            if (Build.VERSION.SDK_INT >= 25) {
                WindowManager wm = (WindowManager) pw.getContentView().getContext()
                        .getSystemService(Context.WINDOW_SERVICE);
                // Height left below the anchor after the y offset, e.g. 1920 - 300 - 100 - 0 =
                // 1520.
                pw.setHeight(wm.getDefaultDisplay().getHeight() - location[1] - anchor.getHeight() - yoff);
            }
            // Placed in absolute screen coordinates rather than relative to the anchor, so the y
            // offset is added to the anchor's bottom edge on screen.
            pw.showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
