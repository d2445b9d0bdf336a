/*
 * Shows a popup menu of five order-filter tabs and reports which tab was tapped to a listener set
 * by the caller, closing the popup after any tap. The four-argument constructor inflates one of
 * two layouts, chosen by flag, hands it with the given size to the base popup, and sets a fade
 * animation style. initViews looks up the five tab TextViews and initEvents attaches this class as
 * their click handler, so initViews has to run first. onClick matches the tapped view's id to one
 * listener method.
 */
package com.mivaro.mobile.lsy.order.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

/**
 * 订单页筛选view
 */
public class OrderPopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Stays null until setFilterPopupItemClickListener is called; each branch in onClick checks
     * for null, so a tap with no listener only closes the popup.
     */
    private onFilterItemClickListener filterItemClickListener;

    private TextView allOrderTab, storeTab, customerTab;

    private TextView prototypeTab, bigOrderTab;

    public OrderPopupWindow(Context context) {
        super(context);
    }

    @Override
    public void init() {

    }

    @Override
    public void initEvents() {
        // Relies on initViews having already filled these fields; called earlier, each of these
        // calls would hit a null reference.
        allOrderTab.setOnClickListener(this);
        storeTab.setOnClickListener(this);
        customerTab.setOnClickListener(this);
        prototypeTab.setOnClickListener(this);
        bigOrderTab.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        allOrderTab = (TextView) findViewById(R.id.tv_order_menu_all);
        storeTab = (TextView) findViewById(R.id.tv_order_menu_store);
        customerTab = (TextView) findViewById(R.id.tv_order_menu_customer);
        prototypeTab = (TextView) findViewById(R.id.tv_prototype_order);
        bigOrderTab = (TextView) findViewById(R.id.tv_big_order);
    }


    @Override
    public void onClick(View v) {
        // Every id matches at most one branch, so each tap reaches exactly one listener method. A
        // tap on the store tab, for example, calls only onStoreClick.
        if (v.getId() == R.id.tv_order_menu_all) {
            if (filterItemClickListener != null) {
                filterItemClickListener.onAllClick();
            }
        } else if (v.getId() == R.id.tv_order_menu_store) {
            if (filterItemClickListener != null) {
                filterItemClickListener.onStoreClick();
            }
        } else if (v.getId() == R.id.tv_order_menu_customer) {
            if (filterItemClickListener != null) {
                filterItemClickListener.onCustomerClick();
            }
        } else if (v.getId() == R.id.tv_prototype_order) {
            if (filterItemClickListener != null) {
                filterItemClickListener.onPrototypeClick();
            }
        } else if (v.getId() == R.id.tv_big_order) {
            if (filterItemClickListener != null) {
                filterItemClickListener.onBigOrderClick();
            }
        }
        // Runs after the id checks whatever the result, so the popup closes even when no listener
        // is set or the id matches none of the five tabs.
        dismiss();
    }

    public void setFilterPopupItemClickListener(onFilterItemClickListener filterItemClickListener) {
        this.filterItemClickListener = filterItemClickListener;
    }

    public OrderPopupWindow(Context mContext, int w, int h, boolean flag) {
        // flag true inflates lsy_order_filter_pop_new and false inflates lsy_order_filter_pop;
        // both are inflated with no parent, and w and h give the popup size.
        super(LayoutInflater.from(mContext).inflate(flag ? R.layout.lsy_order_filter_pop_new : R.layout.lsy_order_filter_pop, null), w, h);
        this.setAnimationStyle(R.style.lsy_order_Popup_Animation_Alpha);
    }

    public interface onFilterItemClickListener {
        void onAllClick();

        void onStoreClick();

        void onCustomerClick();

        void onPrototypeClick();

        void onBigOrderClick();
    }
}
