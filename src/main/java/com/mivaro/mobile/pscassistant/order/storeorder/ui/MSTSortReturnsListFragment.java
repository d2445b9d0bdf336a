/*
 * Hosts the return-order list as three tabs in a view pager. Each tab gets its title from a string
 * resource, and its pages come from MSTReturnsViewPagerAdapter on the child fragment manager. The
 * first onCreateView inflates the layout and runs three steps in order: it links the scroll
 * indicator to the pager, then attaches the adapter, then selects tab 0. After that, each tab
 * change posts a SaleOrderEvent carrying "0" and the new tab index.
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
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTReturnsViewPagerAdapter;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

/**
 * @ClassName: MSTSortReturnsListFragment
 * @Description: 退货单列表界面
 */
public class MSTSortReturnsListFragment extends SuningLsyBaseFragment
        implements IndicatorViewPager.OnIndicatorPageChangeListener {
    /**
     * Kept once inflated, so later onCreateView calls return the same configured view without
     * rebuilding the pager.
     */
    private View rootView;
    private IndicatorViewPager indicatorViewPager;
    private MSTReturnsViewPagerAdapter pagerAdapter;

    // 初始化标题列表
    private ArrayList<String> buildTabTitles() {
        // Titles are added in display order and the list is handed to the pager adapter in
        // initAdapter.
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.pos_order_order_returns_all));
        titles.add(getString(R.string.pos_order_order_returns_not));
        titles.add(getString(R.string.pos_order_order_returns_ok));
        return titles;
    }

    private void initView() {
        SViewPager viewPager = (SViewPager)rootView.findViewById(R.id.returns_viewpage);
        ScrollIndicatorView scrollIndicatorView = (ScrollIndicatorView)rootView.findViewById(R.id.returns_moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView,viewPager);
        // With three tabs, a limit of 3 covers at least every other page.
        indicatorViewPager.setPageOffscreenLimit(3);
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_ff7b2b), getResources().getColor(R.color.pub_color_999999)));
        // The colour bar and the page-change listener are attached only when an activity is
        // present; without this listener, onIndicatorPageChange is never called.
        if (getActivity() !=null) {
            TextWidthColorBar textWidthColorBar = new TextWidthColorBar(getActivity(), scrollIndicatorView, getResources().getColor(R.color.pub_color_ff7b2b), 4);
            indicatorViewPager.setIndicatorScrollBar(textWidthColorBar);
            indicatorViewPager.setOnIndicatorPageChangeListener(this);
        }
    }

    private void initAdapter() {
        // Child pages are hosted by this fragment's child fragment manager, not the activity's
        // manager.
        pagerAdapter = new MSTReturnsViewPagerAdapter(getActivity(), getChildFragmentManager(), buildTabTitles());
        indicatorViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public String getPagerStatistics() {
        return "退货单列表_117";
    }

    /**
     * 初始化数据
     */
    private void initData(){
        // Selects the first tab without a scroll animation; this must follow initAdapter so the
        // pager has pages.
        indicatorViewPager.setCurrentItem(0, false);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建view
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView == null){
            rootView = inflater.inflate(R.layout.pos_order_fragment_returns_list, container, false);
            initView();
            initAdapter();
            initData();
        }
        return rootView;
    }


    /**
     * tab页改变时发送事件通知刷新数据
     * @param preItem
     * @param currentItem
     */
    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Posted on every tab change, with the new index as the second argument.
        EventBusProvider.postEvent(new SaleOrderEvent("0",currentItem));
    }
}
