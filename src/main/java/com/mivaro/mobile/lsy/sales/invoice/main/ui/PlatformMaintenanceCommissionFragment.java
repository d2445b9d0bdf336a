/*
 * Shows a paged, pull-to-refresh list of maintenance commission rows that can be invoiced, and
 * lets the user select rows and send them to the invoice-opening screen together. Every load goes
 * through request(), which copies the page, date range and order number into one shared request
 * object and hands it to the presenter. The presenter answers through the success, fail, loadError
 * and noData callbacks, which adjust currentPage, totalPageCount and the empty view. Filter,
 * search and commit events reset to page 1 and reload, while updateInvoiceInfo mirrors the
 * adapter's selection into the bottom bar.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.PlatformMaintenanceCommissionAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionReq;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CommitInvoiceResultEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceListSearchEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.PlatformMaintenanceCommissionInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.PlatformMaintenanceCommissionPersenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.IPlatformMaintenanceCommissionView;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCOpenInvoiceNewActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Acts as the presenter's view, the click handler for every clickable control here, and the
 * adapter's selection listener.
 */
public class PlatformMaintenanceCommissionFragment extends SuningLsyBaseFragment<PlatformMaintenanceCommissionPersenter, IPlatformMaintenanceCommissionView>
        implements IPlatformMaintenanceCommissionView, View.OnClickListener, CommonListAdapter.OnCommonListItemClickListener<PlatformMaintenanceCommissionBean.PlatformMaintenanceEntity>
        , PlatformMaintenanceCommissionAdapter.UpdateInvoiceInfoListener {

    PullToRefreshListView listView;

    /**
     * Starts at 1 so onLoadMore fetches nothing until a successful response sets the real page
     * count.
     */
    private int totalPageCount = 1;
    /**
     * One request object is reused for every load; request() overwrites page, dates and order
     * number each time, so no older value survives.
     */
    PlatformMaintenanceCommissionReq commissionReq = new PlatformMaintenanceCommissionReq();
    PlatformMaintenanceCommissionAdapter adapter;
    private TextView emptyText;
    private LinearLayout emptyLayout;
    private RelativeLayout contentLayout;

    /**
     * One-based page. onLoadMore raises it before the call returns, and the fail and empty-page
     * paths lower it again.
     */
    private int currentPage = 1;
    /**
     * Blocks a second load-more while one is in flight, because repeated idle scroll events on the
     * last row would otherwise ask for the same page twice. Both response callbacks clear it.
     */
    private boolean isLoadingMore = false;
    private TextView filterText;
    private TextView searchText;
    private ImageView clearImage;
    /**
     * Stays null until a search event or the clear button sets it; showEmptyView reads it to
     * choose the empty message.
     */
    String searchOrderNo;
    private TextView invoiceTogetherText;
    private LinearLayout checkAllLayout;
    private CheckBox checkAllBox;
    private TextView totalCountText;
    /**
     * Empty until a filter event arrives, so the first requests are sent with blank dates.
     */
    private String startTime = "";
    private String endTime = "";
    private TextView tipsText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_sales_fragment_platform_maintenance_commission, container, false);
    }

    @Override
    public PlatformMaintenanceCommissionPersenter createPresenter() {
        return new PlatformMaintenanceCommissionPersenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Views must exist before the first request, because the response callbacks write to them.
        initData();
    }

    private void initData() {
        request();
    }

    private void initView(View view) {
        emptyLayout = view.findViewById(R.id.ll_platform_maintenance_commission_list_empty);
        contentLayout = view.findViewById(R.id.rl_platform_maintenance_commission_list_content);
        emptyLayout = view.findViewById(R.id.ll_platform_maintenance_commission_list_empty);
        emptyText = view.findViewById(R.id.tv_platform_maintenance_commission_empty_text);
        listView = view.findViewById(R.id.lv_list);
        // Only pull-down is enabled, and the pull-up callback is empty. Paging relies on the
        // scroll listener below.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new PlatformMaintenanceCommissionAdapter(getSuningActivity());
        adapter.setOnCommonListItemClickListener(this);
        adapter.setUpdateInvoiceInfoListener(this);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        // Load the next page once scrolling stops on the last item
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling stops with the final row visible. For example, with 20
                // rows, index 19 must be the last visible position.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        filterText = view.findViewById(R.id.tv_platform_maintenance_commission_filter);
        filterText.setOnClickListener(this);

        invoiceTogetherText = view.findViewById(R.id.tv_platform_maintenance_commission_invoice_together);
        checkAllLayout = view.findViewById(R.id.ll_platform_maintenance_commission_check_all);
        checkAllBox = view.findViewById(R.id.cb_platform_maintenance_commission_check_all);
        totalCountText = view.findViewById(R.id.tv_platform_maintenance_commission_invoice_total_count);
        WaterMarkUtils.setPriceCoverLayer(totalCountText);

        checkAllLayout.setOnClickListener(this);
        checkAllBox.setOnClickListener(this);
        invoiceTogetherText.setOnClickListener(this);

        searchText = view.findViewById(R.id.tv_platform_maintenance_commission_search);
        searchText.setOnClickListener(this);
        clearImage = view.findViewById(R.id.iv_platform_maintenance_commission_clear);
        clearImage.setOnClickListener(this);
        clearImage.setVisibility(View.GONE);
        tipsText = view.findViewById(R.id.tv_tips);
    }

    private void onLoadMore() {
        // With currentPage 2 and totalPageCount 3, page 3 is requested. Once currentPage reaches
        // 3, nothing happens.
        if (!isLoadingMore && currentPage < totalPageCount) {
            isLoadingMore = true;
            currentPage++;
            request();
        }
    }

    private void onRefresh() {
        currentPage = 1;
        request();
    }

    private void request() {
        // The page number is sent as a string.
        commissionReq.setCurrentPageNum("" + currentPage);
        commissionReq.setStartTime(startTime);
        commissionReq.setEndTime(endTime);
        // Sends null until a search has run.
        commissionReq.setOrderNo(searchOrderNo);
        presenter.getPlatformMaintenanceCommissionList(commissionReq);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_platform_maintenance_commission_filter) {
            EventBusProvider.postEvent(new ShowInvoiceFilterEvent(3));
        } else if (view.getId() == R.id.tv_platform_maintenance_commission_invoice_together) {
            // Ignores rapid repeat taps, which would otherwise open the invoice screen twice.
            if (TimesUtils.isFastDoubleClick())
                return;
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.CAN_INVOICE_MERGE_INVOICE);
            if (adapter != null) {
                String omsOrderItemNos = adapter.getOmsOrderItemNos();
                String transNos = adapter.getTransNos();
                // Nothing is selected, so there is nothing to invoice.
                if (!GeneralUtils.isNotNullOrZeroLenght(omsOrderItemNos))
                    return;
                // Cuts at the last comma, so "A1,A2," becomes "A1,A2". If the string has no
                // trailing comma, the text after the last comma is dropped.
                if (omsOrderItemNos.contains(","))
                    omsOrderItemNos = omsOrderItemNos.substring(0, omsOrderItemNos.lastIndexOf(","));
                if (transNos.contains(","))
                    transNos = transNos.substring(0, transNos.lastIndexOf(","));
                // A selection string of only "," becomes empty after the cut, so the method stops
                // here.
                if (GeneralUtils.isNullOrZeroLenght(omsOrderItemNos))
                    return;
                ArrayList<String> orderList = new ArrayList<>();
                ArrayList<String> tranList = new ArrayList<>();
                // The pieces are copied into ArrayLists because the intent extras below take
                // ArrayList<String>.
                String orderStr[] = omsOrderItemNos.split(",");
                String transStr[] = transNos.split(",");
                if (orderStr != null && orderStr.length > 0) {
                    for (int i = 0; i < orderStr.length; i++) {
                        orderList.add(orderStr[i]);
                    }
                }
                if (transStr != null && transStr.length > 0) {
                    for (int i = 0; i < transStr.length; i++) {
                        tranList.add(transStr[i]);
                    }
                }
                String allPrice = adapter.getAllPrice();
                // Passes the number of checked entries in the adapter's map, not the number of
                // order numbers.
                int selectCount = adapter.getCheckedMap().size();
                BigDecimal bigDecimalOne = new BigDecimal(allPrice);
                BigDecimal bigDecimalALimit = new BigDecimal("100000");
                // Blocks only when the total exceeds the 100000 cap. A total of exactly 100000
                // passes, but 100000.01 shows the over-limit toast.
                if (bigDecimalALimit.compareTo(bigDecimalOne) == -1) {
                    ToastUtil.showMessage(getActivity(), "单次开票总额超出上限");
                    return;
                }
                if (GeneralUtils.isNotNullOrZeroSize(orderList)) {
                    // The invoice screen reads these extras by the keys written here, so renaming
                    // a key on one side breaks the hand-off.
                    Intent intent = new Intent(getActivity(), PSCOpenInvoiceNewActivity.class);
                    intent.putExtra("isLogisticsInvoice", 3);
                    intent.putExtra("selectCount", selectCount);
                    intent.putExtra("allPrice", allPrice);
                    intent.putStringArrayListExtra("orderList", orderList);
                    intent.putStringArrayListExtra("transNoList", tranList);
                    getActivity().startActivity(intent);
                }
            }
        } else if (view.getId() == R.id.iv_platform_maintenance_commission_clear) {
            // Clearing the search resets the keyword, hides the clear icon and reloads from page 1
            // with no order number.
            searchText.setText("");
            clearImage.setVisibility(View.GONE);
            searchOrderNo = "";
            currentPage = 1;
            commissionReq.setOrderNo("");
            request();
        } else if (view.getId() == R.id.ll_platform_maintenance_commission_check_all) {
            // Tapping the row does not toggle the box first, so an unchecked box means the user is
            // about to select everything. The full-list total is checked against the cap before
            // that happens.
            if (!checkAllBox.isChecked()) {
                BigDecimal bigDecimalOne = new BigDecimal(getAllRowsPrice());
                BigDecimal bigDecimalALimit = new BigDecimal("100000");
                if (bigDecimalALimit.compareTo(bigDecimalOne) == -1) {
                    ToastUtil.showMessage(getActivity(), "单次开票总额超出上限");
                    return;
                }
            }
            // Sets the adapter to the opposite of the box. This branch never sets the box itself;
            // updateInvoiceInfo sets it from adapter.isAllChecked().
            adapter.setAllChecked(!checkAllBox.isChecked());
        } else if (view.getId() == R.id.cb_platform_maintenance_commission_check_all) {
            // By the time the click arrives, the CheckBox has already toggled itself, so "checked"
            // means the user just selected all. Over the cap, the box is unchecked again before
            // returning, so the box and the adapter stay in step.
            if (checkAllBox.isChecked()) {
                BigDecimal bigDecimalOne = new BigDecimal(getAllRowsPrice());
                BigDecimal bigDecimalALimit = new BigDecimal("100000");
                if (bigDecimalALimit.compareTo(bigDecimalOne) == -1) {
                    checkAllBox.setChecked(false);
                    ToastUtil.showMessage(getActivity(), "单次开票总额超出上限");
                    return;
                }
            }
            adapter.setAllChecked(checkAllBox.isChecked());
        } else if (view.getId() == R.id.tv_platform_maintenance_commission_search) {
            // Opens the search screen with the current keyword, the hint and this tab's index. The
            // result comes back as an InvoiceListSearchEvent carrying the same index.
            Intent intent = new Intent(getSuningActivity(), InvoicingSearchActivity.class);
            intent.putExtra("key_word", searchText.getText().toString().trim());
            intent.putExtra("key_word_hint", searchText.getHint().toString().trim());
            intent.putExtra("constant_tab_index", InvoiceMainConstants.INVOICE_PLATFORM_MAINTENANCE);
            getSuningActivity().startActivity(intent);
        }
    }

    /**
     * Total of every loaded row, that is the selected total once all rows are selected, worked
     * out without touching the current selection.
     */
    private String getAllRowsPrice() {
        // Adds up the amounts of all loaded rows as doubles. Rows whose amount does not parse are
        // left out of the sum. The sum then goes through the two-decimal formatter, and the caller
        // turns it into a BigDecimal for the cap check.
        Double totalPrice = 0.0;
        for (int i = 0; i < adapter.getCount(); i++) {
            try {
                totalPrice += Double.parseDouble(((PlatformMaintenanceCommissionBean.PlatformMaintenanceEntity) adapter.getItem(i)).getRepairCommissionAmount());
            } catch (Exception e) {
            }
        }
        return GeneralUtils.formatDoubleReservedTwo(String.valueOf(totalPrice));
    }

    @Override
    public void getPlatformMaintenanceCommissionListFail(PlatformMaintenanceCommissionBean failBean) {
        // Both the load-more guard and the pull-down indicator are cleared on every failure, so
        // neither stays stuck.
        isLoadingMore = false;
        completeRefresh();
        PSCNetBackUtils.showFailedMessage(failBean);
        // When a later page fails, the page number is rolled back and the loaded rows stay
        // visible, so the next scroll to the end retries that page. Only a first-page failure
        // shows the empty view.
        if (currentPage != 1) {
            currentPage--;
            return;
        }
        showEmptyView();
    }

    @Override
    public void getPlatformMaintenanceCommissionListSuccess(PlatformMaintenanceCommissionBean.Data data) {
        isLoadingMore = false;
        completeRefresh();
        hideEmptyView();
        // Refreshed from every response, so the limit onLoadMore uses follows the latest query.
        totalPageCount = GeneralUtils.parseInt(data.getTotalPageCount());
        // Page 1 replaces the list, and later pages append to it.
        if (currentPage == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                adapter.setDataList(data.getDataList());
                // The tips line appears only when the first page has rows.
                tipsText.setVisibility(View.VISIBLE);
            } else {
                tipsText.setVisibility(View.GONE);
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                // An empty later page appends nothing and rolls currentPage back, so the same page
                // can be asked for again.
                adapter.addDataList(data.getDataList());
            } else {
                if (currentPage != 1) {
                    currentPage--;
                }
            }
        }
    }

    private void hideEmptyView() {
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        contentLayout.setVisibility(View.GONE);
        // Clears the adapter's rows so rows from before the empty result are no longer listed.
        adapter.setDataList(null);
        emptyLayout.setVisibility(View.VISIBLE);
        // An active search gets the "no matching order" message; otherwise the "no invoiceable
        // orders" message is shown.
        if (!TextUtils.isEmpty(searchOrderNo)) {
            emptyText.setText("未搜到相关的订单发票");
        } else {
            emptyText.setText("你还没有可开发票的订单");
        }
    }

    @Override
    public void loadError() {
        showEmptyView();
    }

    @Override
    public void noData() {
        showEmptyView();
    }

    @Override
    public void onCommonListItemClick(int position, int eventType, PlatformMaintenanceCommissionBean.PlatformMaintenanceEntity entity) {

    }

    @Override
    public void updateInvoiceInfo() {
        // Rebuilds the bottom bar from the adapter: the check-all state, the selected total with a
        // yuan sign, and whether the merge button can be tapped.
        checkAllBox.setChecked(adapter.isAllChecked());
        totalCountText.setText("¥" + adapter.getAllPrice());
        invoiceTogetherText.setEnabled(adapter.hasChecked());
    }

    /**
     * A filter event stores the new date range and reloads from page 1. A null event is ignored.
     */
    public void onSuningEvent(PlatformMaintenanceCommissionInvoiceFilterEvent eventBean) {
        if (eventBean != null) {
            startTime = eventBean.getStartTime();
            endTime = eventBean.getEndTime();
            currentPage = 1;
            request();
        }
    }

    public void onSuningEvent(InvoiceListSearchEvent bean) {
        // Search events for other tabs are ignored, which lets several tabs share one search
        // screen.
        if (bean != null && bean.getPosition() == InvoiceMainConstants.INVOICE_PLATFORM_MAINTENANCE) {
            searchOrderNo = bean.getSearchText();
            // The clear icon is shown only while a keyword is set.
            if (!TextUtils.isEmpty(searchOrderNo)) {
                searchText.setText(searchOrderNo);
                clearImage.setVisibility(View.VISIBLE);
            } else {
                searchText.setText("");
                clearImage.setVisibility(View.GONE);
            }
            currentPage = 1;
            request();
        }
    }

    /**
     * Reloads from page 1 after an invoice is committed, so the list shows the server's current
     * rows.
     */
    public void onSuningEvent(CommitInvoiceResultEvent commitInvoiceResultEvent) {
        currentPage = 1;
        request();
    }

    private void completeRefresh() {
        // Ends the pull-down indicator. Both response callbacks call this whether or not the load
        // was a pull-down.
        listView.onRefreshComplete();
    }
}
