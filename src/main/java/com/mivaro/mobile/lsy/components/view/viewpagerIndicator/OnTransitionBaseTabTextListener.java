package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

import android.view.View;
import android.widget.TextView;

/**
 * Color transition of the tab text, with the text turning bold once the tab is at least half
 * selected.
 */
public class OnTransitionBaseTabTextListener extends OnTransitionTextListener {

    @Override
    public OnTransitionBaseTabTextListener setColor(int selectColor, int unSelectColor) {
        super.setColor(selectColor, unSelectColor);
        return this;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        super.onTransition(view, position, selectPercent);
        TextView textView = getTextView(view, position);
        if (textView != null) {
            textView.getPaint().setFakeBoldText(selectPercent >= 0.5f);
            textView.invalidate();
        }
    }
}
