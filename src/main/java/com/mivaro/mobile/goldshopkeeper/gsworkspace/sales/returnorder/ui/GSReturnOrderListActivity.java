/*
 * Hosts the return-order list as four tabbed pages in a swipeable pager with a scrolling tab
 * indicator. onCreate first styles the indicator and pager in initView, then wires the back
 * button, then showView attaches an adapter built from the tab titles and the current store code
 * and selects the first tab. Every tab change logs a statistics event chosen by the tab index. A
 * new intent delivered to a running instance moves back to the first tab without rebuilding the
 * adapter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.adapter.GSReturnViewPagerAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;

/**
 * 退货订单列表
 */
public class GSReturnOrderListActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener {
    private LinearLayout backLayout;
    private TextView titleView;
    public LinearLayout llTitleStore;
    private IndicatorViewPager indicatorViewPager;
    private GSReturnViewPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_order_list, R.color.white);
        initView();
        initListener();
        showView();
    }

    /**
     * Jumps to tab 0 without animation. It must run only after showView has set the adapter.
     */
    private void initData() {
        indicatorViewPager.setCurrentItem(0, false);
    }

    private void initListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_RETURN_ORDER_LIST_BACK);
                finish();
            }
        });
    }

    /**
     * The list order fixes the tab indexes: all, not refunded, refunded, canceled.
     * onIndicatorPageChange relies on the same order for cases 0 to 3.
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add(getString(R.string.return_order_all));
        tabList.add(getString(R.string.return_order_not_return_money));
        tabList.add(getString(R.string.return_order_returned_money));
        tabList.add(getString(R.string.return_order_canceled));
        return tabList;
    }

    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleView = (TextView) findViewById(R.id.mining_sales_result_tv_title);
        llTitleStore = (LinearLayout) findViewById(R.id.mining_sales_ll_layout);
        final SViewPager svpOrder = (SViewPager) findViewById(R.id.mining_sales_viewpage);
        final ScrollIndicatorView moretabIndicator= (ScrollIndicatorView) findViewById(R.id.moretab_indicator);

        indicatorViewPager = new IndicatorViewPager(moretabIndicator, svpOrder);
        // The limit of 5 is larger than the four tabs, so every tab page can stay loaded while the
        // user switches.
        indicatorViewPager.setPageOffscreenLimit(5);
        // The selected tab text turns 3377FF and the other tabs 999999, matching the 3377FF scroll
        // bar below.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF),
                getResources().getColor(R.color.pub_color_999999)));
        TextWidthColorBar textBar = new TextWidthColorBar(this,moretabIndicator,
                getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(textBar);

        // The activity receives tab changes so it can log them in onIndicatorPageChange.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        titleView.setText(R.string.gs_sale_return_detail_title);
    }

    private void showView() {
        // The store code is read once here, so the tab pages keep the store that was active when
        // the activity was created.
        pagerAdapter = new GSReturnViewPagerAdapter(this.getApplicationContext(), getSupportFragmentManager(),initTopTabs(),BaseLoginManager.getStoreCode());
        indicatorViewPager.setAdapter(pagerAdapter);
        initData();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // There is no default case, so an index outside 0 to 3 logs nothing.
        switch (currentItem) {
            case 0:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_RETURN_ORDER_LIST_ALL_NAME);
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_RETURN_ORDER_LIST_WAIT_RETURN_MONEY_NAME);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_RETURN_ORDER_LIST_RETURNED_NAME);
                break;
            case 3:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_RETURN_ORDER_LIST_CANCELED_NAME);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the tab selection is reset here; the adapter, store code and tab titles from
        // onCreate stay in place.
        initData();
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page tag passed to the statistics tooling, with the title written as unicode
        // escapes.
        return "pageid:lsygj050_pgcate:10006_pgtitle:\u9500\u552e\u9000\u8d27\u660e\u7ec6\u5217\u8868_lsyshopid_roleid_companyid";
    }
}
