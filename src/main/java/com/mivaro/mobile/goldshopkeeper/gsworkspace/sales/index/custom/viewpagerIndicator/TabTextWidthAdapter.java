/*
 * Drives a color scroll bar whose width follows the text width of the selected tab's title rather
 * than the tab's own width. During a swipe, onPageScrolled blends the widths of the current and
 * next titles by the scroll offset. getWidth measures the current title lazily while no width is
 * cached.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.TextView;

/**
 * 宽度随选中标签文字宽度变化的滑动条
 */
public class TabTextWidthAdapter extends ColorScrollBar {
    private int cachedWidth = 0;
    private TabIndicator indicator;

    public TabTextWidthAdapter(Context context, TabIndicator indicator, int startX, int startY) {
        super(context, startX, startY);
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TextView text1 = getTabView(position);
        TextView text2 = getTabView(position + 1);
        // Linear blend, e.g. widths 40 and 80 at offset 0.25 give 40*0.75 + 80*0.25 = 50. If no
        // next tab view exists, that side measures as 0.
        cachedWidth = (int) (measureTextWidth(text1) * (1 - positionOffset) + measureTextWidth(text2) * positionOffset);
    }

    @Override
    public int getWidth(int tabWidth) {
        // Zero means not measured yet. While it stays zero, each call retries, once an adapter is
        // set and the current view exists.
        if (cachedWidth == 0 && indicator.getAdapter() != null) {
            TextView currentView = getTabView(indicator.getCurrentItem());
            if (currentView != null) {
                cachedWidth = measureTextWidth(currentView);
            }
        }
        return cachedWidth;
    }

    protected TextView getTabView(int position) {
        return (TextView) indicator.getItemView(position);
    }

    private int measureTextWidth(TextView tv) {
        if (tv != null) {
            Rect tR = new Rect();
            String txt = tv.getText().toString();
            Paint p = tv.getPaint();
            p.getTextBounds(txt, 0, txt.length(), tR);
            // left plus width is the right edge of the glyph bounds, so any leading offset of the
            // text is included.
            return tR.left + tR.width();
        }
        return 0;
    }

}
