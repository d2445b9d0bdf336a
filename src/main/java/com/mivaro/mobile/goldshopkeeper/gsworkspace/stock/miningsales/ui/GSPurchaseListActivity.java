/*
 * Hosts the supply purchase order list as five swipeable tabs (all, not paid, not sent, not
 * received, cancelled), each page supplied by MiningSalesViewPagerAdapter with the logged-in store
 * code. onCreate must run initView, initListener and showView in that order, because showView
 * needs the indicator pager that initView builds. An extra named fromFlag picks the starting tab.
 * A title-bar popup picks an order channel, and the choice reaches the list pages as a
 * GetStoreEvent posted on the application event bus. Tab switches and filter changes are each
 * reported as statistics click events.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter.MiningSalesViewPagerAdapter;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.event.GetStoreEvent;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.util.MiningSalesUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.OrderPopupWindow;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;

/**
 * 供货采购单
 */
public class GSPurchaseListActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener
        , OrderPopupWindow.onFilterItemClickListener {

    private SViewPager viewPager;
    private LinearLayout backLayout;
    private ScrollIndicatorView indicator;
    private IndicatorViewPager indicatorViewPager;
    private MiningSalesViewPagerAdapter viewPagerAdapter;
    private TextView titleRightText;
    public LinearLayout llTitleRight;
    public RelativeLayout llTitleLayout;
    private OrderPopupWindow filterPopup;
    /**
     * Labels from R.array.order_filter_menus; the five popup callbacks read indexes 0 to 4, so the
     * array needs at least five entries.
     */
    private String[] filterMenus;
    /**
     * Filled in showView from BaseLoginManager and handed to the pager adapter; the empty default
     * only lasts until onCreate finishes.
     */
    private String storeCode = "";

    private void back() {
        finish();
    }

    /**
     * Maps the fromFlag extra to a tab index without animation: empty or missing gives tab 0, the
     * five known labels give 0 to 4, and any other text leaves the current tab unchanged.
     */
    private void initData() {
        String fromFlag = null;
        try {
            // A non-String extra throws ClassCastException here, which is caught, so fromFlag
            // stays null and tab 0 is chosen.
            fromFlag = (String) getIntent().getSerializableExtra("fromFlag");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(fromFlag)) {
            indicatorViewPager.setCurrentItem(0, false);
        } else if (getString(R.string.mining_sales_tab_all_order).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(0, false);
        } else if (getString(R.string.mining_sales_tab_not_pay).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(1, false);
        } else if (getString(R.string.mining_sales_tab_not_send).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(2, false);
        } else if (getString(R.string.mining_sales_tab_not_recive).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(3, false);
        } else if (getString(R.string.mining_sales_tab_cancle).equals(fromFlag)) {
            indicatorViewPager.setCurrentItem(4, false);
        }
    }

    private void initListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    /**
     * The order of these labels sets the tab indexes that initData and reportTabClick rely on: 0
     * all, 1 not paid, 2 not sent, 3 not received, 4 cancelled.
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> tabs = new ArrayList<String>();
        tabs.add(getString(R.string.gs_mining_sales_tab_all_order));
        tabs.add(getString(R.string.gs_mining_sales_tab_not_pay));
        tabs.add(getString(R.string.gs_mining_sales_tab_not_send));
        tabs.add(getString(R.string.gs_mining_sales_tab_not_recive));
        tabs.add(getString(R.string.gs_mining_sales_tab_cancle));
        return tabs;
    }

    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        viewPager = (SViewPager) findViewById(R.id.mining_sales_viewpage);
        indicator = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        // Binds the tab strip to the pager so that tapping a tab and swiping pages stay in step.
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        // With only five tabs, an off-screen limit of 5 keeps every page alive rather than
        // rebuilding it on each swipe.
        indicatorViewPager.setPageOffscreenLimit(5);
        // The selected tab text is drawn in the blue color and the others in grey.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(
                getResources().getColor(R.color.pub_color_3377FF),
                getResources().getColor(R.color.pub_color_999999)));

        // The underline under the selected tab uses the same blue, with the 4 passed as its size
        // argument.
        TextWidthColorBar scrollBar = new TextWidthColorBar(this, indicator,
                getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        // Tab changes come back to onIndicatorPageChange, which only reports statistics.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        initTopBar();
    }

    /**
     * Takes a channel code ("0" all, "3" store, "4" customer, "5" prototype, "6" big prototype),
     * shows its label in the title and logs its click event. An unknown code changes neither, but
     * the event at the end is still posted.
     */
    private void onFilterChanged(String items) {
        switch (items) {
            case "0":
                titleRightText.setText(R.string.order_filter_all);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_ORDER_LIST_CHANNEL_ALL);
                break;
            case "3":
                titleRightText.setText(R.string.order_filter_store);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_ORDER_LIST_CHANNEL_STORE);
                break;
            case "4":
                titleRightText.setText(R.string.order_filter_customer);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_ORDER_LIST_CHANNEL_CUSTOMER);
                break;
            case "5":
                titleRightText.setText(R.string.order_filter_prototype);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_ORDER_LIST_CHANNEL_PROTOTYPE);
                break;
            case "6":
                titleRightText.setText(R.string.order_filter_big_prototype);
                // This case logs with a literal name and id pair rather than a GSCfg constant.
                StatisticsToolsUtil.setClickEvent("样机订单", "1110104");
                break;
        }
        // Id "3" tells GSPurchaseListFragment.applyEventFilter to treat the tag as an order
        // channel, where "0" clears the channel and the other codes are set as given.
        SuningApplication.getInstance().postEvent(new GetStoreEvent("3", items));
    }

    private void initTopBar() {
        initTitleRight();
    }

    private void initTitleRight() {
        // Loaded here so the click callbacks can compare the title text against these labels.
        filterMenus = MiningSalesUtils.getStringArray2(R.array.order_filter_menus);
        llTitleRight = (LinearLayout) findViewById(R.id.ll_mining_sales_title_right);
        llTitleLayout = (RelativeLayout) findViewById(R.id.ll_mining_sales_title);
        titleRightText = (TextView) findViewById(R.id.tv_mining_sales_title_right);
        // The filter entry is made visible in code, so the popup can only be opened from this
        // activity's title bar.
        llTitleRight.setVisibility(View.VISIBLE);
        llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterPopup();
            }
        });
    }

    private void showFilterPopup() {
        // Places the popup just below the title bar; for example, a 144 px title and a 72 px
        // status bar give an offset of 216 px from the top.
        int yoff = llTitleLayout.getHeight() + MiningSalesUtils.getStatusBarHeight();
        // A new popup is built on every tap, and this activity is registered as its item listener
        // each time.
        filterPopup = new OrderPopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPopup.setFilterPopupItemClickListener(this);
        filterPopup.showAtLocation(llTitleLayout, Gravity.TOP | Gravity.RIGHT, 0, yoff);
    }

    private void showView() {
        // The store code is read once at creation; later changes to the login store do not reach
        // the adapter.
        storeCode = BaseLoginManager.getStoreCode();
        viewPagerAdapter = new MiningSalesViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs(), storeCode);
        indicatorViewPager.setAdapter(viewPagerAdapter);
        // Tab selection has to come after setAdapter, because before that the pager has no pages
        // to select.
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs the tab selection again, which reads fromFlag from getIntent().
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class setContentView also takes a background color resource.
        setContentView(R.layout.activity_gs_mining_sales, R.color.pub_color_F9F9F9);
        initView();
        initListener();
        showView();
    }

    @Override
    public void onAllClick() {
        // Each callback compares the title text with its own menu label and skips the change when
        // they match, so picking the filter already shown sends no event and no statistics. For
        // example, if the title shows filterMenus[1], tapping store does nothing, while tapping
        // customer calls onFilterChanged("4").
        if (!filterMenus[0].equals(titleRightText.getText().toString())) {
            onFilterChanged("0");
        }
    }

    @Override
    public void onStoreClick() {
        if (!filterMenus[1].equals(titleRightText.getText().toString())) {
            onFilterChanged("3");
        }
    }

    @Override
    public void onCustomerClick() {
        if (!filterMenus[2].equals(titleRightText.getText().toString())) {
            onFilterChanged("4");
        }
    }

    @Override
    public void onPrototypeClick() {
        if (!filterMenus[3].equals(titleRightText.getText().toString())) {
            onFilterChanged("5");
        }
    }

    @Override
    public void onBigClick() {
        if (!filterMenus[4].equals(titleRightText.getText().toString())) {
            onFilterChanged("6");
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj011_pgcate:10006_pgtitle:采购单列表_lsyshopid_roleid_companyid";
    }

    /**
     * Notification that the active page has changed.
     *
     * @param preItemIndex     the previously selected Tab
     * @param currentItemIndex the currently selected Tab
     */
    @Override
    public void onIndicatorPageChange(int preItemIndex, int currentItemIndex) {
        reportTabClick(currentItemIndex);
    }

    /**
     * Logs one click event per tab index from 0 to 4; any other index logs nothing.
     */
    private void reportTabClick(int currentItemIndex) {
        switch (currentItemIndex) {
            case 0:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_ORDER_LIST_ALL);
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_ORDER_LIST_WAIT_PAY);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_ORDER_LIST_NOT_SEND);
                break;
            case 3:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_ORDER_LIST_COMPLETED);
                break;
            case 4:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_ORDER_LIST_CANCELED);
                break;
        }
    }
}
