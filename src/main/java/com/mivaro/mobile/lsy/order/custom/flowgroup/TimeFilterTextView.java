/*
 * A TextView item for FlowGroup that stores the position FlowGroup assigns and reports it back. It
 * swaps its background drawable and text color between a selected and an unselected style.
 */
package com.mivaro.mobile.lsy.order.custom.flowgroup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.order.R;

public class TimeFilterTextView extends TextView implements FlowGroup.FlowLayoutItemView {
    /**
     * Set by FlowGroup when items are rebuilt; single-select mode uses it to find this view again
     * as a child.
     */
    private int index;

    public TimeFilterTextView(Context context) {
        super(context);
    }

    public TimeFilterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeFilterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Always false, so in click modes 2 and 3 FlowGroup treats this view as unselected on every
     * tap.
     */
    @Override
    public boolean getSelectedStatus() {
       return false;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void init() {

    }

    /**
     * Applies the selected style; the style only changes when FlowGroup calls onSelected or
     * onUnselected.
     */
    @Override
    public void onSelected() {
        //选中
        setBackgroundResource(R.drawable.lsy_order_shape_ffffff_r18_bd_1_327aee);
        setTextColor(Color.parseColor("#327AEE"));
    }

    @Override
    public void onUnselected() {
        //不选中
        setBackgroundResource(R.drawable.lsy_order_shape_f8f8f8_r18_bd_1_cccccc);
        setTextColor(Color.parseColor("#666666"));
    }
}
