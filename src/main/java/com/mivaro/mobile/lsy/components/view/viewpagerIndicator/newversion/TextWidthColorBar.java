/*
 * Sizes a color bar to the pixel width of the tab text it sits under, measuring the indicator's
 * item views. getWidth measures the current item's text only while no width is stored, and
 * onPageScrolled overwrites the stored width with a blend of two neighbouring tabs during a drag.
 * Both share realWidth, so after any scroll getWidth returns the blended value instead of
 * measuring again.
 */
package com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion;

import android.content.Context;
import android.graphics.Rect;
import android.widget.TextView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

/**
 * 计算字体宽度，计算出正确的指示器宽度
 */
public class TextWidthColorBar extends ColorBar {

    /**
     * 颜色bar的实际宽度（像素）
     */
    private int realWidth = 0;

    private Indicator indicator;

    public TextWidthColorBar(Context context, Indicator indicator, int gravity, int height) {
        super(context, gravity, height);
        this.indicator = indicator;
    }

    /**
     * The cast requires every item view from the indicator to be a TextView; a null view passes
     * through and measures as 0.
     */
    protected TextView getTextView(int i) {
        TextView tv = (TextView) indicator.getItemView(i);
        return tv;
    }

    private int getTextWidth(TextView tv) {
        if (tv == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = tv.getText().toString();
        tv.getPaint().getTextBounds(text, 0, text.length(), bounds);
        // Adding bounds.left counts the blank space before the first glyph as well as the glyphs
        // themselves.
        return bounds.left + bounds.width();
    }


    @Override
    public int getWidth(int position) {
        // A stored 0 means nothing has been measured yet, so an empty label is measured again on
        // every call.
        if (realWidth == 0 && indicator.getIndicatorAdapter() != null) {
            TextView currentText = getTextView(indicator.getCurrentItem());
            if (currentText != null) {
                realWidth = getTextWidth(currentText);
            }
        }
        return realWidth;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TextView currentText = getTextView(position);
        TextView nextText = getTextView(position + 1);
        // Blends the two widths linearly: with 100 and 60 px at positionOffset 0.25, 100*0.75 +
        // 60*0.25 gives 90.
        realWidth = (int) (getTextWidth(currentText) * (1 - positionOffset) + getTextWidth(nextText) * positionOffset);
    }
}
