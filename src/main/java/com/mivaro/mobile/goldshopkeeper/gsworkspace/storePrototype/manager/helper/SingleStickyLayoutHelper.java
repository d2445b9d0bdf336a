/*
 * Sticky layout helper that pins its range to start at the first adapter position before each
 * after-layout step. It also lets the layout pass continue when the parent's view layout throws an
 * argument error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.helper;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.vlayout.LayoutManagerHelper;
import com.mivaro.mobile.components.vlayout.VirtualLayoutManager;
import com.mivaro.mobile.components.vlayout.layout.LayoutChunkResult;
import com.mivaro.mobile.components.vlayout.layout.StickyLayoutHelper;

public class SingleStickyLayoutHelper extends StickyLayoutHelper {

    @Override
    public void afterLayout(RecyclerView.Recycler recycler, RecyclerView.State state, int startPosition, int endPosition, int scrolled, LayoutManagerHelper helper) {
        // The range is reset before the parent's afterLayout runs. When endPosition is 0 or less
        // the start becomes -1, e.g. endPosition 0 gives (-1, 0) and endPosition 4 gives (0, 4).
        onRangeChange(endPosition <= 0 ? -1 : 0, endPosition);
        super.afterLayout(recycler, state, startPosition, endPosition, scrolled, helper);
    }

    @Override
    public void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state, VirtualLayoutManager.LayoutStateWrapper layoutState, LayoutChunkResult result, LayoutManagerHelper helper) {
        //忽略布局时的参数异常
        try {
            // An IllegalArgumentException here is caught and dropped, so the pass goes on instead
            // of ending with an exception.
            super.layoutViews(recycler, state, layoutState, result, helper);
        } catch (IllegalArgumentException e) {
        }
    }
}
