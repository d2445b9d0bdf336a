/*
 * Hosts the customer's orders screen as two tabs, product orders then return orders, in an
 * indicator view pager whose pages come from CustomerOrdersViewPagerAdapter. onCreateView runs
 * initView first because it creates the indicatorViewPager that initAdapter and initData then use
 * to attach pages and select tab 0. Each tab change posts a SaleOrderEvent with id 0 and the new
 * index, which child pages such as CustomerOrderListChildFragment compare with their tab index
 * before reloading.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.event.SaleOrderEvent;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView;
import com.mivaro.mobile.lsy.pos_sales.common.view.TextWidthColorBar;
import com.mivaro.mobile.lsy.pos_sales.customer.adapter.CustomerOrdersViewPagerAdapter;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

public class CustomerOrderListFragment extends SuningLsyBaseFragment implements IndicatorViewPager.OnIndicatorPageChangeListener {

    private IndicatorViewPager indicatorViewPager;
    private CustomerOrdersViewPagerAdapter pagerAdapter;
    private View rootView;

    /**
     * The list order fixes the tab indexes: 0 for product orders, 1 for return orders.
     */
    private ArrayList<String> getTabTitles() {
        ArrayList<String> items = new ArrayList<>();
        items.add("商品订单");
        items.add("退货单");
        return items;
    }

    private void initAdapter() {
        pagerAdapter = new CustomerOrdersViewPagerAdapter(getActivity(), getChildFragmentManager(),
                getTabTitles());
        indicatorViewPager.setAdapter(pagerAdapter);
    }

    private void initData() {
        indicatorViewPager.setCurrentItem(0, false);
    }

    private void initView() {
        SViewPager viewPager = (SViewPager) rootView.findViewById(R.id.orders_viewpage);
        ScrollIndicatorView scrollIndicatorView = (ScrollIndicatorView) rootView.findViewById(R.id.orders_moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(2);

        OnTransitionTextListener onTransitionTextListener = new OnTransitionTextListener();
        scrollIndicatorView.setOnTransitionListener(onTransitionTextListener.setColor(getResources().getColor(R.color.pub_color_ff7b2b), getResources().getColor(R.color.pub_color_999999)));
        // The scroll bar and page-change listener are only set when attached to an activity;
        // without the listener no SaleOrderEvent is posted.
        if (getActivity() != null) {
            TextWidthColorBar textWidthColorBar = new TextWidthColorBar(getActivity(), scrollIndicatorView, getResources().getColor(R.color.pub_color_ff7b2b), 4);
            indicatorViewPager.setIndicatorScrollBar(textWidthColorBar);
            indicatorViewPager.setOnIndicatorPageChangeListener(this);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once; a recreated view reuses rootView after detaching it from its old parent,
        // since a view that already has a parent can't be added again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lsy_pos_sales_fragment_orders_list, container, false);
            initView();
            initAdapter();
            initData();

        }
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (null != viewGroup) {
            viewGroup.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Id 0 together with the new index is what the child pages test before reloading.
        EventBusProvider.postEvent(new SaleOrderEvent("0", currentItem));
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsypos01007_pgcate:10009_pgtitle:用户详情-消费记录_lsyshopid_roleid_companyid";
    }
}
