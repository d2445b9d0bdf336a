/*
 * A popup with two text buttons: one for modifying the order and one for sales. Clicking either
 * one calls the matching method on the optional listener, and then the popup always closes. The
 * view fields are bound in initViews and used in initEvents, so initViews has to run first. If it
 * does not, setting the click listeners throws a NullPointerException.
 */
package com.mivaro.mobile.lsy.order.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

public class BtnMorePopWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView tvModify;
    private TextView tvSales;
    private onBtnClickListener clickListener;

    /**
     * This constructor passes only the context to the base class and inflates no layout here. The
     * view ids bound in initViews must exist in whatever content the base class ends up with.
     */
    public BtnMorePopWindow(Context context) {
        super(context);
    }

    @Override
    public void initEvents() {
        tvModify.setOnClickListener(this);
        tvSales.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        tvModify = (TextView) findViewById(R.id.tv_order_modify);
        tvSales = (TextView) findViewById(R.id.tv_order_sales);
    }

    @Override
    public void init() {

    }

    @Override
    public void onClick(View view) {
        // The dispatch is by view id. The listener is optional, and with none set a click only
        // closes the popup.
        if (view.getId() == R.id.tv_order_modify) {
            if (clickListener != null)
                clickListener.onModifyClick();
        } else if (view.getId() == R.id.tv_order_sales) {
            if (clickListener != null)
                clickListener.onSsleClick();
        }
        // This runs for every click, including ids that are not matched, so the popup never stays
        // open after a tap.
        dismiss();
    }

    public void setBtnClickListener(onBtnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Inflates the two-button layout without a parent, so sizing comes only from the width and
     * height given here. It also applies the fade animation style.
     */
    public BtnMorePopWindow(Context context, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.lsy_order_btn_more_pop, null)
                , width, height);
        super.setAnimationStyle(R.style.lsy_order_Popup_Animation_Alpha);
    }

    public interface onBtnClickListener {
        /**
         * 点击修改订单
         */
        void onModifyClick();

        /**
         * 点击了销售单
         */
        void onSsleClick();
    }

}
