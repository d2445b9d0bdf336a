package com.mivaro.mobile.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.mivaro.mobile.market.utils.MarketScrollManager;

/**
 * Floor list of the market page: shows all its rows inside the scrolling page and reports its
 * touches to MarketScrollManager.
 */
public class ScrollForListView extends ListView {

    public ScrollForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        MarketScrollManager.notifyMarketScroll(this, ev);
        return super.dispatchTouchEvent(ev);
    }
}
