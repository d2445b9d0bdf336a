package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator;

import android.content.Context;
import android.view.View;

/**
 * A plain colored bar under the selected tab; getWidth(tabWidth) decides its width (the whole tab
 * unless a subclass says otherwise).
 */
public class ColorScrollBar implements ScrollBar {

    private final View view;
    private final int height;

    public ColorScrollBar(Context context, int color, int height) {
        view = new View(context);
        view.setBackgroundColor(color);
        this.height = height;
    }

    public int getWidth(int tabWidth) {
        return tabWidth;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public int getBarWidth(int delta) {
        return getWidth(delta);
    }

    @Override
    public int getBarHeight(int delta) {
        return height == 0 ? delta : height;
    }

    @Override
    public Gravity getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onPageScrolled(int position, float rate, int rateDelta) {
    }
}
