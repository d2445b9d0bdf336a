/*
 * Sizes an indicator bar under a row of title tabs from the drawn width of the tab text. getWidth
 * fills cachedWidth lazily from the current tab, and onPageScrolled overwrites it on every scroll
 * frame, so the latest scroll decides the width.
 */
package com.mivaro.mobile.lsy.sales.rebate.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

public class GraphGoodsTitleColorBar extends ColorBar {
    private Indicator indicator;
    /**
     * Zero means not yet measured; getWidth recomputes only while it is zero.
     */
    private int cachedWidth = 0;

    public GraphGoodsTitleColorBar(Context context, Indicator indicator, int color, int height) {
        super(context, color, height);
        this.indicator = indicator;
        view.setBackgroundResource(R.drawable.lsy_sales_shape_3377ff_r_4);
    }

    private int getTextWidth(TextView titleItem) {
        if(titleItem == null) {
            return 0;
        }
        Rect bbox = new Rect();
        String string = titleItem.getText().toString();
        titleItem.getPaint().getTextBounds(string, 0, string.length(), bbox);
        // Right edge of the text bounds, so a left bearing on the first glyph is counted; a null
        // view yields 0.
        return bbox.left + bbox.width();
    }

    protected TextView getTextView(int position) {
        return (TextView) indicator.getItemView(position);
    }

    @Override
    public int getWidth(int position) {
        // Before any scroll this caches the full text width of the current tab; after
        // onPageScrolled the value is a quarter of the blended width.
        if (cachedWidth == 0 && indicator.getIndicatorAdapter() != null) {
            TextView textView = getTextView(indicator.getCurrentItem());
            if (textView != null) {
                cachedWidth = getTextWidth(textView);
            }
        }
        return cachedWidth;
    }

    @Override
    public void onPageScrolled(int position, float onPageScrolledPositionOffset,
                               int onPageScrolledPositionOffsetPixels) {
        TextView current = getTextView(position);
        TextView next = getTextView(position + 1);
        // Blends the two tab widths by scroll offset, then divides by 4: widths 80 and 120 at
        // offset 0.5 give (40 + 60) / 4 = 25.
        int max = (int) ((getTextWidth(current) * (1 - onPageScrolledPositionOffset) + getTextWidth(next)
                * onPageScrolledPositionOffset)/4);
        cachedWidth = max;
    }

    @Override
    public void setColor(int color) {
        // Stores the color in the inherited field and re-applies the same fixed drawable used in
        // the constructor.
        this.color = color;
        view.setBackgroundResource(R.drawable.lsy_sales_shape_3377ff_r_4);
    }

}
