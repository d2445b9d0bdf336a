package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

/**
 * Color bar as wide as the text of the tab it marks; while the pager moves it blends the widths
 * of the two tabs.
 */
public class TextWidthColorBar extends ColorBar {

    private final Indicator indicator;
    private int realWidth = 0;

    public TextWidthColorBar(Context context, Indicator indicator, int color, int height) {
        super(context, color, height);
        this.indicator = indicator;
    }

    /**
     * The text view of a tab; the tab view itself unless overridden.
     */
    protected TextView getTextView(int position) {
        View view = indicator.getItemView(position);
        return view instanceof TextView ? (TextView) view : null;
    }

    protected static int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        textView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        return bounds.left + bounds.width();
    }

    @Override
    public int getWidth(int tabWidth) {
        if (realWidth == 0 && indicator.getIndicatorAdapter() != null) {
            realWidth = getTextWidth(getTextView(indicator.getCurrentItem()));
        }
        return realWidth;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        realWidth = (int) (getTextWidth(getTextView(position)) * (1 - positionOffset)
                + getTextWidth(getTextView(position + 1)) * positionOffset);
    }
}
