package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

import android.content.Context;
import android.view.View;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollBar;

/**
 * A plain colored bar. A width of 0 (the default) spans the whole tab; a height of 0 fills it.
 */
public class ColorBar implements ScrollBar {

    protected View view;
    protected int color;
    protected int height;
    protected int width;
    protected Gravity gravity;

    public ColorBar(Context context, int color, int height) {
        this(context, color, height, Gravity.BOTTOM);
    }

    public ColorBar(Context context, int color, int height, Gravity gravity) {
        view = new View(context);
        this.color = color;
        view.setBackgroundColor(color);
        this.height = height;
        this.gravity = gravity;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        view.setBackgroundColor(color);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
    }

    @Override
    public int getHeight(int tabHeight) {
        return height == 0 ? tabHeight : height;
    }

    @Override
    public int getWidth(int tabWidth) {
        return width == 0 ? tabWidth : width;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
