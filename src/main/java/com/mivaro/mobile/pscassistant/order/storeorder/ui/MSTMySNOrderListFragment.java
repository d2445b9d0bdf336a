/*
 * Hosts the order list as four tabs in a view pager with a scrolling indicator, and posts a
 * SaleOrderEvent with the position each time the tab changes.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.event.SaleOrderEvent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTSNOrdersViewPagerAdapter;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

/**
 * 推单页面
 */
public class MSTMySNOrderListFragment extends SuningLsyBaseFragment implements IndicatorViewPager.OnIndicatorPageChangeListener {

    /**
     * Kept between view creations so the layout, adapter and first tab are set up only once; later
     * onCreateView calls return the same view.
     */
    private View rootView;
    private MSTSNOrdersViewPagerAdapter ordersAdapter;
    private IndicatorViewPager indicatorViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.pos_order_fragment_my_order_list, container, false);
            initView();
            initAdapter();
            initData();
        }
        return rootView;
    }

    private void initData() {
        // Opens on the first tab without animation; it must run after initAdapter, which attaches
        // the pages.
        indicatorViewPager.setCurrentItem(0, false);
    }

    private void initAdapter() {
        // Uses this fragment's child fragment manager. The tab titles and the "1" argument go to the
        // adapter unchanged.
        ordersAdapter = new MSTSNOrdersViewPagerAdapter(getActivity(), getChildFragmentManager(), buildTabTitles(), "1");
        indicatorViewPager.setAdapter(ordersAdapter);
    }

    private void initView() {
        SViewPager viewPager = (SViewPager) rootView.findViewById(R.id.orders_my_viewpage);
        ScrollIndicatorView indicatorView = (ScrollIndicatorView) rootView.findViewById(R.id.orders_my_indicator);
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // A limit of 4 is at least the number of tabs, so every tab page stays in memory when the
        // user switches tabs.
        indicatorViewPager.setPageOffscreenLimit(4);
        OnTransitionTextListener transitionTextListener = new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_ff7b2b), getResources().getColor(R.color.pub_color_999999));
        indicatorView.setOnTransitionListener(transitionTextListener);
        // Without an activity, the color bar and the page change listener are both skipped, so tab
        // changes then post no event.
        if (getActivity() != null) {
            TextWidthColorBar colorBar = new TextWidthColorBar(getActivity(), indicatorView, getResources().getColor(R.color.pub_color_ff7b2b), 4);
            indicatorViewPager.setIndicatorScrollBar(colorBar);
            indicatorViewPager.setOnIndicatorPageChangeListener(this);
        }
    }

    /**
     * The order here sets each tab's position, which is the index reported to
     * onIndicatorPageChange.
     */
    private ArrayList<String> buildTabTitles() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.pos_order_order_all));
        list.add(getString(R.string.pos_order_order_ok));
        list.add(getString(R.string.pos_order_order_paid));
        list.add(getString(R.string.pos_order_order_invalid));
        return list;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Posts "0" and the new tab index; preItem is not used.
        SaleOrderEvent saleOrderEvent = new SaleOrderEvent("0",currentItem);
        EventBusProvider.postEvent(saleOrderEvent);
    }

}
