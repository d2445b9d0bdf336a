/*
 * Popup menu with four order filters: all, store, customer and prototype. The base constructor
 * inflates the layout, then calls initViews and initListeners, which bind every option to this
 * class's onClick. onClick forwards the tapped option to the OnFilterListener, if one is set, and
 * then dismisses the popup. The listener is read only at click time, so it can be set after
 * construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 订单筛选弹窗
 */

public class OrderFilterPopup extends BasePopupWindow implements View.OnClickListener {

    private TextView allText;
    private TextView customerText;
    private TextView storeText;
    private TextView prototypeText;
    private OnFilterListener filterListener;

    public OrderFilterPopup(Context context, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.gs_order_filter_pop, null), width, height);
        // The animation style is set after the base constructor has already run the setup hooks.
        setAnimationStyle(R.style.Popup_Animation_Alpha);
    }

    @Override
    public void initViews() {
        allText = (TextView) findView(R.id.tv_order_menu_all);
        storeText = (TextView) findView(R.id.tv_order_menu_store);
        customerText = (TextView) findView(R.id.tv_order_menu_customer);
        prototypeText = (TextView) findView(R.id.tv_order_menu_prototype);
    }

    @Override
    public void initListeners() {
        allText.setOnClickListener(this);
        storeText.setOnClickListener(this);
        customerText.setOnClickListener(this);
        prototypeText.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Every click dismisses, even with no listener or an unknown view id, so the menu closes once
     * a choice is made.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_menu_all:
                if (filterListener != null) {
                    filterListener.onAllSelected();
                }
                break;
            case R.id.tv_order_menu_store:
                if (filterListener != null) {
                    filterListener.onStoreSelected();
                }
                break;
            case R.id.tv_order_menu_customer:
                if (filterListener != null) {
                    filterListener.onCustomerSelected();
                }
                break;
            case R.id.tv_order_menu_prototype:
                if (filterListener != null) {
                    filterListener.onPrototypeSelected();
                }
                break;
            default:
                break;
        }

        dismiss();
    }

    public void setOnFilterListener(OnFilterListener listener) {
        this.filterListener = listener;
    }

    /**
     * Implemented by the screen that applies the filter. It has one method per menu option, and
     * each is called without arguments.
     */
    public interface OnFilterListener {
        void onAllSelected();

        void onStoreSelected();

        void onCustomerSelected();

        void onPrototypeSelected();
    }
}
