package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.util.AttributeSet;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

/**
 * Tab row that scrolls sideways when its tabs are wider than the screen; it also hands back the
 * item-select listener it was given, so a caller can wrap it.
 */
public class ScrollIndicatorView extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView implements Indicator {

    private OnItemSelectedListener onItemSelectedListener;

    public ScrollIndicatorView(Context context) {
        super(context);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        super.setOnItemSelectListener(onItemSelectedListener);
    }

    public OnItemSelectedListener getOnItemSelectListener() {
        return onItemSelectedListener;
    }
}
