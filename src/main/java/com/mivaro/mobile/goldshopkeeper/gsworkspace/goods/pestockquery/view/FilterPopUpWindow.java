/*
 * Builds a popup panel and shows it as soon as it is constructed. The constructor stores the
 * context, then `setUpPopup` inflates the filter layout and sizes the window. It is made two
 * thirds of the screen wide and full height, then anchored to the right edge of the screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.goldshopkeeper.R;

public class FilterPopUpWindow extends PopupWindow {

    private Context context;

    public FilterPopUpWindow(Context context) {
        super(context);
        this.context = context;
        initialize(context);
    }

    private void initialize(final Context context) {
        setUpPopup();
    }

    /**
     * Reads the default display for the width and inflates the layout with no parent. Width is
     * `display.getWidth() / 3 * 2` in integer math, so the division truncates before the doubling:
     * 1080 gives 720, and 1000 gives 333 * 2 = 666.
     */
    private void setUpPopup() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            resourceId = context.getResources().getDimensionPixelSize(resourceId);
        }

        View mMenuView = LayoutInflater.from(context).inflate(R.layout.filter_fragment_allocate_to_storage, null);
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(display.getWidth() / 3 * 2);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        // Being focusable and outside-touchable lets a touch outside the panel dismiss it, and the
        // background drawable set next gives the window its translucent white fill.
        this.setOutsideTouchable(true);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.pub_color_white_transparent_90)));
        // Shows the window right away, so creating an instance is enough to display it; callers
        // never call show themselves.
        showAtLocation(mMenuView, Gravity.RIGHT, 0, 0);
    }
}
