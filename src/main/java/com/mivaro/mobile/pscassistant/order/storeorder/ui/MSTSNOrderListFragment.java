/*
 * Hosts the order-list tabs: a scrolling indicator above a view pager whose pages come from
 * MSTSNOrdersViewPagerAdapter, built from four titles in a fixed order. On the first onCreateView
 * call it builds the views, then the adapter, then selects the first tab. initView has to run
 * before initAdapter, because the adapter is set on the IndicatorViewPager that initView creates.
 * Tab changes reach onIndicatorPageChange, which does nothing.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTSNOrdersViewPagerAdapter;

import java.util.ArrayList;

public class MSTSNOrderListFragment extends SuningLsyBaseFragment implements IndicatorViewPager.OnIndicatorPageChangeListener {
    private View rootView;
    private MSTSNOrdersViewPagerAdapter pagerAdapter;
    private IndicatorViewPager indicatorViewPager;

    /**
     * The order of these titles is the tab order the adapter receives.
     */
    private ArrayList<String> buildTabTitles() {
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.pos_order_order_all));
        tabTitles.add(getString(R.string.pos_order_order_ok));
        tabTitles.add(getString(R.string.pos_order_order_paid));
        tabTitles.add(getString(R.string.pos_order_order_invalid));
        return tabTitles;
    }

    private void initAdapter() {
        // getChildFragmentManager() needs an attached fragment, so this must run while attached.
        pagerAdapter = new MSTSNOrdersViewPagerAdapter(getActivity(),
                getChildFragmentManager(), buildTabTitles(), "0");
        indicatorViewPager.setAdapter(pagerAdapter);
    }

    private void initData() {
        // Selects the first tab without a scroll animation.
        indicatorViewPager.setCurrentItem(0, false);
    }

    private void initView() {
        SViewPager viewPager = (SViewPager) rootView.findViewById(R.id.orders_viewpage);
        ScrollIndicatorView indicatorView = (ScrollIndicatorView) rootView.findViewById(R.id.orders_moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        //设置ViewPager缓存数量
        indicatorViewPager.setPageOffscreenLimit(4);
        indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_ff7b2b), getResources().getColor(R.color.pub_color_999999)));
        // The underline bar and the page-change listener are set only while attached to an
        // activity.
        if (getActivity() != null) {
            TextWidthColorBar maxLineBar = new TextWidthColorBar(getActivity(), indicatorView, getResources().getColor(R.color.pub_color_ff7b2b), 4);
            indicatorViewPager.setIndicatorScrollBar(maxLineBar);
            indicatorViewPager.setOnIndicatorPageChangeListener(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views and adapter are set up only on the first call; later calls return the same root
        // view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.pos_order_fragment_orders_list, container, false);
            initView();
            initAdapter();
            initData();
        }
        return rootView;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {

    }
}
