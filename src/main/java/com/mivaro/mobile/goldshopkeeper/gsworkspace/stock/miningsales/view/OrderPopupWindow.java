package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Filter menu of the purchase order list: all, store, customer, prototype and big-item orders.
 * Any tap closes the menu.
 */
public class OrderPopupWindow extends BasePopupWindow implements View.OnClickListener {

    public interface onFilterItemClickListener {
        void onAllClick();

        void onStoreClick();

        void onCustomerClick();

        void onPrototypeClick();

        void onBigClick();
    }

    private onFilterItemClickListener filterListener;

    public OrderPopupWindow(Context context, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.purchase_order_filter_pop, null), width, height);
        setAnimationStyle(R.style.Popup_Animation_Alpha);
    }

    public void setFilterPopupItemClickListener(onFilterItemClickListener listener) {
        this.filterListener = listener;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        findView(R.id.tv_purchase_filter_all).setOnClickListener(this);
        findView(R.id.tv_purchase_filter_store).setOnClickListener(this);
        findView(R.id.tv_purchase_filter_customer).setOnClickListener(this);
        findView(R.id.tv_purchase_filter_prototype).setOnClickListener(this);
        findView(R.id.tv_purchase_filter_big).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (filterListener != null) {
            int id = v.getId();
            if (id == R.id.tv_purchase_filter_all) {
                filterListener.onAllClick();
            } else if (id == R.id.tv_purchase_filter_store) {
                filterListener.onStoreClick();
            } else if (id == R.id.tv_purchase_filter_customer) {
                filterListener.onCustomerClick();
            } else if (id == R.id.tv_purchase_filter_prototype) {
                filterListener.onPrototypeClick();
            } else if (id == R.id.tv_purchase_filter_big) {
                filterListener.onBigClick();
            }
        }
        dismiss();
    }
}
