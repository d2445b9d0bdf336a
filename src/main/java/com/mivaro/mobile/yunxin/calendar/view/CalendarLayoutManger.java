/*
 * Keeps the vertical LinearLayoutManager behaviour but records how many pixels the most recent
 * scrollVerticallyBy call actually moved. A parent can then ask how much of a requested scroll the
 * list consumed.
 */
package com.mivaro.mobile.yunxin.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CalendarLayoutManger extends LinearLayoutManager {

    private int mScrolledY;

    public CalendarLayoutManger(Context context) {
        super(context);
    }

    public CalendarLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CalendarLayoutManger(Context context, AttributeSet attrs, int defStyleAttr
            , int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getScrolledY() {
        return mScrolledY;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler
            , RecyclerView.State state) {
        // The superclass may move less than dy, or not at all, at either end of the list. Only
        // this last frame's amount is kept, not a running total.
        mScrolledY = super.scrollVerticallyBy(dy, recycler, state);
        return mScrolledY;
    }
}
