/*
 * Indicator bar whose width follows the label text rather than the tab, and tracks it while pages
 * scroll. onPageScrolled stores a width blended between the current and next labels. getWidth
 * returns that stored value, computing it once from the current item while it is still 0.
 */
package com.mivaro.mobile.study.lesson.view;

import android.content.Context;
import android.graphics.Rect;
import android.widget.TextView;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

public class TextWidthColorBar extends ColorBar {
    private Indicator indicator;
    private int realWidth = 0;
    public TextWidthColorBar(Context context, Indicator indicator, int gravity, int height) {
        super(context, gravity, height);
        this.indicator = indicator;
    }

    /**
     * 获取textview宽度
     * @param textView
     * @return
     */
    private int getTextWidth(TextView textView){
        if(textView == null){
            return 0;
        }
        Rect bound = new Rect();
        String text = textView.getText().toString();
        textView.getPaint()
                .getTextBounds(text, 0, text.length(), bound);
        // The ink bounds' left offset plus their width is the right edge of the drawn text; for
        // example, left 2 and width 50 give 52.
        return bound.left + bound.width() ;
    }

    /**
     * 获取textview
     * @param position
     * @return
     */
    protected TextView getTextView(int position){
        return (TextView) indicator.getItemView(position);
    }

    @Override
    public int getWidth(int position) {
        if((realWidth == 0)&&(indicator.getIndicatorAdapter() != null)){
            TextView textView = getTextView(indicator.getCurrentItem());
            if(textView != null){
                realWidth = getTextWidth(textView);
            }
        }
        return realWidth;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Linear blend by scroll offset: widths 100 and 60 at offset 0.25 give 100*0.75 + 60*0.25
        // = 90; a null view counts as 0.
        realWidth = (int) (getTextWidth(getTextView(position)) * (1 - positionOffset) + getTextWidth(getTextView(position + 1)) * positionOffset);
    }
}
