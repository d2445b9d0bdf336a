/*
 * Shows a PopupWindow just below an anchor view, shifted by xoff and yoff. On API 24 and above it
 * places the window at absolute screen coordinates under the anchor, and on API 25 it also limits
 * the height to the space left below the anchor. Older versions use showAsDropDown.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.utils;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class ViewUtil {
    public static void showMyAsDropDown(PopupWindow window, View ancho, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            ancho.getLocationOnScreen(location);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                WindowManager windowManager = (WindowManager) window.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
                int screenHeight = windowManager.getDefaultDisplay().getHeight();
                // Example: a screen height of 1920, an anchor top of 300, an anchor height of 100
                // and a yoff of 10 give 1920 − 300 − 100 − 10 = 1510.
                int popupHeight = screenHeight - location[1] - ancho.getHeight() - yoff;
                window.setHeight(popupHeight);
            }
            window.showAtLocation(ancho, Gravity.NO_GRAVITY, xoff, location[1] + ancho.getHeight() + yoff);
        } else {
            window.showAsDropDown(ancho, xoff, yoff);
        }
    }
}
