/*
 * A TextView that acts as one item in a FlowGroup flow layout, used to pick an order state. Its
 * position is stored through setIndex and read back with getIndex. Its look is switched by
 * onSelected and onUnselected, which swap a rounded background drawable and the text color. The
 * item keeps no selection flag of its own.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowgroup.FlowGroup;

/**
 * 订单状态TextView
 */
public class OrderStateTextView extends TextView implements FlowGroup.FlowLayoutItemView {

    /**
     * Position stored through setIndex; it stays 0 until that is called.
     */
    private int index;

    public OrderStateTextView(Context context) {
        super(context);
    }

    public OrderStateTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderStateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public boolean getSelectedStatus() {
        // Always false because no selection state is stored here; only onSelected and onUnselected
        // change how the item looks.
        return false;
    }

    @Override
    public void init() {

    }

    @Override
    public void onSelected() {
        // The selected and unselected looks differ only in background drawable and text color;
        // size and padding come from the layout that created the view.
        setBackgroundResource(R.drawable.pos_order_shape_3377ff_r_28);
        setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void onUnselected() {
        setBackgroundResource(R.drawable.pos_order_shape_f5f5f5_r_28);
        setTextColor(Color.parseColor("#444444"));
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }
}
