/*
 * Provides a PopupWindow base whose dismiss swallows any exception. On API 24 and up, its
 * drop-down methods first resize the popup height and then delegate to the platform.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getWindowVisibleDisplayFrame(rect);
            // The height is the display height minus the bottom of the visible display frame read
            // through the anchor. Inside an Activity, the decor view's visible frame height
            // replaces the display height; for example, a frame height of 1800 and a bottom of 600
            // give 1200px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            if (anchor.getContext() instanceof Activity) {
                Activity activity = (Activity) anchor.getContext();
                Rect outRect1 = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);
                h = outRect1.height() - rect.bottom;
            }
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Same height computation as the one-argument overload; the offsets are only passed
        // through.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getWindowVisibleDisplayFrame(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            if (anchor.getContext() instanceof Activity) {
                Activity activity = (Activity) anchor.getContext();
                Rect rect2 = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect2);
                h = rect2.height() - rect.bottom;
            }
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
