/*
 * Text view used as a FlowGroup item that records the position assigned to it. Its selection
 * callbacks do nothing, and it always reports itself unselected.
 */
package com.mivaro.mobile.goldshopkeeper.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.common.widget.FlowGroup;

public class HistoryTagTextView extends TextView implements FlowGroup.FlowLayoutItemView {


    @Override
    public void init() {
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onUnselected() {

    }

    /**
     * Always false, since onSelected and onUnselected keep no state.
     */
    @Override
    public boolean getSelectedStatus() {
        return false;
    }

    /**
     * Position stored by setIndex and returned by getIndex; it is 0 until first set.
     */
    private int index;

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public HistoryTagTextView(Context context) {
        super(context);
    }

    public HistoryTagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryTagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
