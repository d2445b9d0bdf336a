/*
 * A plain TextView that fits the flow-layout item contract without behaving like an item of it.
 * init, onSelected and onUnselected do nothing, getSelectedStatus always returns false, and
 * setIndex throws the value away.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowgroup.FlowGroup;

public class TagTextView extends TextView implements FlowGroup.FlowLayoutItemView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onUnselected() {
    }

    @Override
    public boolean getSelectedStatus() {
        return false;
    }

    /**
     * Always 0, whatever was passed to setIndex.
     */
    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public void setIndex(int index) {

    }
}
