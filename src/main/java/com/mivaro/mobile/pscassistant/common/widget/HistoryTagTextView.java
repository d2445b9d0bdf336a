/*
 * A TextView tag item for FlowGroup that keeps the index FlowGroup assigns but ignores selection.
 * It always reports unselected, and its select callbacks do nothing, so in toggle mode each click
 * fires onItemSelected.
 */
package com.mivaro.mobile.pscassistant.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class HistoryTagTextView extends TextView implements FlowGroup.FlowLayoutItemView {

    /**
     * Set by FlowGroup during populateItems to the item's child position and read back for
     * selection callbacks.
     */
    private int index;

    public HistoryTagTextView(Context context) {
        super(context);
    }

    @Override
    public void init() {
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public HistoryTagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryTagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
}
