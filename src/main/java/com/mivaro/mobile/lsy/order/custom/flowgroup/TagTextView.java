/*
 * A TextView tag that implements FlowGroup's item contract as no-ops. getSelectedStatus always
 * returns false, getIndex always returns 0, and setIndex, init, onSelected and onUnselected leave
 * the view unchanged.
 */
package com.mivaro.mobile.lsy.order.custom.flowgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 流式标签
 */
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
    public void setIndex(int index) {

    }

    @Override
    public boolean getSelectedStatus() {
        return false;
    }

    @Override
    public int getIndex() {
        return 0;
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
}
