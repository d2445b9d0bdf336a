/*
 * A TextView tag item for FlowGroup that keeps no state: setIndex discards its value, getIndex
 * always returns 0 and it always reports unselected. Selection callbacks from a FlowGroup of these
 * views therefore always carry index 0, and single-choice mode records child 0 as selected.
 */
package com.mivaro.mobile.pscassistant.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class TagTextView extends TextView implements FlowGroup.FlowLayoutItemView {
    public TagTextView(Context context) {
        super(context);
    }

    @Override
    public void init() {
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public void setIndex(int index) {
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
