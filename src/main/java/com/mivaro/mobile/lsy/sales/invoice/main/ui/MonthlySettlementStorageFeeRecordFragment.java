/*
 * Shows a paged list of invoices already issued for the current store, searchable by invoice
 * number and filterable by date, and opens the detail screen for a row. request() sends the shared
 * fields pageNum, invoiceNo, startTime and endTime to MonthlySettlementPresenter, whose reply
 * arrives in queryInvoiceListSuccess or queryInvoiceListFail. Pull-down refresh and the search and
 * filter events restart at page 1, and scrolling idle onto the last row loads the next page.
 * Unlike the to-invoice list, a failed first page here switches to the empty view, and rows cannot
 * be selected.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.MonthSettlementRecordAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.MonthSettlementInvoiceListBean;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.FreightInvoiceRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceListRecordsSearchEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceRecordsFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.MonthlySettlementPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCMonthlySettlementView;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCOpenInvoiceDetailMonthlyActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own presenter view, click listener and row-button listener; the adapter field is
 * typed as CommonListAdapter, so only its list methods are used.
 */
public class MonthlySettlementStorageFeeRecordFragment extends SuningLsyBaseFragment<MonthlySettlementPresenter, PSCMonthlySettlementView> implements View.OnClickListener, PSCMonthlySettlementView, CommonListAdapter.OnCommonListItemClickListener<MonthSettlementInvoiceListBean.DataBean.DataListBean> {

    private PullToRefreshListView refreshListView;
    private CommonListAdapter<MonthSettlementInvoiceListBean.DataBean.DataListBean> adapter;
    /**
     * Stays 1 until the first reply, which keeps onLoadMore idle before the page count is known.
     */
    private int totalPages = 1;
    private TextView filterText;
    private String startTime = "";
    private String endTime = "";
    private TextView searchText;
    private ImageView clearButton;
    /**
     * Sent as the invoiceNo parameter; empty means no search and selects the other empty-state
     * text.
     */
    private String invoiceNo = "";
    /**
     * 1-based page last requested; raised before a next-page request and lowered again when that
     * page fails or comes back empty.
     */
    private int pageNum = 1;
    /**
     * Blocks a second next-page request while one is pending; both reply handlers clear it.
     */
    private boolean isLoadingMore = false;

    private LinearLayout emptyLayout;
    private TextView emptyText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_sales_fragment_freight_invoice_record, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // initData only calls request(), so the first page loads with no invoice number or dates.
        initData();
    }

    @Override
    public MonthlySettlementPresenter createPresenter() {
        return new MonthlySettlementPresenter(this);
    }


    private void initView(View view) {
        refreshListView = view.findViewById(R.id.lv_list);
        // Pull-up is left empty; further pages come from the scroll listener below.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        emptyLayout = view.findViewById(R.id.ll_freight_list_empty);
        emptyText = view.findViewById(R.id.tv_empty_text);
        adapter = new MonthSettlementRecordAdapter(getSuningActivity());
        adapter.setOnCommonListItemClickListener(this);
        refreshListView.getRefreshableView().setAdapter(adapter);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                MonthlySettlementStorageFeeRecordFragment.this.onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Requests the next page once scrolling goes idle with the adapter's last row
                // visible.
                if (refreshListView.getRefreshableView().getLastVisiblePosition() == refreshListView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        MonthlySettlementStorageFeeRecordFragment.this.onLoadMore();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        filterText = view.findViewById(R.id.tv_freight_filter);
        filterText.setOnClickListener(this);
        searchText = view.findViewById(R.id.tv_search);
        searchText.setOnClickListener(this);
        clearButton = view.findViewById(R.id.iv_clear);
        clearButton.setVisibility(View.GONE);
        clearButton.setOnClickListener(this);
    }

    private void initData() {
        request();
    }

    private void onRefresh() {
        pageNum = 1;
        request();
    }

    private void onLoadMore() {
        // With pageNum 1 and totalPages 4 this requests page 2; when pageNum has reached
        // totalPages or a request is pending, nothing is sent.
        if (!isLoadingMore && pageNum < totalPages) {
            isLoadingMore = true;
            pageNum += 1;
            request();
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void queryInvoiceListSuccess(MonthSettlementInvoiceListBean.DataBean data) {
        isLoadingMore = false;
        completeRefresh();
        hideEmptyView();
        // Uses GeneralUtils.parseInt for the page count rather than Integer.parseInt.
        totalPages = GeneralUtils.parseInt(data.getTotalPageCount());
        // Page 1 replaces the rows, or shows the empty view when none came back; later pages
        // append, and an empty later page steps pageNum back for a retry.
        if (pageNum == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                adapter.setDataList(data.getDataList());
            } else {
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                adapter.addDataList(data.getDataList());
            } else if (pageNum != 1) {
                pageNum--;
            }
        }
    }

    @Override
    public void queryInvoiceListFail() {
        isLoadingMore = false;
        completeRefresh();
        // A failed later page rolls pageNum back, e.g. 3 to 2; a failed first page hides the list
        // behind the empty view.
        if (pageNum != 1) {
            pageNum--;
        } else {
            showEmptyView();
        }
    }

    private void completeRefresh() {
        refreshListView.onRefreshComplete();
    }

    private void hideEmptyView() {
        refreshListView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        // Only visibility changes here; the adapter keeps its rows, unlike the to-invoice
        // fragment's empty view.
        refreshListView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        // A non-empty invoice number selects the no-search-result text; otherwise the other text
        // is shown.
        if (!TextUtils.isEmpty(invoiceNo)) {
            emptyText.setText("\u672a\u641c\u5230\u76f8\u5173\u7684\u8ba2\u5355\u53d1\u7968");
        } else {
            emptyText.setText("\u4f60\u8fd8\u6ca1\u6709\u5df2\u5f00\u53d1\u7968\u7684\u8bb0\u5f55");
        }
    }

    /**
     * Builds the query from the current fields; pageSize is fixed at 20 and sceneType at 1.
     */
    private void request() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("invoiceNo", invoiceNo));
        params.add(new BasicNameValuePair("startTime", startTime));
        params.add(new BasicNameValuePair("endTime", endTime));
        params.add(new BasicNameValuePair("pageSize", "" + 20));
        params.add(new BasicNameValuePair("pageNum", "" + pageNum));
        params.add(new BasicNameValuePair("sceneType", "" + 1));
        presenter.queryInvoiceList(params);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_freight_filter) {
            // Only posts ShowInvoiceRecordsFilterEvent; the dates apply when a
            // FreightInvoiceRecordFilterEvent of type invoice_type_monthly arrives below.
            EventBusProvider.postEvent(new ShowInvoiceRecordsFilterEvent(5));
        } else if (v.getId() == R.id.iv_clear) {
            // Drops the invoice number and reloads page 1, keeping the date range.
            searchText.setText("");
            clearButton.setVisibility(View.GONE);
            invoiceNo = "";
            pageNum = 1;
            request();
        } else if (v.getId() == R.id.tv_search) {
            // Passes the current text, hint and this tab's index; only an
            // InvoiceListRecordsSearchEvent carrying that index is accepted below.
            Intent intent = new Intent(getSuningActivity(), InvoicingRecordSearchActivity.class);
            intent.putExtra("key_word", searchText.getText().toString().trim());
            intent.putExtra("key_word_hint", searchText.getHint().toString().trim());
            intent.putExtra("constant_tab_index", InvoiceMainConstants.INVOICE_MONTHLY);
            getSuningActivity().startActivity(intent);
        }
    }

    public void onSuningEvent(InvoiceListRecordsSearchEvent event) {
        // Ignores events for other tabs; the new number replaces the old one, the clear button
        // follows whether it is empty, and page 1 is reloaded.
        if (event != null && event.getPosition() == InvoiceMainConstants.INVOICE_MONTHLY) {
            invoiceNo = event.getSearchText();
            if (!TextUtils.isEmpty(invoiceNo)) {
                searchText.setText(invoiceNo);
                clearButton.setVisibility(View.VISIBLE);
            } else {
                searchText.setText("");
                clearButton.setVisibility(View.GONE);
            }
            pageNum = 1;
            request();
        }
    }

    public void onSuningEvent(FreightInvoiceRecordFilterEvent event) {
        // Only events of type invoice_type_monthly apply; the new range replaces the old one and
        // the list restarts at page 1.
        if (event != null && "invoice_type_monthly".equals(event.getType())) {
            startTime = event.getStartTime();
            endTime = event.getEndTime();
            pageNum = 1;
            request();
        }
    }

    @Override
    public void onCommonListItemClick(int id, int position, MonthSettlementInvoiceListBean.DataBean.DataListBean data) {
        // Only the row's detail button acts; the row's invoice number goes to the detail screen as
        // the orderNo extra.
        if (id == R.id.tv_freight_invoice_detail && data != null) {
            Intent intent = new Intent(getSuningActivity(), PSCOpenInvoiceDetailMonthlyActivity.class);
            intent.putExtra("orderNo", data.getInvoiceNo());
            getSuningActivity().startActivity(intent);
        }
    }
}
