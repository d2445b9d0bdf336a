/*
 * Recolors a tab's title text as the tab indicator reports transition progress. onTransition casts
 * the tab to a TextView and, once setColorRange has been called, takes a color from a 100-step
 * ColorGradient.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator;

import android.view.View;
import android.widget.TextView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorGradient;

public class ColorTextTransformer implements TabIndicator.OnTransitionListener {
    private ColorGradient colorRange; // 颜色范围
    private float startValue = -1.0f; // 滑动改变的数值起点
    private float endValue = -1.0f; // 滑动改变的数值终点
    private float currentValue = -1.0f; // 当前需要改变的数值

    private boolean changing = false;

    public final ColorTextTransformer setColorRange(int fromColor, int toColor) {
        // The gradient is built with toColor passed before fromColor, with 100 steps.
        colorRange = new ColorGradient(toColor, fromColor, 100);
        return this;
    }


    public TextView getTitleView(View tab, int position) {
        return (TextView) tab;
    }

    @Override
    public void onTransition(View tab, int selectedPosition, float selectionPercent) {
        TextView textView = getTitleView(tab, selectedPosition);
        if (colorRange != null) {
            // Progress becomes an integer step that truncates, e.g. 0.5 gives 50 and 0.999 gives
            // 99.
            textView.setTextColor(colorRange.getColor((int) (selectionPercent * 100)));
        }
        if (endValue > 0 && startValue > 0) {
        }

    }

}
