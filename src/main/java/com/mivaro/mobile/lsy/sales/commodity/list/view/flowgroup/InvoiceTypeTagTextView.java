/*
 * A text item for FlowGroup that remembers its adapter index and swaps its background and text
 * color when selected or unselected.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.R;

public class InvoiceTypeTagTextView extends TextView implements FlowGroup.FlowLayoutItemView {
    /**
     * Set by FlowGroup to the adapter position; returned to drive single-select lookups and
     * listener callbacks.
     */
    private int index;

    public InvoiceTypeTagTextView(Context context) {
        super(context);
    }

    public InvoiceTypeTagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InvoiceTypeTagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void init() {

    }

    @Override
    public void onSelected() {
        // Each call applies a fixed background image and text color; no selected flag is stored.
        setBackgroundResource(R.mipmap.lsy_sales_bg_isselect_invoice);
        setTextColor(Color.parseColor("#FF8A00"));
    }

    @Override
    public void onUnselected() {
        setBackgroundResource(R.mipmap.lsy_sales_bg_no_select_invoice);
        setTextColor(Color.parseColor("#444444"));
    }

    @Override
    public boolean getSelectedStatus() {
        // Always reports unselected, so FlowGroup's multi-select mode selects on every click and
        // group mode reapplies onSelected each time.
        return false;
    }
}
