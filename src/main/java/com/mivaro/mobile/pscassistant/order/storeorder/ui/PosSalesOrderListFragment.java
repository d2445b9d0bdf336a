/*
 * Shows a store's sales orders as a tab strip over a view pager, with a status filter drop-down
 * and a search entry. The tabs are "全部订单" (only when showAllOrder is set), then "我的订单", "退货订单" and
 * "异常订单", so every tab-index check branches on showAllOrder. Arguments are read once, in
 * onCreateView. After that, initView and initData build the pager, pick the starting tab and may
 * schedule a delayed filter refresh. A tab change resets the filter, posts a SaleOrderEvent,
 * restyles the tabs and refreshes the pending counts. Filter choices reach the child lists as
 * RefreshPosSalesOrderListEvent posts tagged with a list key, while count results come back
 * through onNetResult for task id 1040.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.event.SaleOrderEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.viewpagerIndicator.OrderTabTitleColorBar;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.OrderStateSelectAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.PosSalesOrderPagerAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.FilterOrderStateBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SaleOrderCountResult;
import com.mivaro.mobile.pscassistant.order.storeorder.event.POSItemOrderSwitchingMessage;
import com.mivaro.mobile.pscassistant.order.storeorder.event.RefreshPosSalesOrderListEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.task.QuerySaleOrderCountTask;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.ViewUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.view.OrderPopWindow;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class PosSalesOrderListFragment extends SuningLsyBaseFragment implements IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {
    private View rootView;
    private SViewPager viewPager;
    private ScrollIndicatorView scrollIndicatorView;
    private IndicatorViewPager indicatorViewPager;
    private PosSalesOrderPagerAdapter pagerAdapter;
    private LinearLayout filterLayout;
    private TextView filterStateText;
    private TextView searchText;
    private ArrayList<String> tabTitles = new ArrayList<>();
    // 是否显示全部销售订单
    private boolean showAllOrder = false;
    private List<FilterOrderStateBean> orderStateFilters = new ArrayList<>();
    private List<FilterOrderStateBean> refundStateFilters = new ArrayList<>();
    /**
     * Index into whichever filter list the drop-down shows: orderStateFilters (6 entries) or
     * refundStateFilters (7 entries). Page changes reset it to 0, so it never carries over from
     * one list to the other.
     */
    private int selectedStatePos = 0;
    // 当前页面下标
    private int currentTabIndex = 0;
    // 是否默认展示待支付列表
    private boolean showWaitPay = false;
    // 是否展示待退货订单列表
    private boolean showWaitRefundList = false;
    // 是否已经应用待退货子Tab的退款状态
    private boolean refundStateApplied = false;

    // 首次是否展示我的订单
    private boolean firstShowPersonal = false;
    // 初始筛选状态
    private int initialStatus = -1;

    /**
     * Packs the five flags into the argument bundle under the keys that onCreateView reads back.
     * Passing -1 as constant_showStatus matches no case in initData's switch, so no initial filter
     * is applied.
     */
    public static PosSalesOrderListFragment createMSTSortOrderListFragment(boolean isShowAll, boolean isShowPreWaitPayList,boolean isShowWaitRefundList,boolean isShowPersonOrders,int constant_showStatus) {
        PosSalesOrderListFragment posSalesOrderListFragment = new PosSalesOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("constant_show_all_order", isShowAll);
        bundle.putBoolean("constant_show_wait_pay", isShowPreWaitPayList);
        bundle.putBoolean("constant_show_wait_refund_order_list", isShowWaitRefundList);
        bundle.putBoolean("constant_first_show_personal_sales_list", isShowPersonOrders);
        bundle.putInt("constant_show_status", constant_showStatus);
        posSalesOrderListFragment.setArguments(bundle);
        return posSalesOrderListFragment;
    }

    @Override
    public String getPagerStatistics() {
        return "订单列表_112";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so arguments are parsed and initView/initData run once per
        // fragment instance. This also keeps tab titles and filter lists from being appended
        // twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.pos_order_fragment_sales_orders, container, false);
            if (getArguments() != null) {
                showAllOrder = getArguments().getBoolean("constant_show_all_order");
                showWaitPay = getArguments().getBoolean("constant_show_wait_pay");
                showWaitRefundList = getArguments().getBoolean("constant_show_wait_refund_order_list");
                firstShowPersonal = getArguments().getBoolean("constant_first_show_personal_sales_list");
                // A missing key falls back to -1, which means "no initial status".
                initialStatus = getArguments().getInt("constant_show_status",-1);
            }
            initView();
            initData();
        }
        return rootView;
    }

    private void initView() {
        viewPager = rootView.findViewById(R.id.orders_viewpage);
        scrollIndicatorView = rootView.findViewById(R.id.orders_moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        // Keeps up to two pages on each side of the current one alive in the pager.
        indicatorViewPager.setPageOffscreenLimit(2);
        // The colour bar needs an Activity context. Without one, neither the scroll bar nor this
        // fragment's page-change listener is installed.
        if(getActivity()!=null) {
            final int textSize = getResources().getDimensionPixelSize(R.dimen.public_space_6px);
            OrderTabTitleColorBar indicatorViewScrollBar = new OrderTabTitleColorBar(getActivity(),
                    scrollIndicatorView,
                    getResources().getColor(R.color.pub_color_3377FF),
                    textSize);
            indicatorViewPager.setIndicatorScrollBar(indicatorViewScrollBar);
            indicatorViewPager.setOnIndicatorPageChangeListener(this);
        }
        filterLayout = rootView.findViewById(R.id.ll_filter);
        filterStateText = rootView.findViewById(R.id.tv_filter_order_state);
        filterStateText.setOnClickListener(this);
        searchText = rootView.findViewById(R.id.tv_search);
        searchText.setOnClickListener(this);

        // Position 1 in orderStateFilters is "待支付" (code "1"), so the label and the drop-down
        // selection stay in step.
        if (showWaitPay) {
            filterStateText.setText("待支付");
            selectedStatePos = 1;
        }
    }


    private void initData() {
        // The titles list holds 4 entries with showAllOrder and 3 without. The adapter also
        // receives the wait-pay and wait-refund flags; setShowWaitPay/setShowWaitRefundOrder later
        // turn those modes off.
        pagerAdapter = new PosSalesOrderPagerAdapter(getActivity(),getChildFragmentManager(), buildTabTitles(), showAllOrder, showWaitPay, showWaitRefundList);
        indicatorViewPager.setAdapter(pagerAdapter);

        // Tab页面显示
        int currentSelectIndex =0;
        // 1. 展示待退货订单列表时，默认选中退货订单
        if (showWaitRefundList) {
            // Chooses the refund tab's index for each role, because the refund tab sits one
            // position further right when the all-orders tab exists.
            if (showAllOrder) {
                // 全部订单角色：默认选中退货订单列表（全部订单0+我的订单1+退货订单2）
                currentSelectIndex = 2;
            } else {
                // 普通角色：默认选中退货订单列表（我的订单0+退货订单1）
                currentSelectIndex = 1;
            }
            // The jump is not animated. Tab styling for this entry is left to
            // onIndicatorPageChange; the highlightTab(0) call further down is skipped for this
            // case.
            indicatorViewPager.setCurrentItem(currentSelectIndex, false);
            // 这里不调用highlightTab
        }
        // 2. 其他全部订单角色且 firstShowPersonal 为 true 时，默认显示我的订单，高亮我的订单
        else if (showAllOrder && firstShowPersonal ) {
            // 默认选中我的订单（全部订单0+我的订单1）
            currentSelectIndex = 1;
            indicatorViewPager.setCurrentItem(currentSelectIndex, false);
            // 延迟处理高亮，确保View已经加载完成
            indicatorViewPager.getViewPager().post(new Runnable() {
                @Override
                public void run() {
                    highlightTab(1); // 高亮我的订单
                    resetTabStyle(0); // 确保全部订单不高亮
                }
            });
        }
        // 3. 默认选中第一个Tab
        else {
            indicatorViewPager.setCurrentItem(0, false);
        }
        // Tab页面选中完成

        // Data
        orderStateFilters.add(FilterOrderStateBean.createFilterOrderStateBean("全部状态", ""));
        orderStateFilters.add(FilterOrderStateBean.createFilterOrderStateBean("待支付", "1"));
        orderStateFilters.add(FilterOrderStateBean.createFilterOrderStateBean("待发货", "10"));
        orderStateFilters.add(FilterOrderStateBean.createFilterOrderStateBean("待收货", "2"));
        orderStateFilters.add(FilterOrderStateBean.createFilterOrderStateBean("已完成", "3"));
        orderStateFilters.add(FilterOrderStateBean.createFilterOrderStateBean("已取消", "-1"));
        // Position 2 ("待退款", code "5") is the entry onIndicatorPageChange selects on the first tab
        // change in wait-refund mode.
        refundStateFilters.add(FilterOrderStateBean.createFilterOrderStateBean("全部状态", ""));
        refundStateFilters.add(FilterOrderStateBean.createFilterOrderStateBean("待审核", "4"));
        refundStateFilters.add(FilterOrderStateBean.createFilterOrderStateBean("待退款", "5"));
        refundStateFilters.add(FilterOrderStateBean.createFilterOrderStateBean("已退款", "7"));
        refundStateFilters.add(FilterOrderStateBean.createFilterOrderStateBean("已取消", "-1"));
        refundStateFilters.add(FilterOrderStateBean.createFilterOrderStateBean("退款中", "6"));
        refundStateFilters.add(FilterOrderStateBean.createFilterOrderStateBean("退款失败", "8"));

        // 非待退货订单入口时高亮第一个Tab
        if (!showWaitRefundList) {
            highlightTab(0);
        }

        //赋值状态
        switch (initialStatus){
            case 0:
                filterStateText.setText("全部状态");
                selectedStatePos = initialStatus;
                postRefreshEventDelayed("");
                break;
            case 1:
                filterStateText.setText("待支付");
                selectedStatePos = initialStatus;
                postRefreshEventDelayed("1");
                break;
            case 2:
                filterStateText.setText("待发货");
                selectedStatePos = initialStatus;
                postRefreshEventDelayed("10");
                break;
            case 3:
                filterStateText.setText("待收货");
                selectedStatePos = initialStatus;
                postRefreshEventDelayed("2");
                break;
            case 4:
                filterStateText.setText("已完成");
                selectedStatePos = initialStatus;
                postRefreshEventDelayed("3");
                break;
            case 5:
                filterStateText.setText("已取消");
                selectedStatePos = initialStatus;
                postRefreshEventDelayed("-1");
                break;
        }
    }

    /**
     * 高亮指定位置的Tab
     */
    private void highlightTab(int position) {
        // Enlarges the tab's text to 30px and makes it bold. It does nothing if the indicator or
        // that tab's view has not been created yet.
        if (scrollIndicatorView != null) {
            View tabItem = scrollIndicatorView.getItemView(position);
            if (tabItem != null) {
                TextView textView = tabItem.findViewById(R.id.tv_tab_text);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }
    /**
     * 重置Tab样式（取消高亮）
     */
    private void resetTabStyle(int position) {
        // Counterpart of highlightTab: restores 26px normal-weight text, again skipping silently
        // when the view is missing.
        if (scrollIndicatorView != null) {
            View tabItem = scrollIndicatorView.getItemView(position);
            if (tabItem != null) {
                TextView textView = tabItem.findViewById(R.id.tv_tab_text);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Appends to the tabTitles field rather than to a fresh list, so this relies on initData
     * running only once.
     */
    private ArrayList<String> buildTabTitles() {
        if (showAllOrder) {
            tabTitles.add("全部订单");
        }
        tabTitles.add("我的订单");
        tabTitles.add("退货订单");
        tabTitles.add("异常订单");
        return tabTitles;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // 退出待支付的订单列表
        pagerAdapter.setShowWaitPay(false);
        // 更新当前页面下标
        currentTabIndex = currentItem;
        // Every tab starts unfiltered. This keeps selectedStatePos in range when the drop-down
        // switches between the two filter lists.
        selectedStatePos = 0;
        filterStateText.setText("全部状态");
        // 异常订单列表不展示筛选（全部订单0+3;普通角色0+2）
        if ((showAllOrder && currentItem == 3) || (!showAllOrder && currentItem == 2)) {
            filterStateText.setVisibility(View.GONE);
        } else {
            filterStateText.setVisibility(View.VISIBLE);
        }
        // 退货订单点击埋点添加（全部订单0+2;普通角色0+1）
        if ((showAllOrder && currentItem == 2) || (!showAllOrder && currentItem == 1)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ITEM_RETURN);
        }

        // 如果有显示待退货订单列表，首次自动设置退款状态，之后退出待退货模式
        if (showWaitRefundList) {
            if (!refundStateApplied) {
                filterStateText.setText("待退款");
                selectedStatePos = 2;
                refundStateApplied = true;
            } else {
                showWaitRefundList = false;
                pagerAdapter.setShowWaitRefundOrder(false);
            }
        }
        // 普通角色选中退货订单（角标为1）时，下标加1与全部订单角色对齐
        if ((!showAllOrder && currentItem == 1)) {
            EventBusProvider.postEvent(new SaleOrderEvent("0", currentItem + 1));
        } else {
            EventBusProvider.postEvent(new SaleOrderEvent("0", currentItem));
        }

        // 高亮当前选中的Tab，取消其他Tab高亮
        highlightTab(currentItem);
        // The previous tab is reset after the new one is highlighted. When preItem equals
        // currentItem, that order leaves the tab unhighlighted.
        resetTabStyle(preItem);

        querySaleOrderCount();
    }

    /**
     * Id 1040 is the value onNetResult switches on to route the reply to updateOrderCounts.
     */
    public void obtainSaleRecordCount() {
        QuerySaleOrderCountTask task = new QuerySaleOrderCountTask();
        task.setLoadingType(1);
        task.setId(1040);
        executeNetTask(task);
    }

    /**
     * Both are created lazily on the first filter tap. Until then, updateOrderCounts has no
     * adapter to update.
     */
    private OrderStateSelectAdapter stateSelectAdapter;
    private OrderPopWindow orderPopWindow;

    @Override
    public void onClick(View view) {
        // One popup and adapter are reused. Each open swaps in the list that fits the current tab
        // and reapplies the remembered position.
        if (view.getId() == R.id.tv_filter_order_state) {
            if (orderPopWindow == null) {
                orderPopWindow = new OrderPopWindow(getSuningActivity());
                stateSelectAdapter = new OrderStateSelectAdapter(getSuningActivity());
                stateSelectAdapter.setOnCommonClickListener((pos, id, data) -> onOrderStateSelected(pos, id, data));
                orderPopWindow.setAdapter(stateSelectAdapter);
            }
            // 退货订单列表使用退款状态筛选
            if ((showAllOrder && currentTabIndex == 2) || (!showAllOrder && currentTabIndex == 1)) {
                stateSelectAdapter.setData(refundStateFilters);
                stateSelectAdapter.setSelectedPos(selectedStatePos);
            } else {
                stateSelectAdapter.setData(orderStateFilters);
                stateSelectAdapter.setSelectedPos(selectedStatePos);
            }
            ViewUtil.showMyAsDropDown(orderPopWindow, filterLayout, 0, 0);
            // Each open refreshes the pending counts shown in the drop-down.
            querySaleOrderCount();
        } else if (view.getId() == R.id.tv_search) {
            // 订单搜索点击埋点
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_SEARCH);
            // 退货订单搜索点击埋点
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_TO_SEARCH);
            // 全部订单角色(全部订单0+我的订单1+ 退货订单2 +异常订单3)
            if (( showAllOrder && currentTabIndex == 2)|| (!showAllOrder && currentTabIndex == 1)) {
                Intent intent = new Intent(getSuningActivity(), SearchInfoActivity.class);
                intent.putExtra("oder_search_is_normal",false);
                startActivity(intent);
            } else {
                // 普通角色(我的订单0+退货订单1+异常订单2)
                Intent intent = new Intent(getSuningActivity(), SearchInfoActivity.class);
                intent.putExtra("oder_search_is_normal",true);
                startActivity(intent);
            }
        }
    }

    /**
     * 销售列表筛选
     *
     * @param pos
     * @param id
     * @param data
     */
    private void onOrderStateSelected(int pos, int id, FilterOrderStateBean data) {

        // A null row carries no state code, so nothing is changed or posted.
        if (data == null) {
            return;
        }

        // Only taps on a state row apply a filter. The label, selected position and event all come
        // from the tapped bean.
        if (id == R.id.rl_order_state) {
            stateSelectAdapter.setSelectedPos(pos);
            selectedStatePos = pos;
            orderPopWindow.dismiss();
            filterStateText.setText(data.getOrderStateDesc());

            // Same tab-to-list-key mapping as postRefreshEvent. The abnormal tab, which hides the
            // filter, posts nothing.
            if (showAllOrder) {
                if (currentTabIndex == 0) {
                    // 全部订单0
                    EventBusProvider.postEvent(new RefreshPosSalesOrderListEvent(data.getOrderState(), "constant_sales_order_all"));
                } else if (currentTabIndex == 1) {
                    // 我的订单1
                    EventBusProvider.postEvent(new RefreshPosSalesOrderListEvent(data.getOrderState(), "constant_sales_order_personal"));
                } else if (currentTabIndex == 2) {
                    // 退货订单2
                    EventBusProvider.postEvent(new RefreshPosSalesOrderListEvent(data.getOrderState(), "constant_sales_order_refund"));
                }
            } else {
                if (currentTabIndex == 0) {
                    // 我的订单0
                    EventBusProvider.postEvent(new RefreshPosSalesOrderListEvent(data.getOrderState(), "constant_sales_order_personal"));
                } else if (currentTabIndex == 1) {
                    // 退货订单1
                    EventBusProvider.postEvent(new RefreshPosSalesOrderListEvent(data.getOrderState(), "constant_sales_order_refund"));
                }
            }

        }
    }

    /**
     * Maps currentTabIndex to the list key that child lists receive with the state code. For
     * example, without the all-orders tab, index 1 maps to "constant_sales_order_refund".
     */
    private void postRefreshEvent(String orderState) {
        if (showAllOrder) {
            // 全部订单0我的订单1退货订单2
            if (currentTabIndex == 0) {
                EventBusProvider.postEvent(new RefreshPosSalesOrderListEvent(orderState, "constant_sales_order_all"));
            } else if (currentTabIndex == 1) {
                EventBusProvider.postEvent(new RefreshPosSalesOrderListEvent(orderState, "constant_sales_order_personal"));
            } else if (currentTabIndex == 2) {
                EventBusProvider.postEvent(new RefreshPosSalesOrderListEvent(orderState, "constant_sales_order_refund"));
            }
        } else {
            // 我的订单0退货订单1
            if (currentTabIndex == 0) {
                EventBusProvider.postEvent(new RefreshPosSalesOrderListEvent(orderState, "constant_sales_order_personal"));
            } else if (currentTabIndex == 1) {
                EventBusProvider.postEvent(new RefreshPosSalesOrderListEvent(orderState, "constant_sales_order_refund"));
            }
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper; here that is the thread
     * running onCreateView. currentTabIndex is read when the delay expires, not when the call is
     * made.
     */
    private void postRefreshEventDelayed(String orderState) {
        new Handler().postDelayed(() -> {
            postRefreshEvent(orderState);
        }, 800L);
    }

	@Override
	public void onNetResult(SuningJsonTask task, SuningNetResult result) {
	    super.onNetResult(task, result);
	    // Results arriving after the host activity has gone or is finishing are dropped before any
	    // view is touched.
	    if (getActivity() == null || getActivity().isFinishing()) {
	        return;
	    }
	    hideLoadingView();
	    if (GeneralUtils.isNull(task) && GeneralUtils.isNull(result)) {
	        return;
	    }
	    switch (task.getId()) {
	        case 1040:
	            // Anything other than a SaleOrderCountResult payload, including a null result,
	            // becomes null. updateOrderCounts then clears the counts.
	            SaleOrderCountResult saleOrderCountResult = (result == null || result.getData() == null || !(result.getData() instanceof SaleOrderCountResult)) ? null : (SaleOrderCountResult) result.getData();
	            updateOrderCounts(saleOrderCountResult);
	            break;
	        default:
	            break;
	    }
	}

	/**
	 * Moves the pager to the tab position carried by the message; null messages are ignored.
	 */
	public void onSuningEvent(POSItemOrderSwitchingMessage orderSwitchingMessage) {
	    if (orderSwitchingMessage != null) {
	        int tabPosition = orderSwitchingMessage.getTabPosition();
	        viewPager.setCurrentItem(tabPosition);
	    }
	}

    /**
     * Only the all-orders tab fetches counts from the network. Every other tab clears them
     * straight away.
     */
    public void querySaleOrderCount() {
        if (showAllOrder && currentTabIndex == 0) {
            // 全部订单
            obtainSaleRecordCount();
        } else {
            updateOrderCounts(null);
        }

    }

    /**
     * A null result or null inner data leaves all three counts as empty strings, which clears the
     * badges. They reach the adapter only once the drop-down has been opened.
     */
    private void updateOrderCounts(SaleOrderCountResult saleOrderCountResult) {
        SaleOrderCountResult.SaleOrderCount data = saleOrderCountResult == null ? null : saleOrderCountResult.getData();
        String waitPayCount = "";
        String waitSendCount = "";
        String waitConfirmCount = "";

        if(data!=null){
            waitPayCount = data.getPendingPayCount();
            waitSendCount = data.getPendingSendCount();
            waitConfirmCount = data.getPendingReceivedCount();
        }

        if (stateSelectAdapter != null) {
            stateSelectAdapter.notifyDataCount(waitPayCount, waitSendCount, waitConfirmCount);
        }
    }
}
