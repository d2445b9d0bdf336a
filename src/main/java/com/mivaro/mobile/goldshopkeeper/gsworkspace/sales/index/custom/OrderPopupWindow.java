/*
 * Popup menu offering three order filters (all, store and customer); tapping one calls the
 * matching method of the listener, if one is set, and then closes the popup. initViews looks up
 * the three rows and initEvents attaches this class as their click handler, so initViews has to
 * run first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 描述：订单列表筛选popupwindow
 */
public class OrderPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView allView, storeView,customerView;

    public OrderPopupWindow(Context context) {
        super(context);
    }

    @Override
    public void initEvents() {
        allView.setOnClickListener(this);
        storeView.setOnClickListener(this);
        customerView.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        allView = (TextView) findViewById(R.id.tv_order_menu_all);
        storeView = (TextView) findViewById(R.id.tv_order_menu_store);
        customerView = (TextView) findViewById(R.id.tv_order_menu_customer);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_order_menu_all:
                if (filterListener != null){
                    filterListener.onAllClick();
                }
                break;
            case R.id.tv_order_menu_customer:
                if (filterListener != null){
                    filterListener.onCustomerClick();
                }
                break;
            case R.id.tv_order_menu_store:
                if (filterListener != null){
                    filterListener.onStoreClick();
                }
                break;
        }
        // Dismissal sits outside the switch, so the popup closes after any of the three taps even
        // when no listener is set.
        dismiss();
    }

    /**
     * Inflates order_filter_pop itself and passes the given height and weight values to the base
     * class, then applies the alpha popup animation.
     */
    public OrderPopupWindow(Context context, int height, int weight) {
        super(LayoutInflater.from(context).inflate(R.layout.order_filter_pop, null),
                height, weight);
        setAnimationStyle(R.style.Popup_Animation_Alpha);
    }

    @Override
    public void init() {

    }
    public interface onFilterItemClickListener{
        void onAllClick();
        void onCustomerClick();
        void onStoreClick();
    }
    private onFilterItemClickListener filterListener;

    public void setFilterPopupItemClickListener(onFilterItemClickListener listener){
        this.filterListener = listener;
    }
}
