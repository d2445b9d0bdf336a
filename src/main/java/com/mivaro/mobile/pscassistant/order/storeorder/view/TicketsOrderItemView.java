/*
 * One receipt row with a label text view and a value text view, inflated from a layout by initView
 * when the row is built. setLeftText and setRightText fill the two views. The getters expose them
 * so a container such as TicketsOrderInformationView can restyle them, for example by changing the
 * text color.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;

public class TicketsOrderItemView extends LinearLayout implements IView {

    private TextView orderNameTv;
    private TextView orderDetailTv;

    public TicketsOrderItemView(Context context) {
        this(context, null);
    }

    public TextView getOrderDetailTv() {
        return orderDetailTv;
    }

    public TextView getOrderNameTv() {
        return orderNameTv;
    }

    @Override
    public void initCode() {

    }

    @Override
    public void initView() {
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so the lookups below search the inflated children.
        View view = inflate(getContext(), R.layout.tickets_order_item_view, this);
        orderNameTv = view.findViewById(R.id.order_name_tv);
        orderDetailTv = view.findViewById(R.id.order_detail_tv);
    }


    public void setLeftText(String leftText) {
        // The null check skips the text when the layout has no view with the expected id.
        if (GeneralUtils.isNotNull(orderNameTv)) {
            orderNameTv.setText(leftText);
        }
    }

    public void setRightText(String rightText) {
        if (GeneralUtils.isNotNull(orderDetailTv)) {
            orderDetailTv.setText(rightText);
        }
    }

    public TicketsOrderItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so both text views are looked up before any setter can run.
     */
    public TicketsOrderItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initCode();
    }
}
