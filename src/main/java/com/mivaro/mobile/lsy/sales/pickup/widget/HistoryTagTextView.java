/*
 * A TextView usable as a FlowGroup child. It only stores the index the group assigns, always
 * reports itself unselected, and ignores the select, unselect and init calls. As a result, in
 * multi-select mode every click reports onItemSelected.
 */
package com.mivaro.mobile.lsy.sales.pickup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class HistoryTagTextView extends TextView implements FlowGroup.FlowLayoutItemView {

    /**
     * Holds the position FlowGroup sets when adding the view.
     */
    private int itemIndex;
    public HistoryTagTextView(Context context) {
        super(context);
    }

    public HistoryTagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryTagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIndex() {
        return itemIndex;
    }

    @Override
    public void setIndex(int index) {
         itemIndex = index;
    }

    @Override
    public boolean getSelectedStatus() {
        return false;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onUnselected() {

    }

    @Override
    public void init() {

    }
}
