/*
 * Hosts a tabbed order list: a scroll indicator paired with a view pager whose pages come from
 * MSTOrdersViewPagerAdapter, built from a list of tab titles. The factory stores a flag in the
 * arguments, and onCreateView reads it before building the view, adapter and titles, so the flag
 * decides whether a leading all-orders tab is present. Each page switch posts a SaleOrderEvent
 * through the event bus, with the page index adjusted to the layout that includes the all-orders
 * tab.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.res.Resources;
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
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTOrdersViewPagerAdapter;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

public class MSTSortOrderListFragment extends SuningLsyBaseFragment implements  IndicatorViewPager.OnIndicatorPageChangeListener {

    ArrayList<String> tabTitles = new ArrayList<>();
    private View rootView;
    private IndicatorViewPager indicatorViewPager;
    private MSTOrdersViewPagerAdapter adapter;
    private boolean showAllOrders = false;

    /**
     * Factory that passes the all-orders flag through the arguments bundle under the same key that
     * onCreateView reads back, so the key must stay identical in both places.
     */
    public static MSTSortOrderListFragment createMSTSortOrderListFragment(boolean show){
        MSTSortOrderListFragment fragment = new MSTSortOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("constant_show_all_order",show);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView, so a later request for the view returns the same
        // hierarchy and the setup below runs only once per instance. The flag is read before
        // initAdapter because buildTabTitles and the adapter both depend on it, and initView must
        // come before initAdapter because it creates indicatorViewPager.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.pos_order_fragment_orders_list,  container, false);
            if (getArguments() != null){
                showAllOrders = getArguments().getBoolean("constant_show_all_order");
            }
            initView();
            initAdapter();
            initData();
        }

        return rootView;
    }

    /**
     * Appends to the tabTitles field and returns it. This gives five titles, or six with the
     * all-orders title first when showAllOrders is true. Three titles are literal strings and the
     * rest come from string resources.
     */
    private ArrayList<String> buildTabTitles() {
        if (showAllOrders) {
            tabTitles.add(getString(R.string.pos_order_order_all_orders));
        }
        tabTitles.add("待支付");
        tabTitles.add("待收货");
        tabTitles.add("已完成");
        tabTitles.add(getString(R.string.pos_order_order_my_orders));
        tabTitles.add(getString(R.string.pos_order_order_abnormal_orders));
        return tabTitles;
    }

    private void initAdapter() {
        adapter = new MSTOrdersViewPagerAdapter(getActivity(),getChildFragmentManager(), buildTabTitles(),showAllOrders);
        indicatorViewPager.setAdapter(adapter);
    }

    private void initData() {
        indicatorViewPager.setCurrentItem(0, false);
    }

    private void initView() {
        SViewPager viewPager = rootView.findViewById(R.id.orders_viewpage);
        ScrollIndicatorView scrollIndicatorView = rootView.findViewById(R.id.orders_moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(2);
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_ff7b2b), getResources().getColor(R.color.pub_color_999999)));
        // The scroll bar and the page-change listener are attached only while an activity is
        // available. Without it, page switches post no SaleOrderEvent.
        if (getActivity() != null) {
            TextWidthColorBar slidBar = new TextWidthColorBar(getActivity(), scrollIndicatorView, getResources().getColor(R.color.pub_color_ff7b2b), 4);
            indicatorViewPager.setIndicatorScrollBar(slidBar);
            indicatorViewPager.setOnIndicatorPageChangeListener(this);
        }
    }

    @Override
    public String getPagerStatistics() {
        return "订单列表_112";
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Without the all-orders tab, every page is posted shifted by one so indexes match the
        // layout with the tab. When the tab is shown, every page is posted with its own index.
        if(!showAllOrders){
            // Example: with the all-orders tab hidden, selecting the first page (index 0) posts
            // index 1. With the tab shown, that first page is the all-orders tab and posts 0.
            EventBusProvider.postEvent(new SaleOrderEvent("0", currentItem + 1));
        }else{
            EventBusProvider.postEvent(new SaleOrderEvent("0", currentItem));
        }
    }


}
