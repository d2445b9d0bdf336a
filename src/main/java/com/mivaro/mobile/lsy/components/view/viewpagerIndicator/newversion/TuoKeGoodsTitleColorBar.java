/*
 * Sizes a color bar to a quarter of the tab text width, measured and blended exactly as in
 * TextWidthColorBar, and backs it with a fixed drawable resource. getWidth fills realWidth from
 * the current item only while it is 0, and onPageScrolled overwrites it during drags. Both the
 * constructor and setColor apply the same drawable background.
 */
package com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion;

import android.content.Context;
import android.graphics.Rect;
import android.widget.TextView;

import com.mivaro.mobile.lsy.components.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

public class TuoKeGoodsTitleColorBar extends ColorBar {

    /**
     * 颜色bar的实际宽度（像素）
     */
    private int realWidth = 0;

    private Indicator indicator;

    public TuoKeGoodsTitleColorBar(Context context, Indicator indicator, int gravity, int height) {
        super(context, gravity, height);
        this.indicator = indicator;
        view.setBackgroundResource(R.drawable.lsy_cpt_shape_3377ff_r_4);
    }

    protected TextView getTextView(int i) {
        TextView tv = (TextView) indicator.getItemView(i);
        return tv;
    }

    private int getTextWidth(TextView tv) {
        if (tv == null) return 0;
        Rect bounds = new Rect();
        String text = tv.getText().toString();
        tv.getPaint().getTextBounds(text, 0, text.length(), bounds);
        return bounds.left + bounds.width();
    }


    @Override
    public int getWidth(int position) {
        if (realWidth == 0 && indicator.getIndicatorAdapter() != null) {
            TextView currentText = getTextView(indicator.getCurrentItem());
            if (currentText != null) {
                // Integer division truncates the quarter: a 130 px label gives 32.
                realWidth = getTextWidth(currentText) / 4;
            }
        }
        return realWidth;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TextView currentText = getTextView(position);
        TextView nextText = getTextView(position + 1);
        // Divides by 4 after blending, then truncates: 120 and 80 px at offset 0.5 give 100/4 =
        // 25.
        realWidth = (int) ((getTextWidth(currentText) * (1 - positionOffset) + getTextWidth(nextText) * positionOffset) / 4);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        // Stores the color but re-applies the same drawable background, so the bar's look does not
        // follow the color passed in.
        view.setBackgroundResource(R.drawable.lsy_cpt_shape_3377ff_r_4);
    }
}
