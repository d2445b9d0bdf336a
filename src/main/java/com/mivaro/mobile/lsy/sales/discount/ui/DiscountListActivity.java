/*
 * Hosts the discount activity list as three tabs (not started, in progress, finished) in a view
 * pager linked to a scrolling indicator. onCreate sets the layout and builds the indicator and
 * pager in initView. showView then attaches a DiscountViewPagerAdapter built from the tab titles
 * and selects the first tab. Tab changes and the add button record click statistics, and the add
 * button opens DiscountEditActivity. When a new intent arrives, the screen posts ListRefreshEvent
 * rather than rebuilding its tabs.
 */
package com.mivaro.mobile.lsy.sales.discount.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;
import com.mivaro.mobile.lsy.sales.discount.adapter.DiscountViewPagerAdapter;
import com.mivaro.mobile.lsy.sales.discount.event.ListRefreshEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

public class DiscountListActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {

    private IndicatorViewPager indicatorViewPager;
    private DiscountViewPagerAdapter viewPagerAdapter;

    private TextView addButton;

    /**
     * Selects tab 0, the not-started list. This must run after setAdapter in showView.
     */
    private void initData() {
        indicatorViewPager.setCurrentItem(0, false);
    }

    /**
     * The order here fixes the page indices: 0 is not started, 1 is in progress and 2 is finished.
     * onIndicatorPageChange relies on this order.
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("未开始");
        tabs.add("进行中");
        tabs.add("已结束");
        return tabs;
    }

    private void initView() {
        setHeaderTitle("满减");
        setHeaderBackVisible(true);
        setHeaderActionVisible(false);
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_LIST_PAGE_CLICK_BACK);
                finish();
            }
        });
        addButton = (TextView) findViewById(R.id.tv_add_coupon);
        addButton.setOnClickListener(this);
        SViewPager viewPager = (SViewPager) findViewById(R.id.coupon_list_viewpage);
        ScrollIndicatorView scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        //设置预加载（左右页面个数）
        indicatorViewPager.setPageOffscreenLimit(5);
        //设置滑动渐变
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_333333)));
        //设置滚动bar
        TextWidthColorBar scrollBar = new TextWidthColorBar(this, scrollIndicatorView, getResources().getColor(R.color.pub_color_3377FF), 4);
        // The scroll bar uses the same highlight color as the selected tab text, with 4 passed as
        // its size.
        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        //设置页面事件变化监听器
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
    }

    private void showView() {
        // The adapter receives the tab titles, so the page count follows initTopTabs. The
        // application context is passed rather than this activity.
        viewPagerAdapter = new DiscountViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs());
        indicatorViewPager.setAdapter(viewPagerAdapter);
        initData();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Every index other than 0 and 1 is counted as finished. Adding a tab without changing
        // this would report that tab under the finished statistic.
        if (currentItem == 0) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_LIST_PAGE_CLICK_NOT_BEGIN);
        } else if (currentItem == 1) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_LIST_PAGE_CLICK_IN_PROCESS);
        } else {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_LIST_PAGE_CLICK_FINISHED);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == addButton) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_LIST_PAGE_CLICK_ADD);
            Intent intent = new Intent(this, DiscountEditActivity.class);
            // Unlike the edit from the detail screen, no ARG_BUNDLE extra is passed here.
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_discount_list, true);
        initView();
        showView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent does not rebuild the tabs. It only posts ListRefreshEvent so subscribers
        // can reload.
        EventBusProvider.postEvent(new ListRefreshEvent());
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:ahP89oAaAA_pgtitle:活动列表页_体育_lsyshopid_roleid_companyid";
    }

    @Override
    public void onBackPressed() {
        // Records the same back statistic as the header back button.
        super.onBackPressed();
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_LIST_PAGE_CLICK_BACK);
    }
}
