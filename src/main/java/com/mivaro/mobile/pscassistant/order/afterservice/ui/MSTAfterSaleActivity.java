/*
 * Shows the after-sale service screen as three swipeable tabs: install, repair and removal
 * services. Each tab is backed by a page from MSTAfterServiceViewPagerAdapter, built with the
 * order, item and store codes from the launching intent. Page changes report a statistics event
 * for each from-to pair and enlarge and bold the selected tab title. currentTab records the last
 * tab, so onDestroy can report which list the user left from.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.adapter.MSTAfterServiceViewPagerAdapter;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.pscassistant.order.utils.TabTextWidthColorBar;

import java.util.ArrayList;

/**
 * 售后服务页面
 */

public class MSTAfterSaleActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener {
    /**
     * The tab strip. changeTabTitleSize reads its item views to restyle titles.
     */
    private ScrollIndicatorView indicatorView;
    /**
     * Wraps the tab strip and the pager. It must exist before initData calls setCurrentItem, which
     * is why onCreate runs initView first.
     */
    private IndicatorViewPager viewPager;
    private MSTAfterServiceViewPagerAdapter pagerAdapter;
    //标记当前页
    private int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_after_sale, true);
        setHeaderTitle(R.string.pos_order_after_sale_service);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Tab 0 reports the install back event and tab 1 the repair back event. Every other value,
        // including 2, reports the removal back event.
        if (currentTab == 0) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.INSTALL_SERVICE_LIST_CLICK_BACK);
        } else if (currentTab == 1) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.FAULT_SERVICE_LIST_CLICK_BACK);
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.TEARDOWN_SERVICE_LIST_CLICK_BACK);
        }
        super.onDestroy();
    }

    private void initData() {
        // Opens on the first tab without a scroll animation.
        viewPager.setCurrentItem(0, false);
    }

    private void initView() {
        // This local pager shadows the field of the same name. The field is assigned the
        // IndicatorViewPager wrapper on the next lines.
        SViewPager viewPager = (SViewPager) findViewById(R.id.vp);
        indicatorView = (ScrollIndicatorView) findViewById(R.id.tab);
        // Pages are preloaded with an offscreen limit of 4. With only three tabs, this covers
        // every page.
        this.viewPager = new IndicatorViewPager(indicatorView, viewPager);
        //预加载
        this.viewPager.setPageOffscreenLimit(4);
        // Selected and unselected colors are identical, so tabs show selection through title size
        // and weight, not color.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        TabTextWidthColorBar tipsColorBar = new TabTextWidthColorBar(this, indicatorView, getResources().getColor(R.color.pub_color_3377FF), getResources().getDimensionPixelSize(R.dimen.public_space_8px), R.drawable.pos_order_shape_3377ff_r_6);
        this.viewPager.setIndicatorScrollBar(tipsColorBar);
        this.viewPager.setOnIndicatorPageChangeListener(this);
        initAdapter();
        // Runs after initAdapter so the tab item views exist. The first tab starts styled as
        // selected to match initData.
        changeTabTitleSize(0, true);
    }

    private void initAdapter() {
        String orderCode = "";
        String orderItemCode = "";
        String storeCode = "";
        // The empty-string defaults apply only when there is no intent. A missing extra still
        // comes back as null from getStringExtra.
        if (getIntent() != null) {
            orderCode = getIntent().getStringExtra("orderCode");
            orderItemCode = getIntent().getStringExtra("orderItemCode");
            storeCode = getIntent().getStringExtra("constant_store_code");
        }
        // The intent's store code is passed through MSTLoginManager.getStoreIDIfExistStoreID
        // before it reaches the pages.
        storeCode = MSTLoginManager.getStoreIDIfExistStoreID(storeCode);
        pagerAdapter = new MSTAfterServiceViewPagerAdapter(this, getSupportFragmentManager(), initTopTabs(), orderCode, orderItemCode, storeCode);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 初始化tab title
     */
    private ArrayList<String> initTopTabs() {
        // List order sets tab indices 0, 1 and 2 (install, repair, removal). The index checks in
        // onDestroy and onIndicatorPageChange depend on this order.
        ArrayList<String> tabs = new ArrayList<>(3);
        tabs.add("安装服务");
        tabs.add("维修服务");
        tabs.add("拆机服务");
        return tabs;
    }

    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        currentTab = currentItemPosition;
        // A previous position of -1 is handled like tab 0. For example, moving from -1 to 1 logs
        // INSTALL_SERVICE_LIST_CLICK_FAULT. Moving to the same tab logs nothing.
        if (preItemPosition == 0 || preItemPosition == -1) {
            if (currentItemPosition == 1) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.INSTALL_SERVICE_LIST_CLICK_FAULT);
            } else if (currentItemPosition == 2) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.INSTALL_SERVICE_LIST_CLICK_TEARDOWN);
            }
        } else if (preItemPosition == 1) {
            if (currentItemPosition == 0) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.FAULT_SERVICE_LIST_CLICK_INSTALL);
            } else if (currentItemPosition == 2) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.FAULT_SERVICE_LIST_CLICK_TEARDOWN);
            }
        } else if (preItemPosition == 2) {
            if (currentItemPosition == 0) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.TEARDOWN_SERVICE_LIST_CLICK_INSTALL);
            } else if (currentItemPosition == 1) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.TEARDOWN_SERVICE_LIST_CLICK_FAULT);
            }
        }
        // The previous tab is restyled as normal before the new one is enlarged. With -1 this
        // depends on getItemView, and a null view is skipped.
        changeTabTitleSize(preItemPosition, false);
        changeTabTitleSize(currentItemPosition, true);
    }

    private void changeTabTitleSize(int position, boolean isSelected) {
        // Positions with no item view, or views without a tv_title child, are left unchanged.
        View bottomView = indicatorView.getItemView(position);
        TextView titleTv;
        if (bottomView != null) {
            titleTv = (TextView) bottomView.findViewById(R.id.tv_title);
            if (titleTv != null) {
                if (isSelected) {
                    // The size is given in pixels because getDimensionPixelSize already returns
                    // pixels. Selected titles use the 30px dimension in bold, and unselected ones
                    // the 26px dimension in normal weight.
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }
}
