/*
 * Hosts a rebate detail list as five fixed tabs over a paged fragment adapter. initView reads five
 * statistic ids from the intent and wires the tab indicator to the pager; showView then builds the
 * adapter from the tab titles, the store code and those ids, so it must run after initView. Page
 * changes restyle the old and new tab titles. A new intent posts a ListRefreshEvent instead of
 * rebuilding the pages.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.discount.event.ListRefreshEvent;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RebateDetailViewPagerAdapter;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

/**
 * 返利明细
 */

public class NewRebateDetailActivity extends SuningLsyBaseActivity implements IndicatorViewPager
        .OnIndicatorPageChangeListener, View.OnClickListener {

    private ScrollIndicatorView tabIndicator;
    private IndicatorViewPager indicatorViewPager;
    private RebateDetailViewPagerAdapter pagerAdapter;
    public LinearLayout llTitleStore;
    private LinearLayout backLayout;
    private TextView titleView;
    /**
     * These "" defaults are replaced in initView by getStringExtra, which returns null when an
     * extra is absent.
     */
    private String noSendStatisticId = "";
    private String waitSendStatisticId = "";
    private String hasSendStatisticId = "";
    private String hasOverStatisticId = "";
    private String hasReturnStatisticId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_new_rebate_detail_list, R.color.white);
        initView();
        initListener();
        showView();
    }

    private void initListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * getItemView may return null for a position with no tab view, so both lookups are guarded. A
     * selected title becomes bold at the 30px dimension and an unselected one normal at 24px; the
     * size is applied in raw pixels and the colour is the same either way.
     */
    private void changeTabTitleSize(int position, boolean isSelected) {
        View view = tabIndicator.getItemView(position);
        if (null != view) {
            TextView title = (TextView) view.findViewById(R.id.tv_title);
            if (null != title) {
                if (isSelected) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    title.setTextColor(getResources().getColor(R.color.color_222222));
                } else {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    title.setTextColor(getResources().getColor(R.color.color_222222));
                }
            }

        }
    }


    private void initData() {
        // Selects the first tab without a scroll animation.
        indicatorViewPager.setCurrentItem(0, false);
    }

    /**
     * The tab order is fixed, and the five statistic ids are passed to the adapter in this same
     * order.
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> datas = new ArrayList<>();
        datas.add("未发放");
        datas.add("待发放");
        datas.add("已发放");
        datas.add("已超期");
        datas.add("已退货");
        return datas;
    }


    @Override
    public void onClick(View v) {
    }

    private void initView() {
        noSendStatisticId = getIntent().getStringExtra("noSendstatisticId");
        waitSendStatisticId = getIntent().getStringExtra("waitSendstatisticId");
        hasSendStatisticId = getIntent().getStringExtra("hasSendstatisticId");
        hasOverStatisticId = getIntent().getStringExtra("hasOverstatisticId");
        hasReturnStatisticId = getIntent().getStringExtra("hasReturnstatisticId");

        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleView = (TextView) findViewById(R.id.tv_coupon_list_title);
        llTitleStore = (LinearLayout) findViewById(R.id.ll_coupon_list_title);
        SViewPager viewPager = (SViewPager) findViewById(R.id.coupon_list_viewpage);
        tabIndicator = (ScrollIndicatorView) findViewById(R.id.tab_main);
        indicatorViewPager = new IndicatorViewPager(tabIndicator, viewPager);
        indicatorViewPager.setPageOffscreenLimit(3);

        // Selected and unselected colours are identical, so the transition listener changes no
        // colour; the visible emphasis comes from changeTabTitleSize.
        tabIndicator.setOnTransitionListener(new OnTransitionCategoryTabTextlistener().setColor(getResources().getColor(R.color.pub_color_222222),
                getResources().getColor(R.color.pub_color_222222)));
        tabIndicator.setSplitAuto(false);

        // 设置滚动条的属性
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.pub_color_3377FF),
                (int) getResources().getDimension(R.dimen.public_space_8px));
        // The indicator bar uses the 8px dimension for its thickness and the 30px dimension for
        // its width.
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(colorBar);

        // Registering the activity here is what routes page changes to onIndicatorPageChange and
        // its title restyling.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);// 滚动监听
        titleView.setText("返利明细");
    }

    private void showView() {
        // The application context is passed in rather than the activity, together with the current
        // store code from the login manager.
        pagerAdapter = new RebateDetailViewPagerAdapter(
                getApplicationContext(), getSupportFragmentManager(),
                initTopTabs(), BaseLoginManager.getStoreCode(), noSendStatisticId, waitSendStatisticId, hasSendStatisticId, hasOverStatisticId, hasReturnStatisticId
        );
        indicatorViewPager.setAdapter(pagerAdapter);
        initData();
    }

    public StoreInfo getCurrentStore() {
        return BaseLoginManager.getStoreInfo();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // The previous title is reset first and the current one styled second, so if both indexes
        // are equal the selected style wins.
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's extras are not read; the posted event leaves refreshing to whatever
        // lists subscribe to it.
        EventBusProvider.postEvent(new ListRefreshEvent());
    }
}
