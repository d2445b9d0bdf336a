/*
 * Shows a sales order list split into four tabs (all, unpaid, paid, canceled), built by
 * GSSalesViewPagerAdapter from the store code and an order channel read from the launching intent.
 * Search criteria come back from GSSalesSearchInfoActivity through onActivityResult, are
 * summarized into the search bar and stored in orderRequest. A SaleOrderEvent of type "3" is then
 * posted on the application's event bus. A side drawer offers preset recent date ranges, and its
 * confirm posts the same event type with the picked range plus the stored criteria. Switching to
 * the first three tabs also logs click statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.GsSalesFilterLayout;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter.GSSalesViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.ChooseTimeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.NewOrderListRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.event.SaleOrderEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 销售明细列表
 */
public class GSSalesOrderListActivity extends SuningLsyBaseActivity implements
        IndicatorViewPager.OnIndicatorPageChangeListener {

    /**
     * Intent extra key read once in initView and handed to the adapter; the two channel values
     * below are what callers put under this key.
     */
    public static final String ORDER_CHANNEL = "order_channel";
    public static final String ORDER_CHANNEL_POS = "1";
    public static final String ORDER_CHANNEL_WEI_SHOP = "2";
    private LinearLayout backButton;
    private TextView titleText, filterButton;
    public LinearLayout llTitleStore;
    private IndicatorViewPager indicatorViewPager;
    private RelativeLayout searchLayout;
    private TextView searchText;
    private ImageView clearKeywordButton;
    private GSSalesViewPagerAdapter viewPagerAdapter;
    private DrawerLayout drawerLayout;
    private GsSalesFilterLayout filterLayout;
    /**
     * Null means no search criteria. Only onActivityResult sets it and the clear button resets it.
     */
    private NewOrderListRequestBean orderRequest;
    private String orderChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_order_list);
        // Order matters: initView finds the views and creates indicatorViewPager, initListener
        // attaches to those views, and showView needs both indicatorViewPager and orderChannel.
        initView();
        initListener();
        showView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only jumps back to the first tab; orderChannel is not re-read, because it is taken from
        // the intent only in initView.
        initData();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {

        // Index 3, the canceled tab, matches no case, so it logs no statistics event.
        switch (currentItem) {
            case 0:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALE_ORDER_LIST_ALL_NAME);

                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALE_ORDER_LIST_WAIT_PAY_NAME);

                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALE_ORDER_LIST_PAYED_NAME);
                break;
        }

    }

    private void initView() {
        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // adapter as the channel.
        if (getIntent() != null) {
            orderChannel = getIntent().getStringExtra(ORDER_CHANNEL);
        }
        backButton = findViewById(R.id.ll_head_back);
        titleText = findViewById(R.id.mining_sales_result_tv_title);
        llTitleStore = findViewById(R.id.mining_sales_ll_layout);
        SViewPager viewPager = findViewById(R.id.mining_sales_viewpage);
        ScrollIndicatorView indicatorView = findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // A limit of 5 is above the four tabs built in initTopTabs, so no tab falls outside the
        // offscreen range.
        indicatorViewPager.setPageOffscreenLimit(5);
        // Selected tab text uses the blue color and unselected tabs the grey one.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(
                getResources().getColor(R.color.pub_color_3377FF),
                getResources().getColor(R.color.pub_color_999999)));
        TextWidthColorBar textWidthColorBar = new TextWidthColorBar(
                this,
                indicatorView,
                getResources().getColor(R.color.pub_color_3377FF),
                4);
        indicatorViewPager.setIndicatorScrollBar(textWidthColorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        filterButton = findViewById(R.id.tv_filter);
        drawerLayout = findViewById(R.id.drawer_layout);
        filterLayout = findViewById(R.id.ll_gs_filter_layout);
        titleText.setText(R.string.gs_sale_detail_title);
        searchLayout = findViewById(R.id.mining_sales_go_search_layout);
        searchText = findViewById(R.id.mining_sales_go_search);
        clearKeywordButton = findViewById(R.id.mining_clear_keyword);
    }

    private void initListener() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GSSalesOrderListActivity.this.finish();
            }
        });
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Options are rebuilt on each opening so the preset ranges are computed from the
                // current time. A click while the drawer is open does nothing.
                if (!drawerLayout.isDrawerOpen(filterLayout)) {
                    drawerLayout.openDrawer(filterLayout);
                    List<ChooseTimeBean> recentTimeList = buildTimeOptions();
                    filterLayout.setTimeData(recentTimeList);
                }
            }
        });
        filterLayout.setOnConfirmClick(new GsSalesFilterLayout.OnConfirmClick() {
            @Override
            public void onConfirm(String startTime, String endTime) {
                // The drawer's time range is posted with the other current search criteria.
                // orderRequest is not updated, so a later search or clear refresh does not keep
                // this range.
                drawerLayout.closeDrawer(filterLayout);
                SaleOrderEvent eventBean = new SaleOrderEvent("3");
                eventBean.setFilterStartTime(startTime);
                eventBean.setFilterEndTime(endTime);
                if (orderRequest != null) {
                    eventBean.setBuyerPhoneOrName(orderRequest.getBuyerInfo());
                    eventBean.setSalesStaffNo(orderRequest.getUserCode());
                    eventBean.setCmmdtyName(orderRequest.getCmmdtyName());
                }
                SuningApplication.getInstance().postEvent(eventBean);
            }
        });
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALE_ORDER_LIST_SEARCH_NAME);
                // Two click events are sent for the same tap: one by configured name through the
                // helper and one with a fixed code through StatisticsTools.
                StatisticsTools.setClickEvent("1160102");
                Intent intent = new Intent(GSSalesOrderListActivity.this, GSSalesSearchInfoActivity.class);
                // The current criteria, possibly null, travel under the key "order_request"; the
                // reply is handled in onActivityResult with request code 1.
                intent.putExtra("order_request", orderRequest);
                startActivityForResult(intent, 1);
            }
        });
        clearKeywordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearKeywordButton.setVisibility(View.GONE);
                searchText.setText("");
                // Clearing the criteria makes postSaleOrderEvent send an event with only its type
                // set.
                orderRequest = null;
                postSaleOrderEvent();
            }
        });
    }

    private ArrayList<String> initTopTabs() {
        ArrayList<String> tabTitle = new ArrayList<>();
        tabTitle.add(getString(R.string.sale_order_all));
        tabTitle.add(getString(R.string.sale_order_not_payed));
        tabTitle.add(getString(R.string.sale_order_payed));
        tabTitle.add(getString(R.string.sale_order_canceled));
        return tabTitle;
    }

    private void showView() {
        ArrayList<String> tabTitle = initTopTabs();
        // The adapter is built once in onCreate, before any search result exists, so orderRequest
        // is null here. Later criteria reach the pages only through posted events.
        viewPagerAdapter = new GSSalesViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), tabTitle,
                BaseLoginManager.getStoreCode(), orderRequest, orderChannel);
        indicatorViewPager.setAdapter(viewPagerAdapter);
        initData();
    }

    private void initData() {
        indicatorViewPager.setCurrentItem(0, false);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data, such as when the search screen closes without setting a result, the
        // summary and criteria stay unchanged.
        if (data == null) {
            return;
        }
        // Only result code 2 for request 1 is handled; any other combination is ignored.
        if (requestCode == 1 && resultCode == 2) {
            orderRequest = data.getParcelableExtra("order_request");
            if (orderRequest != null) {
                // Each present part gets a trailing comma. The staff name is skipped when it
                // equals the order_all string, and the time range appears only when both ends are
                // set. Example: buyer "A", empty product, staff "B", no times gives "A,B,".
                String buyerInfo = TextUtils.isEmpty(orderRequest.getBuyerInfo()) ? "" : orderRequest.getBuyerInfo() + ",";
                String cmmdtyName = TextUtils.isEmpty(orderRequest.getCmmdtyName()) ? "" : orderRequest.getCmmdtyName() + ",";
                String salesStaffName = TextUtils.isEmpty(orderRequest.getUserName()) || TextUtils.equals(orderRequest.getUserName(), getString(R.string.order_all)) ? "" : orderRequest.getUserName() + ",";
                String timeRange = (TextUtils.isEmpty(orderRequest.getStartTime()) || TextUtils.isEmpty(orderRequest.getEndTime())) ? "" : orderRequest.getStartTime() + "至" + orderRequest.getEndTime();
                String searchInfo = buyerInfo + cmmdtyName + salesStaffName + timeRange;
                if (!TextUtils.isEmpty(searchInfo)) {
                    clearKeywordButton.setVisibility(View.VISIBLE);
                } else {
                    clearKeywordButton.setVisibility(View.GONE);
                }
                // A trailing comma exists only when no time range was appended, so "A,B," becomes
                // "A,B"; a summary ending in a time range is shown unchanged.
                if (searchInfo.endsWith(",")) {
                    searchInfo = searchInfo.substring(0, searchInfo.length() - 1);
                    searchText.setText(searchInfo);
                } else {
                    searchText.setText(searchInfo);
                }
            }

            // Posted even when the returned request is null. In that case the event carries no
            // criteria, while the search text keeps its previous value.
            postSaleOrderEvent();

        }
    }

    /**
     * 重新刷新数据
     */

    private void postSaleOrderEvent() {
        // Copies the stored criteria into the event; with orderRequest null the event carries only
        // its type "3", the same type the drawer's confirm posts.
        SaleOrderEvent eventBean = new SaleOrderEvent("3");
        if (orderRequest != null) {
            eventBean.setFilterStartTime(orderRequest.getStartTime());
            eventBean.setFilterEndTime(orderRequest.getEndTime());
            eventBean.setBuyerPhoneOrName(orderRequest.getBuyerInfo());
            eventBean.setSalesStaffNo(orderRequest.getUserCode());
            eventBean.setCmmdtyName(orderRequest.getCmmdtyName());
        }
        SuningApplication.getInstance().postEvent(eventBean);
    }

    /**
     * Builds four presets ending today, each starting n-1 days back so today counts as one of the
     * n days. For example, if now is day N, "3天内" spans day N-2 to day N, formatted as yyyy-MM-dd.
     */
    private List<ChooseTimeBean> buildTimeOptions() {
        Calendar calendar = Calendar.getInstance();
        List<ChooseTimeBean> list = new ArrayList<>();
        ChooseTimeBean bean1 = new ChooseTimeBean();
        bean1.setTimeContent("3天内");
        // 48 hours is 172,800,000 ms and 14 days is 1,209,600,000 ms; both fit in int arithmetic.
        bean1.setStartTime(TimesUtils.getTimeFormater(calendar.getTimeInMillis() - 48 * 60 * 60 * 1000, "yyyy-MM-dd"));
        bean1.setEndTime(TimesUtils.getTimeFormater(calendar.getTimeInMillis(), "yyyy-MM-dd"));
        list.add(bean1);
        ChooseTimeBean bean2 = new ChooseTimeBean();
        bean2.setTimeContent("7天内");
        bean2.setStartTime(TimesUtils.getTimeFormater(calendar.getTimeInMillis() - 6 * 24 * 60 * 60 * 1000, "yyyy-MM-dd"));
        bean2.setEndTime(TimesUtils.getTimeFormater(calendar.getTimeInMillis(), "yyyy-MM-dd"));
        list.add(bean2);
        ChooseTimeBean bean3 = new ChooseTimeBean();
        bean3.setTimeContent("15天内");
        bean3.setStartTime(TimesUtils.getTimeFormater(calendar.getTimeInMillis() - 14 * 24 * 60 * 60 * 1000, "yyyy-MM-dd"));
        bean3.setEndTime(TimesUtils.getTimeFormater(calendar.getTimeInMillis(), "yyyy-MM-dd"));
        list.add(bean3);
        ChooseTimeBean bean4 = new ChooseTimeBean();
        bean4.setTimeContent("30天内");
        // 29 days is 2,505,600,000 ms, which exceeds the int maximum of 2,147,483,647, so the long
        // literal 29L keeps the product from overflowing.
        bean4.setStartTime(TimesUtils.getTimeFormater(calendar.getTimeInMillis() - 29L * 24 * 60 * 60 * 1000, "yyyy-MM-dd"));
        bean4.setEndTime(TimesUtils.getTimeFormater(calendar.getTimeInMillis(), "yyyy-MM-dd"));
        list.add(bean4);
        return list;
    }


    @Override
    public String getStatisticsTitle() {
        // Overrides the base activity's statistics title with a fixed page descriptor string.
        return "pageid:lsygj048_pgcate:10006_pgtitle:销售明细列表_lsyshopid_roleid_companyid";
    }
}
