/*
 * Shows a PopupWindow below an anchor view, stretching it down to the bottom of the display on
 * newer Android versions and keeping the plain drop-down call on older ones.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class ViewUtil {

    /**
     * 在锚点视图下方弹出选择框，7.0及以上限制高度
     *
     * @param pw
     * @param anchorView
     * @param xoff
     * @param yoff
     */
    public static void showAsDropDownMe(PopupWindow pw, View anchorView,
                                        int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchorView.getGlobalVisibleRect(visibleFrame);
            // On API 24 and later the height runs from the anchor's visible bottom to the display
            // bottom, e.g. 1920 - 600 = 1320 pixels; below 24 the popup keeps its own height.
            int height = anchorView.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchorView, xoff, yoff);
        } else {
            pw.showAsDropDown(anchorView, xoff, yoff);
        }
    }

    /**
     * 在锚点视图下方弹出选择框，7.0及以上按屏幕位置显示
     *
     * @param prPop
     * @param anchorView
     * @param xoff
     * @param yoff
     */
    public static void showMyAsDropDown(PopupWindow prPop, View anchorView, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                WindowManager wm = (WindowManager) prPop.getContentView().getContext()
                        .getSystemService(Context.WINDOW_SERVICE);
                // On API 25 and later the height is the display height minus the popup's top, e.g.
                // 1920 - 400 - 100 - 10 = 1410.
                int height = wm.getDefaultDisplay().getHeight() - location[1] - anchorView.getHeight() - yoff;
                prPop.setHeight(height);
            }
            // The y position is the anchor's screen top plus its height and yoff (400 + 100 + 10 =
            // 510 above), placed in screen terms by showAtLocation; API 24 gets this position
            // without a height change.
            prPop.showAtLocation(anchorView, Gravity.NO_GRAVITY, xoff, location[1] + anchorView.getHeight() + yoff);
        } else {
            prPop.showAsDropDown(anchorView, xoff, yoff);
        }
    }

}
