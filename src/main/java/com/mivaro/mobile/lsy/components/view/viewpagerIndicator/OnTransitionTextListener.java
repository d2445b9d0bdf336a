package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

import android.view.View;
import android.widget.TextView;

/**
 * Moves the color of a tab's text between the unselected and the selected color as the tab is
 * selected.
 */
public class OnTransitionTextListener implements Indicator.OnTransitionListener {

    private ColorGradient colorGradient;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        colorGradient = new ColorGradient(unSelectColor, selectColor, 100);
        return this;
    }

    /**
     * The text view of a tab; the tab view itself unless overridden.
     */
    public TextView getTextView(View tabItemView, int position) {
        return (TextView) tabItemView;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = getTextView(view, position);
        if (textView != null && colorGradient != null) {
            textView.setTextColor(colorGradient.getColor((int) (100 * selectPercent)));
        }
    }
}
