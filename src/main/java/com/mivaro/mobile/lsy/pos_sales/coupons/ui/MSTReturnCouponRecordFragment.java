/*
 * Hosts a two-tab pager of returned-coupon records with the same structure as the issued-coupon
 * pager. It inflates once into a cached rootView, connects IndicatorViewPager to its view pager
 * and tab strip, and fills it through MSTCouponViewPagerAdapter. It differs in layout, tab titles,
 * the adapter flag "1" and its statistics events. Its exit event is sent from onDestroy, not from
 * the back key.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView;
import com.mivaro.mobile.lsy.pos_sales.common.view.TextWidthColorBar;
import com.mivaro.mobile.lsy.pos_sales.coupons.adapter.MSTCouponViewPagerAdapter;

import java.util.ArrayList;

public class MSTReturnCouponRecordFragment extends SuningLsyBaseFragment implements IndicatorViewPager.OnIndicatorPageChangeListener {

    private View rootView;
    private IndicatorViewPager indicatorViewPager;
    private MSTCouponViewPagerAdapter pagerAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls return the cached rootView as is, without the rebuild that a fresh inflate
        // would cause.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lsy_pos_sales_fragment_return_coupon_list, container, false);
            initView();
            initAdapter();
            initData();
        }
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        indicatorViewPager.setCurrentItem(0, false);
    }

    private void initAdapter() {
        ArrayList<String> titleList = getTabTitles();
        pagerAdapter = new MSTCouponViewPagerAdapter(getActivity(), getChildFragmentManager(),
                titleList, "1");
        indicatorViewPager.setAdapter(pagerAdapter);
    }

    private ArrayList<String> getTabTitles() {
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.lsy_pos_sales_my_return));
        tabTitles.add(getString(R.string.lsy_pos_sales_all_return));
        // The first title becomes tab index 0 and the second index 1, matching the checks in
        // onIndicatorPageChange.
        return tabTitles;
    }

    private void initView() {
        SViewPager viewPager = rootView.findViewById(R.id.coupon_return_viewpage);
        ScrollIndicatorView scrollIndicatorView = rootView.findViewById(R.id.coupon_return_indicator);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(2);

        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(getResources().getColor(R.color.pub_color_ff7b2b), getResources().getColor(R.color.pub_color_999999)));
        // The scroll bar and the page change listener are attached only when an activity is
        // present; without one, tab changes send no statistics.
        if (getActivity() != null) {
            TextWidthColorBar bar = new TextWidthColorBar(getActivity(), scrollIndicatorView, getResources().getColor(R.color.pub_color_ff7b2b), 4);
            indicatorViewPager.setIndicatorScrollBar(bar);
            indicatorViewPager.setOnIndicatorPageChangeListener(this);
        }
    }


    @Override
    public void onDestroy() {
        // Because it is sent from onDestroy, the exit event is recorded however the fragment is
        // removed, not only on the back key.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_1_TUIQUANJILU_FANHUI);
        super.onDestroy();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        if (currentItem == 0) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_2_TUIQUANJILU_WODETUIQUAN);
        } else if (currentItem == 1) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_3_TUIQUANJILU_QUANBUTUIQUAN);
        }
        // After the tab-specific event, a second call with an empty tag array is made on every
        // page change.
        StatisticsToolsUtil.setClickEvent(new String[]{""}, "");
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsypos00080_pgcate:10009_pgtitle:退券记录_lsyshopid_roleid";
    }
}
