/*
 * TextView used as a selectable item in a FlowGroup, tracking its index and a selected flag.
 * onSelected() and onUnselected() each set the flag and swap the background and text color
 * together, so the state and its look stay in step. init() does nothing.
 */
package com.mivaro.mobile.lsy.order.custom.flowgroup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

/**
 *
 * 选择物流评价-物流评价标签
 */
public class ChooseLogisticsEvaluationTagView  extends TextView implements FlowGroup.FlowLayoutItemView {
    /**
     * Position in the group, set through setIndex(); 0 until then.
     */
    private int index = 0;
    /**
     * Private to this class, so it is separate from View's own selected state, which these methods
     * do not change.
     */
    private boolean selected = false;

    public ChooseLogisticsEvaluationTagView(Context context) {
        super(context);
    }

    public ChooseLogisticsEvaluationTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChooseLogisticsEvaluationTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public boolean getSelectedStatus() {
        return selected;
    }

    @Override
    public void init() {
    }

    @Override
    public void onSelected() {
        selected = true;
        // Selected look: orange outline background with orange text.
        setBackgroundResource(R.drawable.lsy_order_shape_bg_1aff8a00_r4_stroke_1_ff8a00);
        setTextColor(Color.parseColor("#FF8A00"));
    }

    @Override
    public void onUnselected() {
        selected = false;
        // Unselected look: grey background with grey text.
        setBackgroundResource(R.drawable.lsy_order_shape_bg_eeeeee_r4_stroke_1_eeeeee);
        setTextColor(Color.parseColor("#666666"));
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

}
