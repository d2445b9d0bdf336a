/*
 * Shows a paged, pull-to-refresh list of rebate account entries for one store and wholesaler, with
 * the available amount shown above it. A single request bean is shared by the time-range tabs, the
 * filter event handler and the paging code; each edits it and then calls request(), which stamps
 * the current page number and asks the presenter. Results come back through
 * getRebateAccountDetailListSuccess or getRebateAccountDetailListError, which replace or append
 * rows and keep pageNum and pageCount in step. Tapping a row opens a detail screen chosen from the
 * row's serial type.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RebateAccountDetailListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateAccountDetailListReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateAccountDetailListRespBean;
import com.mivaro.mobile.lsy.sales.rebate.event.FilterRebateAccountDetailListEvent;
import com.mivaro.mobile.lsy.sales.rebate.event.ResetFilterTimeEvent;
import com.mivaro.mobile.lsy.sales.rebate.event.ShowRebateAccountDetailListFilterEvent;
import com.mivaro.mobile.lsy.sales.rebate.presenter.RebateAccountDetailListPresenter;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.IRebateAccountDetailListView;
import com.mivaro.mobile.lsy.sales.rebate.widget.SubTitleSelectorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own view callback, pull-to-refresh listener and row click listener, so initData
 * wires all three to this instance.
 */
public class RebateAccountDetailListFragment extends SuningLsyBaseFragment<RebateAccountDetailListPresenter, IRebateAccountDetailListView>
        implements IRebateAccountDetailListView, PullToRefreshBase.OnRefreshListener2<ListView>,
        CommonListAdapter.OnCommonListItemClickListener<RebateAccountDetailListRespBean.RebateAccountDetailItemBean> {

    private SubTitleSelectorView subTitleSelectorView;
    private LinearLayout filterLayout;
    private TextView totalAmountView;
    private LinearLayout emptyLayout;
    private PullToRefreshListView listView;

    private CommonListAdapter<RebateAccountDetailListRespBean.RebateAccountDetailItemBean> adapter;

    /**
     * Mutable request reused by every reload. Tab, filter and paging changes all accumulate on it
     * instead of building a new one, so an applied filter stays in force while paging.
     */
    private RebateAccountDetailListReqBean reqBean = new RebateAccountDetailListReqBean();
    /**
     * The 1-based page last requested. It is raised before a load-more request and rolled back by
     * the error handler if that page fails.
     */
    private int pageNum = 1;
    /**
     * Total pages from the last successful response. It starts at 1 so load-more does nothing
     * until the first response arrives.
     */
    private int pageCount = 1;
    /**
     * Filled from the arguments in initData, and left as an empty string when the argument is
     * absent.
     */
    private String storeId = "";
    private String wholesalerCode = "";

    /**
     * Puts both ids into the arguments under the keys initData reads back, so they survive
     * recreation of the fragment.
     */
    public static SuningLsyBaseFragment createInstance(String storeId, String wholesalerCode) {
        RebateAccountDetailListFragment rebateAccountDetailListFragment = new RebateAccountDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("wholesalerCode", wholesalerCode);
        rebateAccountDetailListFragment.setArguments(bundle);
        return rebateAccountDetailListFragment;
    }

    @Override
    public RebateAccountDetailListPresenter createPresenter() {
        return new RebateAccountDetailListPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_sales_fragment_rebate_account_detail_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1 with the current filters. This also
        // covers the first display, because onViewCreated has already filled the request through
        // initData.
        pageNum = 1;
        request();
    }

    private void initView(View view) {
        subTitleSelectorView = view.findViewById(R.id.sub_title_selector_view);
        filterLayout = view.findViewById(R.id.ll_fragment_filter);
        listView = view.findViewById(R.id.lv_list);
        emptyLayout = view.findViewById(R.id.ll_empty);
        totalAmountView = view.findViewById(R.id.tv_total_available_amount);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId", "");
            wholesalerCode = bundle.getString("wholesalerCode", "");
        }

        // Tab labels in display order; applyTimeRange maps each tab's index to a time code.
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("近一月");
        list.add("近三月");
        list.add("近半年");
        subTitleSelectorView.setSubTitles(list);
        subTitleSelectorView.setListener(index -> onSubTitleSelected(index));

        // A click here only posts an event; the values the user picks come back through
        // onSuningEvent.
        filterLayout.setOnClickListener(view -> EventBusProvider.postEvent(new ShowRebateAccountDetailListFilterEvent()));

        // Only pull-down is enabled on the widget. The next page is loaded by the scroll listener
        // below instead of by pull-up, which is why onPullUpToRefresh is empty.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new RebateAccountDetailListAdapter(getActivity());
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads more when scrolling stops with the last adapter row visible. For example,
                // with 10 rows, a last visible position of 9 and an idle state, onLoadMore is
                // called.
                if(listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount()-1 &&
                        scrollState==SCROLL_STATE_IDLE){
                    onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        adapter.setOnCommonListItemClickListener(this);

        subTitleSelectorView.setSelection(0);

        // Default request: time code "5", the same code applyTimeRange uses for tab 0, with no
        // custom dates, income type or serial types, and 10 rows per page.
        reqBean.setWholesalerCode(wholesalerCode);
        reqBean.setShopCode(storeId);
        reqBean.setTime("5");
        reqBean.setBeginTime("");
        reqBean.setEndTime("");
        reqBean.setIncomeType("");
        reqBean.setSerialTypes("");
        reqBean.setPageSize("10");

    }

    /**
     * Requests the next page only while pages remain. With pageCount 3, pageNum goes 1→2→3 and
     * further scrolls do nothing.
     */
    private void onLoadMore() {
        if (pageNum < pageCount) {
            pageNum = pageNum + 1;
            request();
        }
    }

    /**
     * Every load passes through here, so the page number is written into the shared request right
     * before the presenter call.
     */
    private void request() {
        showLoadingView(false);
        reqBean.setPageNumber(pageNum + "");
        presenter.getRebateAccountDetailList(reqBean);
    }

    private void onSubTitleSelected(int index) {
        applyTimeRange(index);
    }

    /**
     * Maps the tab index to a time code: 0→"5", 1→"0", 2→"1", 3→"2"; any other index keeps the
     * current code. Custom begin and end dates are cleared in every case, a reset event is posted,
     * and the list reloads from page 1.
     */
    private void applyTimeRange(int index) {
        if (index == 0) {
            reqBean.setTime("5");
        } else if (index == 1) {
            reqBean.setTime("0");
        } else if (index == 2) {
            reqBean.setTime("1");
        } else if (index == 3) {
            reqBean.setTime("2");
        }

        reqBean.setBeginTime("");
        reqBean.setEndTime("");
        EventBusProvider.postEvent(new ResetFilterTimeEvent());
        onPullDownToRefresh(listView);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum = 1;
        request();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getRebateAccountDetailListSuccess(RebateAccountDetailListRespBean.RebateAccountDetailListBean bean) {
        // Called before the null check so the refresh indicator stops even when nothing is
        // rendered.
        listView.onRefreshComplete();
        if (bean == null) {
            return;
        }
        hideEmptyView();
        totalAmountView.setText("¥" + GeneralUtils.showPriceFormat2(bean.getAvailableAmount()));
        // pageCount is refreshed on every response, so onLoadMore always compares against the
        // latest total.
        pageCount = GeneralUtils.parseInt(bean.getPageCount());
        // Page 1 replaces the rows, or shows the empty view when the list is empty; later pages
        // append.
        if (pageNum == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(bean.getAccountTurnoverList())) {
                adapter.setDataList(bean.getAccountTurnoverList());
            } else {
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(bean.getAccountTurnoverList())) {
                adapter.addDataList(bean.getAccountTurnoverList());
            } else {
                // An empty later page goes through the error path, which rolls pageNum back, so
                // the next scroll asks for the same page again.
                getRebateAccountDetailListError(null);
            }
        }

    }

    private void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    private void showEmptyView() {
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void getRebateAccountDetailListError(BaseRespBean errorResp) {
        listView.onRefreshComplete();
        PSCNetBackUtils.showFailedMessage(errorResp);
        // Only a failed later page is undone; for example, a failed pageNum 3 goes back to 2. Page
        // 1 is left as it is.
        if (pageNum != 1) {
            pageNum = pageNum - 1;
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onCommonListItemClick(int responseId, int position, RebateAccountDetailListRespBean.RebateAccountDetailItemBean bean) {
        // Only taps on the row container navigate. Nothing happens when the serial type maps to no
        // rebate type, for serial types 9, 11 and 14, or for serial types not listed below.
        if (responseId == R.id.rl_item_container) {
            if (bean == null) {
                return;
            }
            String serialType = bean.getSerialType();
            String rebateType = RebateUtil.convertSerialTypeToRebateType(serialType);
            if (TextUtils.isEmpty(rebateType)) {
                return;
            }
            //serialType为1时不跳转Detail
            if (TextUtils.equals(serialType, "1")) {
                return;
            }

            if (TextUtils.equals(serialType, "2")) {
                new SuningIntent(getSuningActivity()).toRebateDetailsActivityAtRebateTypeSix(rebateType, bean.getTicketBillNo(), bean.getCreateTime(), bean.getAddSubtractlAmount());
                return;
            }
            // These serial types all open the same detail screen with the bill number, creation
            // time and amount, as does type 24 further down.
            if (TextUtils.equals(serialType, "3")
                    || TextUtils.equals(serialType, "25")
                    || TextUtils.equals(serialType, "26")
                    || TextUtils.equals(serialType, "30")
                    || TextUtils.equals(serialType, "31")
                    || TextUtils.equals(serialType, "32")
                    || TextUtils.equals(serialType, "34")
                    || TextUtils.equals(serialType, "35")
                    || TextUtils.equals(serialType, "39")
                    || TextUtils.equals(serialType, "38")
                    || TextUtils.equals("40", serialType)) {
                new SuningIntent(getSuningActivity()).toRebateDetailsActivity(rebateType, bean.getTicketBillNo(), bean.getCreateTime(), bean.getAddSubtractlAmount());
                return;
            }

            if (TextUtils.equals(serialType, "5")) {
                new SuningIntent(getSuningActivity()).toProcurementRebateDetailsActivity(bean.getOmsOrderNo(), bean.getOrderNo(), "", rebateType, bean.getOrderItemNo(), bean.getOmsOrderItemNo(), storeId);
                return;
            }
            // Types 6, 7 and 99 open the deduction screen with identical arguments; type 94 below
            // uses a different argument list that starts with the account serial number.
            if (TextUtils.equals(serialType, "6")) {
                new SuningIntent(getSuningActivity()).toDeductionDetailsActivity(bean.getOmsOrderNo(), bean.getOrderNo(), "", rebateType, bean.getOrderItemNo(), bean.getOmsOrderItemNo(), storeId);
                return;
            }
            if (TextUtils.equals(serialType, "7")) {
                new SuningIntent(getSuningActivity()).toDeductionDetailsActivity(bean.getOmsOrderNo(), bean.getOrderNo(), "", rebateType, bean.getOrderItemNo(), bean.getOmsOrderItemNo(), storeId);
                return;
            }
            if (TextUtils.equals(serialType, "8")) {
                new SuningIntent(getSuningActivity()).toRebateDetailsActivityAtRebateTypeNine(rebateType, bean.getTicketBillNo(), bean.getCreateTime(), bean.getAddSubtractlAmount());
                return;
            }
            if (TextUtils.equals(serialType, "9")) {
                return;
            }
            if (TextUtils.equals(serialType, "10")) {
                new SuningIntent(getSuningActivity()).toRebateDetailsEncapsulationActivity(rebateType, bean.getTicketBillNo(), storeId);
                return;
            }
            if (TextUtils.equals(serialType, "11")) {
                return;
            }
            if (TextUtils.equals(serialType, "12")) {
                new SuningIntent(getSuningActivity()).toRebateDetailsEncapsulationActivity(rebateType, bean.getTicketBillNo(), storeId);
                return;
            }
            if (TextUtils.equals(serialType, "13")) {
                new SuningIntent(getSuningActivity()).toRebateDetailsEncapsulationActivity(rebateType, bean.getTicketBillNo(), storeId);
                return;
            }
            if (TextUtils.equals(serialType, "14")) {
                return;
            }
            if (TextUtils.equals(serialType, "15")) {
                new SuningIntent(getSuningActivity()).toRebateDetailsActivityAtRebateTypeNine(rebateType, bean.getTicketBillNo(), bean.getCreateTime(), bean.getAddSubtractlAmount());
                return;
            }
            if (TextUtils.equals(serialType, "99")) {
                new SuningIntent(getSuningActivity()).toDeductionDetailsActivity(bean.getOmsOrderNo(), bean.getOrderNo(), "", rebateType, bean.getOrderItemNo(), bean.getOmsOrderItemNo(), storeId);
                return;
            }
            if (TextUtils.equals(serialType, "93")) {
                new SuningIntent(getSuningActivity()).toDetailsOverdueDeductionActivity(bean.getOmsOrderItemNo(), storeId);
                return;
            }
            if (TextUtils.equals(serialType, "21")) {
                new SuningIntent(getSuningActivity()).toIrregularRebateDetailActivity(bean.getTicketBillNo());
                return;
            }
            if (TextUtils.equals(serialType, "24")) {
                new SuningIntent(getSuningActivity()).toRebateDetailsActivity(rebateType, bean.getTicketBillNo(), bean.getCreateTime(), bean.getAddSubtractlAmount());
                return;
            }
            if (TextUtils.equals(serialType, "94")) {
                new SuningIntent(getSuningActivity()).toDeductionDetailsActivity(bean.getAccountSerialNo(), bean.getOrderItemNo(), storeId, bean.getOmsOrderNo(), bean.getOmsOrderItemNo(), rebateType);
                return;
            }
        }
    }

    /**
     * Copies the filter values into the shared request. When either custom date is set, the preset
     * time code is cleared and no tab stays selected (index -1); when both are empty, the current
     * tab's code is kept. In every case the list restarts at page 1.
     */
    public void onSuningEvent(FilterRebateAccountDetailListEvent event) {
        if (event == null) {
            return;
        }
        reqBean.setBeginTime(event.getBeginTime());
        reqBean.setEndTime(event.getEndTime());
        reqBean.setIncomeType(event.getIncomeType());
        reqBean.setSerialTypes(event.getSerialTypes());
        if (!TextUtils.isEmpty(reqBean.getBeginTime()) || !TextUtils.isEmpty(reqBean.getEndTime())) {
            reqBean.setTime("");
            subTitleSelectorView.setSelection(-1);
        }
        pageNum = 1;
        request();
    }
}
