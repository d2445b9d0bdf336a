package com.mivaro.newpos.utils;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

/**
 * 导航栏.
 */
public class NavigationBarUtils {

    /**
     * Height in pixels of the navigation bar when it takes room below the app window, else 0.
     */
    public static int getNavigationBarHeightIfRoom(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point app = new Point();
        Point real = new Point();
        display.getSize(app);
        display.getRealSize(real);
        return Math.max(0, real.y - app.y);
    }
}
