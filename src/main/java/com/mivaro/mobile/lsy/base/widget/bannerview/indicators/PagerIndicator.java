package com.mivaro.mobile.lsy.base.widget.bannerview.indicators;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Dots of a SliderLayout: one per slide, the current one highlighted. The slider tells it the
 * number of slides and the current one; redraw() rebuilds the dots.
 */
public class PagerIndicator extends LinearLayout {

    private int count;
    private int current;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = 0x88FFFFFF;

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setIndicatorColors(int selected, int unselected) {
        this.selectedColor = selected;
        this.unselectedColor = unselected;
        redraw();
    }

    /** Number of slides (called by SliderLayout). */
    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (current >= this.count) {
            current = 0;
        }
        redraw();
    }

    /** The slide shown (called by SliderLayout). */
    public void setCurrent(int current) {
        this.current = current;
        refreshColors();
    }

    public int getCount() {
        return count;
    }

    /** Rebuilds the dots. */
    public void redraw() {
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            addView(dot, lp);
        }
        refreshColors();
    }

    private void refreshColors() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? selectedColor : unselectedColor);
            getChildAt(i).setBackground(dot);
        }
    }
}
