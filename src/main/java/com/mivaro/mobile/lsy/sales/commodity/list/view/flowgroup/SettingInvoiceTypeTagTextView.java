/*
 * A text item for FlowGroup that remembers its adapter index and switches between selected and
 * unselected drawables and text colors.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.R;

public class SettingInvoiceTypeTagTextView  extends TextView implements FlowGroup.FlowLayoutItemView {
    /**
     * Set by FlowGroup to the adapter position; returned for single-select lookups and listener
     * callbacks.
     */
    private int index;

    public SettingInvoiceTypeTagTextView(Context context) {
        super(context);
    }

    public SettingInvoiceTypeTagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingInvoiceTypeTagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // Each call only applies a fixed drawable and text color; the selected state is not
        // recorded anywhere.
        setBackgroundResource(R.drawable.lsy_sales_invoice_selected);
        setTextColor(Color.parseColor("#3377FF"));
    }

    @Override
    public void onUnselected() {
        setBackgroundResource(R.drawable.lsy_sales_invoice_unselected);
        setTextColor(Color.parseColor("#666666"));
    }

    @Override
    public boolean getSelectedStatus() {
        // Always reports unselected, so in multi-select mode every click calls onSelected, and in
        // group mode each click reapplies the selected look.
        return false;
    }
}
