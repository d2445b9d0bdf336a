/*
 * Hosts three tabs of shop activities in a view pager driven by a scrolling indicator, with tab
 * titles taken from string resources. onCreate needs its order: initView builds
 * indicatorViewPager, showView attaches the adapter with the logged-in store's code and name, and
 * initData selects the first tab. Each page change posts a ShopActivityStoreChangeEvent carrying
 * the store code and name read at that moment. A new intent to a running instance only returns to
 * the first tab.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.adapter.GSShopActivityViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.event.ShopActivityStoreChangeEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;

/**
 * 活动列表
 */
public class GSShopActivityListActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener {

    private IndicatorViewPager indicatorViewPager;
    private GSShopActivityViewPagerAdapter viewPagerAdapter;
    public LinearLayout llTitleStore;
    private LinearLayout backLayout;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_activity_list, R.color.white);
        initView();
        initListener();
        showView();
    }

    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleView = (TextView) findViewById(R.id.tv_coupon_list_title);
        llTitleStore = (LinearLayout) findViewById(R.id.ll_coupon_list_title);
        SViewPager mainViewPager = (SViewPager) findViewById(R.id.coupon_list_viewpage);
        ScrollIndicatorView coupon_indicator = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(coupon_indicator, mainViewPager);
        // 5 is above the tab count of three.
        indicatorViewPager.setPageOffscreenLimit(5);
        coupon_indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_999999)));
        // The bar uses the same colour as the selected tab text set just above.
        TextWidthColorBar textWidthColorBar = new TextWidthColorBar(this, coupon_indicator, getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(textWidthColorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        titleView.setText(R.string.activity_list_title);
    }

    private void initListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_LEFT_BACK_VALUE);
                finish();
            }
        });
    }

    private void showView() {
        // The store code and name are read once here, so the adapter keeps the store that was
        // active when the screen was created.
        viewPagerAdapter = new GSShopActivityViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(),
                initTopTabs(), BaseLoginManager.getStoreCode(), BaseLoginManager.getStoreInfo().getStoreName());
        indicatorViewPager.setAdapter(viewPagerAdapter);
        initData();
    }

    private void initData() {
        // Always returns to the first tab; used at creation and again for each new intent.
        indicatorViewPager.setCurrentItem(0, false);
    }

    private ArrayList<String> initTopTabs() {
        ArrayList<String> tabNames = new ArrayList<String>();
        tabNames.add(getString(R.string.gs_coupon_not_start));
        tabNames.add(getString(R.string.gs_coupon_starting));
        tabNames.add(getString(R.string.gs_activity_shop_done));
        return tabNames;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Does not rebuild the adapter, so the adapter's store data stays as it was at creation.
        initData();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj072_pgcate:10006_pgtitle:店铺活动列表_lsyshopid_roleid_companyid";
    }

    @Override
    public void onIndicatorPageChange(int previousPosition, int currentItem) {
        // Reads the login store again on every page change, so subscribers get the current store
        // even if it changed after the adapter was built.
        SuningApplication.getInstance().postEvent(new ShopActivityStoreChangeEvent(
                BaseLoginManager.getStoreCode(), BaseLoginManager.getStoreInfo().getStoreName()));

    }

}
