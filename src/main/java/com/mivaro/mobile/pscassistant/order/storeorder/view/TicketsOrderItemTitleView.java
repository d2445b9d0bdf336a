/*
 * A ConstraintLayout that inflates a fixed title-row layout into itself in initView; it has no
 * setters, so all of its content comes from that layout.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.pscassistant.order.R;

public class TicketsOrderItemTitleView extends ConstraintLayout implements IView {
    private View contentView;

    public TicketsOrderItemTitleView(Context context) {
        this(context, null);
    }

    @Override
    public void initCode() {

    }

    @Override
    public void initView() {
        // With attachToRoot true, inflate returns this view as the parent, so contentView holds
        // this view itself rather than the inflated layout's root.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.pos_order_tickets_order_item_title_view, this, true);
    }


    /**
     * The only constructor that runs setup; the one-argument constructor reaches it through
     * this(context, null).
     */
    public TicketsOrderItemTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initCode();
    }
}
